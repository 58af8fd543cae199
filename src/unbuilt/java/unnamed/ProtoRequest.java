/*
 * Protobuf-lite message holding a count, settings, flags, a policy and a repeated metadata list.
 * One default instance is registered when the class loads. dispatch answers the runtime's generic
 * calls with a builder, a fresh instance or the schema info, and with null for any other mode.
 */
package unnamed;

public final class ProtoRequest extends GeneratedMessageBase {
    public static final int NEW_INSTANCE_MODE = 1;
    public static final int BUILDER_MODE = 2;
    public static final int CHECK_INITIALIZED_MODE = 3;
    public static final int MEMOIZE_MODE = 4;
    private static final ProtoRequest DEFAULT_INSTANCE;
    private int count_;
    private RequestSettings settings_;
    private int flags_;
    private RequestPolicy policy_;
    /**
     * Starts as the static empty list, so a fresh message has no metadata.
     */
    private ProtoList metadata_ = ProtoArrayList.EMPTY;

    static {
        ProtoRequest protoRequest = new ProtoRequest();
        DEFAULT_INSTANCE = protoRequest;
        GeneratedMessageBase.registerDefaultInstance(ProtoRequest.class, protoRequest);
    }

    @Override
    public final Object dispatch(final int value, final GeneratedMessageBase generatedMessageBase) {
        switch (FieldTypeHelper.toMethodIndex(value)) {
            default: {
                return null;
            }
            case 4: {
                return new MessageBuilder(ProtoRequest.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoRequest();
            }
            case 2: {
                return new RawMessageInfo(ProtoRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", "", MetadataEntry.class, "", RequestFlag.VERIFIER, "" });
            }
        }
    }
}
