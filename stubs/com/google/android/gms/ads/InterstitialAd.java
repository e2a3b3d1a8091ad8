/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdScreen;

public class InterstitialAd {

    private final Context context;
    private String unitId = "";
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The request is ignored and an unset unit id is allowed here, while Google Mobile Ads throws
     * without one.
     */
    public void loadAd(AdRequest request) {
        AdScreen.answer(unitId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdScreen.show(context, unitId, 0xFF1565C0, () -> listener.onAdClosed());
        listener.onAdOpened();
    }
}
