/*
 * Builds a new PackageData on each call from three suppliers stored at construction. Each call
 * fetches the application info, package info and context afresh and passes them on with byte code
 * 2, so later changes in what the suppliers return are picked up.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageContextFactory implements PackageDataFactory {

    public final SupplierRef applicationInfoSupplier;
    public final SupplierRef packageInfoSupplier;
    public final SupplierRef contextSupplier;

    public PackageContextFactory(
            final Supplier applicationInfoSupplier,
            final Supplier packageInfoSupplier,
            final ContextProvider contextSupplier
    )
    {
        this.applicationInfoSupplier = applicationInfoSupplier;
        this.packageInfoSupplier = packageInfoSupplier;
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final PackageData createPackageContext() {
        ApplicationInfo applicationInfo = (ApplicationInfo) applicationInfoSupplier.get();
        PackageInfo packageInfo = (PackageInfo) packageInfoSupplier.get();
        // The field is typed SupplierRef but is cast back to ContextProvider here; this holds
        // because the constructor only accepts a ContextProvider.
        Context context = ((ContextProvider) contextSupplier).getContext();
        return new PackageData(
                applicationInfo,
                packageInfo,
                context,
                (byte) 2
        );
    }
}
