/*
 * A lazily created process-wide instance whose public settings and counters other code reads and
 * writes directly.
 */
package unnamed;

/** The interstitial settings of the SDK-preloaded ("API") mode, one per process. */
public final class ApiInterstitialManager {
    public static final Companion companion = new Companion();
    private static ApiInterstitialManager instance;

    public String interType = "";
    public String statusMessage = "";
    public String adUnitId = "";
    public long startTime;
    public long elapsedMillis;
    public long startAfterMillis;
    public long gapAfterMillis;
    public boolean hasTimerElapsed;
    public boolean isEnabled;
    public int counterStart;
    public int counterGap;
    public int currentCounter;

    public static final class Companion {
        /**
         * The first call creates the instance and later calls return that same one, so every
         * caller sees the same fields.
         */
        public ApiInterstitialManager getInstance() {
            if (instance == null) {
                instance = new ApiInterstitialManager();
            }
            return instance;
        }
    }
}
