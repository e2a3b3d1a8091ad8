/*
 * Checks which ad view AdManager puts into a plain FrameLayout for banner, native and native
 * banner requests. Each test stores the sample reply with a chosen app_adPlatformSequence, calls
 * one show method with ids for each platform, then waits on the main looper for the view. The
 * first platform in the sequence is expected to fill the container. The next one takes over when
 * the first has no id, is switched off, or, for Softag, its pictures fail to load.
 */
package app.ads;

import static app.ads.AppTestSupport.appSettings;
import static app.ads.AppTestSupport.placement;
import static app.ads.AppTestSupport.runUntil;
import static app.ads.AppTestSupport.sampleReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_MainActivity;
import com.breaking.news.photo.video.editior.pro.R;
import com.google.android.gms.ads.AdView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.SettingsServer;

// Banner, native and native banner ads, and the platform order they rest on
@RunWith(RobolectricTestRunner.class)
public class BannerNativeTest {

    private Activity activity;
    private FrameLayout container;
    /**
     * Taken after resetAdManager, so it is a fresh instance; a test that resets again must call
     * getInstance again.
     */
    private AdManager manager;

    @Before
    public void setUp() {
        // Runs before the activity is built, so no static state from an earlier test reaches this
        // one.
        AppTestSupport.resetAdManager();
        activity = Robolectric.buildActivity(Breaking_News_VideoPhoto_MainActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        manager = AdManager.getInstance();
    }

    /**
     * The sequence is a comma-separated list of platform names in priority order. The reply is
     * stored as if it were kept from an earlier start.
     */
    private JSONObject store(String sequence) throws Exception {
        JSONObject reply = sampleReply();
        appSettings(reply).put("app_adPlatformSequence", sequence);
        AppTestSupport.storeReply(reply);
        return reply;
    }

    private String text(int id) {
        // Throws NullPointerException when the view is absent, so call it only once the view is
        // known to be there.
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    private boolean shows(int id) throws InterruptedException {
        return runUntil(() -> container.findViewById(id) != null);
    }

    private boolean pictureLoaded(int id) throws InterruptedException {
        // The ImageView must already exist; this waits only for its picture to arrive from the
        // server.
        return runUntil(() -> ((ImageView) container.findViewById(id)).getDrawable() != null);
    }

    @Test
    public void showBannerAdPutsTheAdmobBannerIntoTheContainer() throws Exception {
        store("Admob,Facebookaudiencenetwork");
        manager.showBannerAd(activity, container, "admob-banner-1", "fb-banner-1");
        assertTrue(runUntil(() -> container.getChildCount() == 1));
        // The Google AdView class tells the Admob banner apart from the Facebook banner checked in
        // a later test.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void showNativeAdBindsTheAdmobNativeAd() throws Exception {
        store("Admob,Facebookaudiencenetwork");
        manager.showNativeAd(activity, container, "admob-native-1", "fb-native-1");
        assertTrue(shows(R.id.uadview));
        assertEquals("admob-native-1", text(R.id.ad_headline));
        assertEquals("Body of admob-native-1", text(R.id.ad_body));
    }

    @Test
    public void showNativeBannerAdBindsTheFacebookNativeBanner() throws Exception {
        store("Facebookaudiencenetwork,Admob");
        manager.showNativeBannerAd(activity, container, "admob-banner-1", "fb-native-banner-1");
        assertTrue(shows(R.id.b_name));
        assertEquals("fb-native-banner-1", text(R.id.native_ad_title));
        assertEquals("Install", text(R.id.b_name));
    }

    @Test
    public void platformWithoutIdOrSwitchedOffHandsOnToTheNext() throws Exception {
        JSONObject reply = store("Admob,Facebookaudiencenetwork");
        // An empty Admob id makes the Admob step hand on to Facebook, even though Admob comes
        // first in the sequence.
        manager.showBannerAd(activity, container, "", "fb-banner-1");
        assertTrue(runUntil(() -> container.getChildCount() == 1));
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);

        // Second half: the statics are reset and Admob is switched off in its placement block
        // instead of blanking its id. Since manager still points at the old instance, the new one
        // is taken from getInstance.
        AppTestSupport.resetAdManager();
        placement(reply, "Admob").put("ad_showAdStatus", 0);
        AppTestSupport.storeReply(reply);
        AdManager.getInstance().showNativeAd(activity, container, "admob-native-1", "fb-native-1");
        assertTrue(shows(R.id.native_ad_sponsored_label));
        assertEquals("fb-native-1", text(R.id.native_ad_title));
        assertEquals("Social context of fb-native-1", text(R.id.native_ad_social_context));
    }

    @Test
    public void softagCardsShowTheMarketedAppWithItsPictures() throws Exception {
        store("Softag");
        // Softag pictures are fetched from the settings server, so the server must run while the
        // cards load.
        SettingsServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE);
        try {
            manager.showNativeAd(activity, container, "admob-native-1", "fb-native-1");
            // The texts are checked at once, with no wait, so the Softag card text is expected to
            // be bound synchronously; only the pictures arrive later.
            assertEquals("Photo Frames", text(R.id.primary));
            assertEquals("Frames for your photos", text(R.id.body));
            assertTrue(pictureLoaded(com.appnext.R.id.media_view));
            assertTrue(pictureLoaded(com.appnext.core.R.id.icon));

            manager.showNativeBannerAd(activity, container, "admob-banner-1", "fb-native-banner-1");
            assertEquals("Frames for your photos", text(R.id.secondary));
            assertTrue(pictureLoaded(com.appnext.core.R.id.icon));
        } finally {
            server.stop();
        }
    }

    @Test
    public void softagPictureThatFailsToLoadHandsOnToTheNext() throws Exception {
        JSONObject reply = sampleReply();
        appSettings(reply).put("app_adPlatformSequence", "Softag,Admob");
        // Both picture addresses of the first marketed app point to a file the server does not
        // have, so loading fails.
        reply.getJSONArray("MORE_APP").getJSONObject(0)
                .put("app_banner", "http://127.0.0.1:8765/missing.png").put("app_logo", "http://127.0.0.1:8765/missing.png");
        AppTestSupport.storeReply(reply);
        SettingsServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE);
        try {
            manager.showNativeAd(activity, container, "admob-native-1", "fb-native-1");
            // Admob, next in the sequence, fills the container after the Softag picture fails.
            assertTrue(shows(R.id.uadview));
            // Cleared so the next wait can tell the new banner apart from the native view already
            // there.
            container.removeAllViews();
            manager.showNativeBannerAd(activity, container, "admob-banner-1", "fb-native-banner-1");
            assertTrue(runUntil(() -> container.getChildCount() == 1 && container.getChildAt(0) instanceof AdView));
        } finally {
            server.stop();
        }
    }
}
