/*
 * Holds three offload support flags and turns them into an OffloadCapabilities.
 */
package unnamed;

public final class OffloadSupport {
    public boolean primarySupported;
    public boolean secondarySupported;
    public boolean tertiarySupported;

    public OffloadSupport(boolean primarySupported, boolean secondarySupported, boolean tertiarySupported) {
        this.primarySupported = primarySupported;
        this.secondarySupported = secondarySupported;
        this.tertiarySupported = tertiarySupported;
    }

    /**
     * True only when primary is set and at least one of the others is: (true, false, true) gives
     * true, (false, true, true) gives false.
     */
    public boolean isOffloadSupported() {
        return (this.tertiarySupported || this.secondarySupported) && this.primarySupported;
    }

    public OffloadCapabilities buildOffloadInfo() {
        // Only primary false with a secondary or tertiary flag true returns null; all three false
        // still builds capabilities.
        if (!this.primarySupported && (this.secondarySupported || this.tertiarySupported)) {
            CoroutineLog.log("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadCapabilities(this);
    }

    public OffloadSupport() {}
}
