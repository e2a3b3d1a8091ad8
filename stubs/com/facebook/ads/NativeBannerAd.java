/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdScreen;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    // Answers with onMediaDownloaded on the main looper
    public void downloadMedia() {
        AdScreen.answer(placementId, () -> listener.onMediaDownloaded(this), () -> listener.onError(this, AdError.NO_FILL));
    }

    /**
     * Only colours the icon, while Audience Network makes the clickable views open the ad.
     */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        showIcon(iconView);
    }
}
