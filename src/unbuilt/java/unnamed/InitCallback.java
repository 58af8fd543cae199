/*
 * Adds a single no-argument initialization notice to BaseCallback.
 */
package unnamed;

public interface InitCallback extends BaseCallback {

    void onInitialized();
}
