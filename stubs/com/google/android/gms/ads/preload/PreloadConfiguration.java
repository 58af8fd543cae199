// Stand-in for com.google.android.gms.ads.preload.PreloadConfiguration (Google Mobile Ads SDK 24.4+).
package com.google.android.gms.ads.preload;

/**
 * Keeps ad unit and buffer size only for toString; the SDK class has getters.
 */
public final class PreloadConfiguration {
    private final String adUnitId;
    private final int bufferSize;

    private PreloadConfiguration(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.bufferSize = builder.bufferSize;
    }

    @Override
    public String toString() {
        return "PreloadConfiguration{adUnitId=" + adUnitId + ", bufferSize=" + bufferSize + "}";
    }

    public static final class Builder {
        private final String adUnitId;
        private int bufferSize;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public PreloadConfiguration build() {
            return new PreloadConfiguration(this);
        }
    }
}
