/*
 * When release() is called, releases the cache cleaner, database closer, session and file releaser
 * of AppComponents in that order, casting each field to its concrete type first.
 */
package unnamed;

public final class DependencyReleaser implements Releasable {
    public final AppComponents appComponents;

    public DependencyReleaser(AppComponents appComponents) {
        this.appComponents = appComponents;
    }

    @Override
    public final void release() {
        AppComponents appComponents = this.appComponents;
        ((CacheCleaner) appComponents.cacheCleaner).release();
        ((DatabaseCloser) appComponents.databaseCloser).release();
        ((SessionReleaser) appComponents.session).release();
        ((FileReleaser) appComponents.fileReleaser).release();
    }
}
