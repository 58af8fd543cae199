/*
 * Message type with a shared default instance zzb that is registered with tm6 at class load. f
 * answers tm6's numbered requests with a byte, a bp6 descriptor over zzb, a new instance, an eo4
 * over zzb, or zzb itself.
 */
package unnamed;

public final class ConfigMessage extends tm6 {
    private static final ConfigMessage zzb = new ConfigMessage();
    private int zzd;
    private vr4 zze;
    private mq5 zzf;

    static {
        tm6.k(ConfigMessage.class, zzb);
    }

    @Override
    public final Object f(int i) {
        // The switch is on i - 1, so request 1 maps to case 0 and request 2 reaches the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new bp6(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new eo4(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
