/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import standin.AdScreen;

// Native ad loader
public class AdLoader {

    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        AdScreen.answer(builder.unitId, () -> builder.onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd(builder.unitId)),
                () -> builder.listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        final String unitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
        AdListener listener = new AdListener();

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        /**
         * The options are dropped in this stub, while Google Mobile Ads applies them to the native
         * ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
