/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

// Interstitial listener with empty methods
public class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
