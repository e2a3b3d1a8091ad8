/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdScreen;

// Banner view: once loaded it shows its placement id
public class AdView extends FrameLayout implements Ad {

    private final String placementId;

    /**
     * The size is ignored in this stub, while Audience Network sizes its banner by it, here 50 dp
     * high.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        final AdListener listener = config.listener;
        AdScreen.answer(placementId, () -> {
            removeAllViews();
            addView(AdScreen.label(getContext(), placementId, 0xFF283593));
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL));
    }
}
