/*
 * Wraps a single app-open ad. loadAd reads the unit id from the app's private preferences, which
 * are named after the package, and keeps the loaded ad. showAd shows that ad and drops it. Because
 * the stored ad is the only state, wait for loadAd's onComplete before calling showAd; each loaded
 * ad can be shown once.
 */
package com.breaking.news.photo.video.editior.pro;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

// Loads and shows the app-open ad whose unit id the settings stored under "AppOpenID"
public class AppOpenManager {

    public interface Callback {
        void onComplete();

        void onError(String error);
    }

    private final Activity activity;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAd(final Callback callback) {
        // When no id has been stored yet, an empty string is passed to the SDK.
        String adUnitId = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString("AppOpenID", "");
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.LoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                callback.onComplete();
            }

            @Override
            public void onAdFailedToLoad(String error) {
                callback.onError(error);
            }
        });
    }

    public void showAd(final Callback callback) {
        if (appOpenAd == null) {
            callback.onError("No app open ad loaded");
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before showing, so a second showAd fails with onError rather than reusing the
        // same ad.
        appOpenAd = null;
        ad.show(activity, new AppOpenAd.ShowCallback() {
            @Override
            public void onAdDismissed() {
                callback.onComplete();
            }
        });
    }
}
