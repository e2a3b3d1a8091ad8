/* Stand-in for the StartApp SDK; ads are not served, see standin.AdScreen. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import standin.AdScreen;

// Full-screen ad: shown as a plain dialog once the SDK was started with an app id
public class StartAppAd extends Ad {

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (StartAppSDK.appId == null || StartAppSDK.appId.isEmpty()) {
            listener.adNotDisplayed(this);
            return false;
        }
        AdScreen.show(context, StartAppSDK.appId, 0xFFE65100, () -> listener.adHidden(this));
        listener.adDisplayed(this);
        return true;
    }
}
