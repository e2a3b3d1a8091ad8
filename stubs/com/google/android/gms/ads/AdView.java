/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdScreen;

// Banner view: once loaded it shows its unit id
public class AdView extends FrameLayout {

    private String adUnitId = "";
    private AdListener listener = new AdListener();

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored, and loadAd works without it, while Google Mobile Ads throws if size or
     * unit id is unset.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdScreen.answer(adUnitId, () -> {
            removeAllViews();
            addView(AdScreen.label(getContext(), adUnitId, 0xFF1565C0));
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
