/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import standin.AdScreen;

// App-open ad: load() answers with a loaded ad, show() puts it up once
public class AppOpenAd {

    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);

        void onAdFailedToLoad(String error);
    }

    public interface ShowCallback {
        void onAdDismissed();
    }

    private final String adUnitId;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, final LoadCallback callback) {
        AdScreen.answer(adUnitId, () -> callback.onAdLoaded(new AppOpenAd(adUnitId)),
                () -> callback.onAdFailedToLoad("No fill"));
    }

    public void show(Activity activity, final ShowCallback callback) {
        if (shown) {
            return;
        }
        shown = true;
        AdScreen.show(activity, adUnitId, 0xFF6A1B9A, callback::onAdDismissed);
    }
}
