/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

import android.graphics.drawable.ColorDrawable;

import standin.AdScreen;

// Base of NativeAd and NativeBannerAd: assets made from the placement id
public abstract class NativeAdBase implements Ad {

    final String placementId;
    NativeAdListener listener;
    private boolean loaded;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        AdScreen.answer(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    // Nothing stays registered in this stand-in
    public void unregisterView() {
    }

    /**
     * These getters give text made from the placement id, while Audience Network gives the loaded
     * ad's own assets.
     */
    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return "Body of " + placementId;
    }

    public String getAdSocialContext() {
        return "Social context of " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Always true here, while Audience Network answers for the loaded ad.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    void showIcon(MediaView iconView) {
        iconView.setBackground(new ColorDrawable(0xFF2E7D32));
    }
}
