/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static Context initializedWith;

    /**
     * Only stores the context, while Audience Network starts its SDK here.
     */
    public static void initialize(Context context) {
        initializedWith = context;
    }
}
