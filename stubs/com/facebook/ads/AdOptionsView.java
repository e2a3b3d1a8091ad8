/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// The ad choices mark of a native ad
public class AdOptionsView extends FrameLayout {

    /**
     * Stays empty here, while Audience Network shows the AdChoices icon in it.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
