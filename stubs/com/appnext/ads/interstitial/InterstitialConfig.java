/* Stand-in for the AppNext SDK; ads are not served, see standin.AdScreen. */
package com.appnext.ads.interstitial;

public class InterstitialConfig {

    public Boolean backButtonCanClose;
    public String creativeType;
    public String orientation;
}
