/* Stand-in for the AppNext SDK; ads are not served, see standin.AdScreen. */
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdOpened;

import standin.AdScreen;

// Interstitial: loaded once its load succeeded, shown as a plain dialog, then no longer loaded
public class Interstitial {

    private final Context context;
    private final String placementId;
    private boolean loaded;
    private OnAdOpened onAdOpened = () -> { };
    private OnAdClosed onAdClosed = () -> { };
    private OnAdError onAdError = error -> { };

    /**
     * The config is ignored in this stub, while AppNext applies its back button, creative type and
     * orientation settings.
     */
    public Interstitial(Context context, String placementId, InterstitialConfig config) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        AdScreen.answer(placementId, () -> loaded = true, () -> onAdError.adError("No Ads"));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdScreen.show(context, placementId, 0xFF2E7D32, () -> onAdClosed.onAdClosed());
        onAdOpened.adOpened();
    }

    public void setOnAdOpenedCallback(OnAdOpened onAdOpened) {
        this.onAdOpened = onAdOpened;
    }

    // Nobody clicks a stand-in's ad
    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }
}
