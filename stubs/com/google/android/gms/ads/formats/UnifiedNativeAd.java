/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

// Native ad whose assets are made from its unit id
public class UnifiedNativeAd {

    private final String unitId;
    private final MediaContent mediaContent;

    public UnifiedNativeAd(String unitId) {
        this.unitId = unitId;
        this.mediaContent = new MediaContent(new ColorDrawable(0xFF1565C0));
    }

    public String getHeadline() {
        return unitId;
    }

    public String getBody() {
        return "Body of " + unitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getAdvertiser() {
        return "Advertiser of " + unitId;
    }

    public NativeAd.Image getIcon() {
        return new NativeAd.Image(new ColorDrawable(0xFF2E7D32));
    }

    /**
     * Always 4.5 in this stub, while Google Mobile Ads returns the ad's rating, or null when the
     * ad has none.
     */
    public Double getStarRating() {
        return 4.5;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
