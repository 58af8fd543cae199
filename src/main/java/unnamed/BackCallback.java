package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * A Back handler for screens that Back must not leave (kind 4: the splash screen): it takes the
 * press and does nothing with it.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final byte kind;

    public BackCallback(byte kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Back is taken and ignored while this screen shows.
    }
}
