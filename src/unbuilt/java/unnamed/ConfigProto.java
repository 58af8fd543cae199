/*
 * Message type with mode, kind, width and name fields, built through ConfigProtoBuilder from a
 * default instance that is registered with GeneratedMessageBase when the class loads.
 * dynamicMethod answers the base class by the kind code from AdInitializer.typeOf: 2 gives a
 * RawMessageInfo, 3 a new instance, 4 a builder, and any other code null.
 */
package unnamed;

import java.util.Objects;

public final class ConfigProto extends GeneratedMessageBase {
    private int mode;
    private int kind;
    private int width;
    private String name = "";

    private static final ConfigProto DEFAULT_INSTANCE;
    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        GeneratedMessageBase.registerDefaultInstance(ConfigProto.class, configProto);
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setKind(int kind) {
        // Input 1 is refused through FieldAccessError.fail(). Other inputs are stored shifted down
        // by 2, so 2 is stored as 0 and 5 as 3; setMode below follows the same rule.
        if (kind == 1) {
            FieldAccessError.fail();
            throw null;
        }
        this.kind = kind - 2;
    }

    public final void setMode(int mode) {
        if (mode == 1) {
            FieldAccessError.fail();
            throw null;
        }
        this.mode = mode - 2;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        int kind = AdInitializer.typeOf(method);
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) return null;
                else return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            } else return new ConfigProto();
        } else {
            Object[] objects = {"", "", "", ""};
            ConfigProto defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
    }

    public final void setName(String name) {
        // A null name throws here instead of being stored, so name keeps a non-null value.
        Objects.requireNonNull(name);
        this.name = name;
    }
}
