/*
 * Registers one shared default instance with tm6.k in its static block. f answers by method
 * number: 1 gives byte 1, 3 a bp6 over the default, 4 a new instance, 5 an eo4 over the default, 6
 * the default itself; other numbers go to the default branch.
 */
package unnamed;

public final class ProtoMessageLite extends tm6 {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int count_;
    private int status_;

    static {
        ProtoMessageLite messageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = messageLite;
        tm6.k(ProtoMessageLite.class, messageLite);
    }

    @Override
    public final Object f(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new bp6(DEFAULT_INSTANCE, "", new Object[]{"", "", ae0.m});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new eo4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
