/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

import android.content.Context;

import standin.AdScreen;

// Interstitial: loaded once its load succeeded, shown as a plain dialog, then no longer loaded
public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private AbstractAdListener listener = new AbstractAdListener();
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<AbstractAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AbstractAdListener> config) {
        listener = config.listener;
        loadAd();
    }

    // Loads again with the listener given last
    public void loadAd() {
        AdScreen.answer(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AdScreen.show(context, placementId, 0xFF283593, () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
