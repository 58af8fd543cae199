/*
 * A process-wide flag that the app-open ad checks before it shows.
 */
package unnamed;

/** Whether a full-screen ad (an interstitial) is on screen; the app-open ad waits while it is. */
public final class SdkState {
    /**
     * Static and false by default; whoever shows an interstitial must set it and clear it again.
     */
    public static boolean fullScreenAdShowing;
}
