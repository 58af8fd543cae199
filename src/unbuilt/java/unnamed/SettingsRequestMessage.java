/*
 * Message class with no fields of its own. It registers its shared default instance through
 * ProtoMessageLite2.k when initialized, and dynamicMethod returns the same kinds of values as
 * SettingsMessage.
 */
package unnamed;

public final class SettingsRequestMessage extends ProtoMessageLite2 {
    private static final SettingsRequestMessage DEFAULT_INSTANCE;

    static {
        SettingsRequestMessage defaultInstance = new SettingsRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageLite2.k(SettingsRequestMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method 3 reaches case 2; 2 or any unlisted number throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:

                SettingsRequestMessage settingsRequestMessage = DEFAULT_INSTANCE;

                // The object array is null here instead of a list of fields.
                return new RawMessageInfo(settingsRequestMessage, "", null);
            case 3:
                return new SettingsRequestMessage();
            case 4:
                return new DefaultInstanceHolder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
