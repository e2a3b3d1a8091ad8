/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

// Native ad options; the stand-in's native ads use none
public class NativeAdOptions {

    public static class Builder {

        /**
         * Ignored here, while Google Mobile Ads applies these options.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
