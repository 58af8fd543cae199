/*
 * Maps key variants to output prefix types and back, and holds serializer and parser objects built
 * once at class load. variantToPrefix sends h, i and j to d, g and f. prefixToVariant reverses
 * this and also accepts e as i, so the mapping is not one-to-one. Unknown inputs throw
 * GeneralSecurityException naming the value's b field.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Serialization {
    public static final us5 PRIVATE_KEY_MANAGER;
    public static final ss5 PRIVATE_KEY_ENTRY;
    public static final bs5 PUBLIC_KEY_MANAGER;
    public static final zr5 PUBLIC_KEY_ENTRY;

    public static ko5 variantToPrefix(cp5 variant) throws GeneralSecurityException {
        if (variant != cp5.h) {
            if (variant != cp5.i) {
                if (variant != cp5.j) {
                    throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.b));
                }
                return ko5.f;
            }
            return ko5.g;
        }
        return ko5.d;
    }

    /**
     * Both g and e parse to i, but serializing i always gives g, so a value with prefix e comes
     * back as g after a round trip.
     */
    public static cp5 prefixToVariant(ko5 prefixType) throws GeneralSecurityException {
        if (prefixType == ko5.d) {
            return cp5.h;
        }
        if (prefixType == ko5.g || prefixType == ko5.e) {
            return cp5.i;
        }
        if (prefixType == ko5.f) {
            return cp5.j;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.b));
    }

    static {
        // The PRIVATE_ pair is keyed by class pq5 and the PUBLIC_ pair by lq5, while both entry
        // objects share one type identifier string.
        Class<pq5> cls = pq5.class;
        t15 serializer = t15.H;
        PRIVATE_KEY_MANAGER = new us5(cls, serializer);
        a25 parser = a25.E;
        PRIVATE_KEY_ENTRY = new ss5("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", parser);
        Class<lq5> cls2 = lq5.class;
        v05 keySerializer = v05.G;
        PUBLIC_KEY_MANAGER = new bs5(cls2, keySerializer);
        f15 keyParser = f15.F;
        PUBLIC_KEY_ENTRY = new zr5("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", keyParser);
    }
}
