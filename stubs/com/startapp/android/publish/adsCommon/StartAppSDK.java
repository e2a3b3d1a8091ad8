/* Stand-in for the StartApp SDK; ads are not served, see standin.AdScreen. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    // the app id given to init; ads show only once it is set
    public static String appId = "";

    /**
     * returnAdsEnabled is ignored here, while StartApp shows return ads when it is true.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
