/*
 * Single-method callback that receives a Bundle together with a string key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle, String key);
}
