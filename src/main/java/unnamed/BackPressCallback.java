/*
 * While enabled, the dispatcher hands every Back press to this callback instead of closing the
 * screen.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * A Back handler for a screen that Back must not leave (kind 3: OnBoardActivity, kind 4:
 * SplashActivity): the press is taken and nothing else happens.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final byte kind;

    /**
     * enabled decides whether the dispatcher calls this callback at all.
     */
    public BackPressCallback(byte kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Back is taken and ignored while this screen shows.
    }
}
