/*
 * Message type with one int field, read through getFlags, and a default instance registered with
 * GeneratedMessageBase when the class loads. dynamicMethod answers by the kind code from
 * AdInitializer.typeOf: 2 gives a RawMessageInfo, 3 a new instance, 4 a MessageBuilder on the
 * default instance, and any other code null.
 */
package unnamed;

public final class ProtoConfigDefault extends GeneratedMessageBase {
    private int bitField;
    private static final ProtoConfigDefault DEFAULT_INSTANCE;
    static {
        ProtoConfigDefault protoConfigDefault = new ProtoConfigDefault();
        DEFAULT_INSTANCE = protoConfigDefault;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfigDefault.class, protoConfigDefault);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        int kind = AdInitializer.typeOf(method);
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) return null;
                else return new MessageBuilder(DEFAULT_INSTANCE);
            } else return new ProtoConfigDefault();
        } else {
            Object[] objects = {""};
            ProtoConfigDefault defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
    }

    public static ProtoConfigDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to GeneratedMessageBase.parsePartialFrom, passing DEFAULT_INSTANCE along with the
     * input and the extension registry, and casts the result back to this type.
     */
    public static ProtoConfigDefault parseFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) {
        return (ProtoConfigDefault) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final int getFlags() {
        return this.bitField;
    }
}
