/*
 * Target of the launcher; its two static ad unit id fields start as null.
 */
package com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity;

import android.app.Activity;

public class Breaking_News_VideoPhoto_MainActivity extends Activity {

    public static String firstAdUnitId;
    public static String secondAdUnitId;
}
