/*
 * Message class whose static initializer registers a shared default instance through
 * ProtoMessageLite2.k. dynamicMethod dispatches on an operation number to return a status byte,
 * message info, a new instance, a holder or the default instance. Three fields hold a timestamp,
 * flags and a label.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageLite2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private long timestampMillis_;
    private int flags;
    private String label_;

    /**
     * label_ starts as a non-null string.
     */
    public SettingsMessage() {
        String str = "";

        this.label_ = str;
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        ProtoMessageLite2.k(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Numbers are offset by one: method 1 gives byte 1, 3 gives message info, 4 a new
        // instance, 5 a holder and 6 the default instance; 2 or an unknown number throws
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";

                SettingsMessage settingsMessage = DEFAULT_INSTANCE;

                return new RawMessageInfo(settingsMessage, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
