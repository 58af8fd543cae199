/*
 * Provider whose get returns the ProviderImpl held in a LazyValue created at construction;
 * INSTANCE is a ready-made shared instance.
 */
package unnamed;

public final class ImplProvider implements Provider {
    public final LazyValue lazyValue;

    public static final ImplProvider INSTANCE = new ImplProvider();

    public ImplProvider() {
        ProviderImpl providerImpl = new ProviderImpl();
        lazyValue = new LazyValue(providerImpl);
    }

    @Override
    public final Object get() {
        return (ProviderImpl) lazyValue.value;
    }
}
