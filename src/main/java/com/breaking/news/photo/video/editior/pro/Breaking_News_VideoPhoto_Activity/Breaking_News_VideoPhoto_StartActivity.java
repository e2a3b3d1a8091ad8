/*
 * Launcher screen that asks AdManager to fetch the remote settings. Once the callback fires, it
 * opens the main activity and finishes itself.
 */
package com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.AdManager;

// Launcher: fetches the remote settings, then goes on to the main activity
public class Breaking_News_VideoPhoto_StartActivity extends Activity {

    public static String adFormat;
    public static String adUnitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().fetchRemoteSettings(this, new AdManager.AdCallback() {
            @Override
            public void onFinished() {
                // Finishing drops the launcher from the back stack; until onFinished fires, the
                // launcher stays on screen.
                startActivity(new Intent(Breaking_News_VideoPhoto_StartActivity.this, Breaking_News_VideoPhoto_MainActivity.class));
                finish();
            }
        });
    }
}
