/*
 * Builds one of two service types from a set of injected providers, the variant byte choosing
 * which. Variant 0 builds ServiceA, variant 1 builds ServiceB over DataSourceB, and any other
 * value builds ServiceB over DataSourceC. Some fields change role with the variant, so the order
 * in which a constructor receives its providers must match what create expects for that variant.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider2 implements Creator {
    /**
     * Fixed at construction and read only by create.
     */
    public final byte variant;

    public final e86 dataProvider;
    public final c86 contextProvider;
    /**
     * In variant 0 this supplies the Executor through d(); in every other variant it is cast to
     * j54 and supplies the Clock through a().
     */
    public final h86 executorProvider;
    public final c86 clientProvider;
    public final dc4 dependencyProvider;
    /**
     * Swapped role: in variant 0 it is cast to j54 for the Clock, elsewhere d() gives the
     * Executor.
     */
    public final h86 clockProvider;
    public final h86 storeProvider;
    public final c86 serviceProvider;
    public final h86 optionsProvider;

    /**
     * Always variant 0. Storing c86 and j54 arguments in h86 fields compiles only because those
     * types are assignable to h86.
     */
    public ServiceProvider2(
            e86 dataProvider,
            c86 contextProvider,
            c86 executorProvider,
            c86 clientProvider,
            dc4 dependencyProvider,
            j54 clockProvider,
            c86 storeProvider,
            c86 serviceProvider,
            c86 optionsProvider
    ) {
        this.variant = 0;

        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.dependencyProvider = dependencyProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
        this.optionsProvider = optionsProvider;
    }

    /**
     * Lets the caller pick the variant. For any non-zero variant executorProvider has to be a j54,
     * or the cast in create throws ClassCastException.
     */
    public ServiceProvider2(
            c86 contextProvider,
            h86 executorProvider,
            dc4 dependencyProvider,
            h86 clockProvider,
            e86 dataProvider,
            c86 clientProvider,
            h86 storeProvider,
            c86 serviceProvider,
            h86 optionsProvider,
            byte variant
    ) {
        this.variant = variant;

        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dependencyProvider = dependencyProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object create() {
        switch (this.variant) {
            case 0: {
                // The data source is read from field a of dataProvider and cast to the type for
                // this variant; a mismatched type throws ClassCastException.
                final DataSourceA dataSource = (DataSourceA) this.dataProvider.a;
                final Context context = (Context) this.contextProvider.d();
                final Executor executor = (Executor) this.executorProvider.d();
                final ClientFactory client = (ClientFactory) this.clientProvider.d();
                final Dependency dependency = this.dependencyProvider.a();
                // clockProvider has to be a j54 for variant 0.
                final Clock clock = ((j54) this.clockProvider).a();
                final Config config = new Config();
                final StoreFactory store = (StoreFactory) this.storeProvider.d();
                final ServiceFactory service = (ServiceFactory) this.serviceProvider.d();
                final OptionsFactory options = (OptionsFactory) this.optionsProvider.d();
                return new ServiceA(
                        dataSource,
                        executor,
                        client,
                        dependency,
                        clock,
                        config,
                        store,
                        service,
                        options
                );
            }
            case 1: {
                final Context context = (Context) this.contextProvider.d();
                // From here on the roles of executorProvider and clockProvider are the reverse of
                // variant 0.
                final Clock clock = ((j54) this.executorProvider).a();
                final Dependency dependency = this.dependencyProvider.a();
                final Executor executor = (Executor) this.clockProvider.d();
                final DataSourceB dataSource = (DataSourceB) this.dataProvider.a;
                final ClientFactory client = (ClientFactory) this.clientProvider.d();
                final Config config = new Config();
                final StoreFactory store = (StoreFactory) this.storeProvider.d();
                final ServiceFactory service = (ServiceFactory) this.serviceProvider.d();
                final OptionsFactory options = (OptionsFactory) this.optionsProvider.d();
                return new ServiceB(
                        context,
                        clock,
                        dependency,
                        executor,
                        dataSource,
                        client,
                        config,
                        store,
                        service,
                        options
                );
            }
            // Case 2 shares the default branch, so any unknown variant also builds a ServiceB over
            // DataSourceC.
            case 2:
            default: {
                final Context context = (Context) this.contextProvider.d();
                final Clock clock = ((j54) this.executorProvider).a();
                final Dependency dependency = this.dependencyProvider.a();
                final Executor executor = (Executor) this.clockProvider.d();
                final DataSourceC dataSource = (DataSourceC) this.dataProvider.a;
                final ClientFactory client = (ClientFactory) this.clientProvider.d();
                final Config config = new Config();
                final StoreFactory store = (StoreFactory) this.storeProvider.d();
                final ServiceFactory service = (ServiceFactory) this.serviceProvider.d();
                final OptionsFactory options = (OptionsFactory) this.optionsProvider.d();
                return new ServiceB(
                        context,
                        clock,
                        dependency,
                        executor,
                        dataSource,
                        client,
                        config,
                        store,
                        service,
                        options
                );
            }
        }
    }
}
