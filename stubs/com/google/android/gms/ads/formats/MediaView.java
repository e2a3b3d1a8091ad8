/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

// Shows a native ad's media
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets a background, while Google Mobile Ads renders the media.
     */
    public void setMediaContent(MediaContent mediaContent) {
        setBackground(mediaContent.drawable);
    }
}
