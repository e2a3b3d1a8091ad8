/*
 * Checks that the more-apps list is read from the stored reply into MoreAppItem objects. It also
 * checks that store links open the store app, or open the web store page when only a browser can
 * handle the web address. setUp stores the sample reply and an app_accountName before taking
 * AdManager, so both are in preferences when the list and the developer page are built.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.ads.model.MoreAppItem;

import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// The more-apps list and the store pages
@RunWith(RobolectricTestRunner.class)
public class MoreAppsStoreTest {

    private Activity activity;
    private AdManager manager;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAdManager();
        AppTestSupport.storeReply(AppTestSupport.sampleReply());
        activity = Robolectric.buildActivity(Breaking_News_VideoPhoto_MainActivity.class).setup().get();
        // The developer page link is built from this account name.
        activity.getSharedPreferences(AppTestSupport.PACKAGE, Context.MODE_PRIVATE).edit()
                .putString("app_accountName", "Sample Developer").commit();
        manager = AdManager.getInstance();
    }

    private String opened() {
        // getNextStartedActivity consumes the intent, so each call returns the next one started,
        // in order.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void fetchMoreAppsReturnsTheStoredApps() {
        // The order follows the MORE_APP array, and app_adMarketing values 1 and 0 come through
        // unchanged.
        List<MoreAppItem> apps = manager.fetchMoreApps(activity);
        assertEquals(2, apps.size());
        MoreAppItem first = apps.get(0);
        assertEquals("Photo Frames", first.getAppName());
        assertEquals("http://127.0.0.1:8765/logo1.png", first.getAppLogo());
        assertEquals("com.example.photoframes", first.getPackageName());
        assertEquals("http://127.0.0.1:8765/banner1.png", first.getBanner());
        assertEquals("Frames for your photos", first.getShortDescription());
        assertEquals("Put your photos in frames and share them.", first.getFullDescription());
        assertEquals(1, first.getAdMarketing());
        assertEquals(0, apps.get(1).getAdMarketing());
    }

    @Test
    public void storePagesOpenTheMarketApp() {
        manager.fetchMoreApps(activity);
        manager.openAppInStore(activity, "com.example.photoframes");
        assertEquals("market://details?id=com.example.photoframes", opened());
        manager.openDeveloperPage(activity);
        assertEquals("market://search?q=pub:Sample Developer", opened());
    }

    @Test
    public void storePagesFallBackToTheWebWithoutAStoreApp() {
        // checkActivities makes Robolectric refuse intents that no activity resolves, so the
        // store-app link fails and the web fallback is taken.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        for (String url : new String[]{"http://play.google.com/store/apps/details?id=com.example.photoframes",
                "https://play.google.com/store/apps/developer?id=Sample Developer"}) {
            // Only the two web addresses resolve, to a made-up browser activity. Each registration
            // must match the action and data of the intent the code builds.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }

        manager.fetchMoreApps(activity);
        manager.openAppInStore(activity, "com.example.photoframes");
        // The web fallback for an app page uses plain http and the developer page uses https,
        // exactly as registered.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.photoframes", opened());
        manager.openDeveloperPage(activity);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample Developer", opened());
    }
}
