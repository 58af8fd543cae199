/*
 * A non-final BaseWindowInsetsImpl subclass that passes both constructor arguments straight to its
 * superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends BaseWindowInsetsImpl {
    public WindowInsetsImpl(WindowInsetsWrapper rootWindowInsets, WindowInsets toCopy) {
        super(rootWindowInsets, toCopy);
    }
}
