/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

// Video options; no video plays in this stand-in, so none are kept
public class VideoOptions {

    public static class Builder {

        /**
         * Ignored here, while Google Mobile Ads keeps it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
