/*
 * Keeps four static objects that convert KmsAead keys and parameters. Two are matched by Java
 * class (KmsKey, KmsAeadParams) and two by the Tink KmsAeadKey type URL. It also maps a key
 * variant to its output-prefix constant.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KmsAeadSerialization {
    public static final KeyWriter keyParser;
    public static final KeyReader keyDeserializer;
    public static final ParamsWriter keyManagerFactory = new ParamsWriter(KmsAeadParams.class, ParamsWriteFunction.INSTANCE);
    public static final ParamsReader keySerializer =
            new ParamsReader(
                    "type.googleapis.com/google.crypto.tink.KmsAeadKey",
                    ParamsReadFunction.INSTANCE);

    static {
        keyParser = new KeyWriter(KmsKey.class, KeyWriteFunction.INSTANCE);
        keyDeserializer = new KeyReader("type.googleapis.com/google.crypto.tink.KmsAeadKey", KeyReadFunction.INSTANCE);
    }

    /**
     * NO_PREFIX maps to RAW and TINK to TINK; any other variant throws GeneralSecurityException
     * naming that variant.
     */
    public static ChannelSentinel serializeVariant(KmsVariant variant)
            throws GeneralSecurityException {
        if (variant == KmsVariant.NO_PREFIX) {
            return ChannelSentinel.RAW;
        }
        if (variant == KmsVariant.TINK) {
            return ChannelSentinel.TINK;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
    }
}
