/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

// Media of a native ad
public class MediaContent {

    public final Drawable drawable;

    public MediaContent(Drawable drawable) {
        this.drawable = drawable;
    }
}
