/*
 * Checks full-screen ads by the dialogs they show and by how often the callback runs. Each test
 * stores a reply, calls initAds with interstitial ids and drains the main looper so the ads
 * preload, then calls a show method. The callback must run once per show: after the ad is closed,
 * or at once when nothing can be shown. The waterfall walks the platform sequence and passes over
 * any platform that is not loaded, not started or has nothing to show.
 */
package app.ads;

import static app.ads.AppTestSupport.appSettings;
import static app.ads.AppTestSupport.dialogInFront;
import static app.ads.AppTestSupport.idle;
import static app.ads.AppTestSupport.placement;
import static app.ads.AppTestSupport.sampleReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_MainActivity;
import com.breaking.news.photo.video.editior.pro.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

// Preloading and showing full-screen ads, and the waterfall rules they rest on
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {

    private Activity activity;
    private AdManager manager;
    private int callbacks;
    /**
     * Counts completions across a whole test, so later asserts see the running total; for example,
     * it reads 2 after two closed ads.
     */
    private final AdManager.AdCallback callback = () -> callbacks++;

    @Before
    public void setUp() {
        AppTestSupport.resetAdManager();
        activity = Robolectric.buildActivity(Breaking_News_VideoPhoto_MainActivity.class).setup().get();
        manager = AdManager.getInstance();
    }

    // The sample reply with this platform sequence, stored and preloaded as the app does
    private JSONObject reply(String sequence) throws Exception {
        JSONObject reply = sampleReply();
        appSettings(reply).put("app_adPlatformSequence", sequence);
        return reply;
    }

    private void preload(JSONObject reply) {
        AppTestSupport.storeReply(reply);
        // The reply is stored before initAds, so preloading follows the stored sequence; idle lets
        // the ad loads finish.
        manager.initAds(activity, "admob-interstitial-1", "fb-interstitial-1");
        idle();
    }

    private void close() {
        // Dismissing the latest dialog acts as the user closing the ad, and idle delivers the
        // callback that follows.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void initAdsThenShowInterstitialShowsAdmobAndCallsBackWhenClosed() throws Exception {
        preload(sampleReply());
        manager.showInterstitial(activity, callback);
        assertEquals("[admob-interstitial-1]", dialogInFront());
        // No callback yet, because it must wait until the ad is closed.
        assertEquals(0, callbacks);
        close();
        assertEquals(1, callbacks);
    }

    @Test
    public void adsSwitchedOffOrNoNetworkCallBackAtOnceWithNothingShown() throws Exception {
        JSONObject reply = sampleReply();
        appSettings(reply).put("app_adShowStatus", 0);
        preload(reply);
        manager.showInterstitial(activity, callback);
        // With app_adShowStatus 0, nothing is shown and the callback has already run before any
        // looper work.
        assertEquals(1, callbacks);

        AppTestSupport.resetAdManager();
        preload(sampleReply());
        // The network is removed after preloading, so the check happens at show time, not at load
        // time.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdManager.getInstance().showInterstitial(activity, callback);
        assertEquals(2, callbacks);
        assertNull(dialogInFront());
    }

    @Test
    public void intervalShowsTheAdOnlyOnEveryNthCall() throws Exception {
        preload(sampleReply());
        // With interval 2, calls 1, 2 and 3 give an ad, only a callback, then an ad again.
        manager.showInterstitialWithInterval(activity, callback, 2);
        assertEquals("[admob-interstitial-1]", dialogInFront());
        close();
        manager.showInterstitialWithInterval(activity, callback, 2);
        assertNull(dialogInFront());
        assertEquals(2, callbacks);
        manager.showInterstitialWithInterval(activity, callback, 2);
        assertEquals("[admob-interstitial-1]", dialogInFront());
    }

    @Test
    public void storedAlternateOrCallerSequenceDecidesWhichPlatformGoesFirst() throws Exception {
        JSONObject reply = reply("Facebookaudiencenetwork,Admob");
        appSettings(reply).put("app_alernateAdShow", "Admob,Facebookaudiencenetwork");
        preload(reply);
        manager.showInterstitial(activity, callback);
        assertEquals("[fb-interstitial-1]", dialogInFront());
        close();
        // A sequence passed to showInterstitialAd overrides the stored one for that call.
        manager.showInterstitialAd(activity, callback, 0, "Admob");
        assertEquals("[admob-interstitial-1]", dialogInFront());
        close();

        // With app_howShowAd set to 1, consecutive shows give Admob and then Facebook, so the
        // first platform changes from call to call.
        activity.getSharedPreferences(AppTestSupport.PACKAGE, Context.MODE_PRIVATE).edit().putInt("app_howShowAd", 1).commit();
        manager.showInterstitial(activity, callback);
        assertEquals("[admob-interstitial-1]", dialogInFront());
        close();
        manager.showInterstitial(activity, callback);
        assertEquals("[fb-interstitial-1]", dialogInFront());
    }

    @Test
    public void platformNotLoadedYetHandsOnToTheNext() throws Exception {
        AppTestSupport.storeReply(reply("Admob,Facebookaudiencenetwork,StartApp"));
        manager.initAds(activity, "admob-interstitial-1", "fb-interstitial-1");
        // There is no idle after initAds, so Admob and Facebook are still loading; StartApp is the
        // first platform with something to show.
        manager.showInterstitial(activity, callback);
        assertEquals("[startapp-app]", dialogInFront());
        close();
        assertEquals(1, callbacks);
    }

    @Test
    public void dialogBeforeAdShowsTheProgressDialogThenTheAd() throws Exception {
        JSONObject reply = sampleReply();
        appSettings(reply).put("app_dialogBeforeAdShow", 1);
        preload(reply);
        manager.showInterstitial(activity, callback);
        assertTrue(manager.progressDialog.isShowing());
        // Advancing the looper clock by countdownSeconds lets the progress dialog run out and the
        // ad appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(manager.countdownSeconds));
        assertEquals("[admob-interstitial-1]", dialogInFront());
    }

    @Test
    public void facebookNativeFullScreenShowsTheNativeDialogAndClosingCallsBack() throws Exception {
        JSONObject reply = reply("Facebookaudiencenetwork");
        // ad_fullScreen set to native makes Facebook show a native ad dialog instead of an
        // interstitial.
        placement(reply, "Facebookaudiencenetwork").put("ad_fullScreen", "native");
        preload(reply);
        manager.showInterstitial(activity, callback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialogInFront().startsWith("[fb-native-1] [Sponsored]"));
        // Closing through the ImgClose button is what completes this show.
        dialog.findViewById(R.id.ImgClose).performClick();
        idle();
        assertEquals(1, callbacks);
    }

    @Test
    public void softagShowsMarketedAppsInTurnAndHandsOnWhenThereIsNone() throws Exception {
        JSONObject reply = reply("Softag,Admob");
        // Both apps are now marketed, so consecutive shows go through them in list order.
        reply.getJSONArray("MORE_APP").getJSONObject(1).put("app_adMarketing", 1);
        preload(reply);
        manager.showInterstitial(activity, callback);
        assertEquals("[Photo Frames] [Frames for your photos] [Install]", dialogInFront());
        close();
        manager.showInterstitial(activity, callback);
        assertEquals("[Video Cutter] [Cut your videos] [Install]", dialogInFront());
        close();
        assertEquals(2, callbacks);

        AppTestSupport.resetAdManager();
        // With no marketed app, Softag has nothing to show and Admob takes over. manager is
        // fetched again because the reset dropped the old instance.
        reply.getJSONArray("MORE_APP").getJSONObject(0).put("app_adMarketing", 0);
        reply.getJSONArray("MORE_APP").getJSONObject(1).put("app_adMarketing", 0);
        manager = AdManager.getInstance();
        preload(reply);
        manager.showInterstitial(activity, callback);
        assertEquals("[admob-interstitial-1]", dialogInFront());
    }

    @Test
    public void startAppNotStartedHandsOnAndTheLastPlatformFailingCallsBack() throws Exception {
        JSONObject reply = reply("StartApp");
        // An empty StartApp AppID keeps StartApp from starting. As the only platform, its failure
        // ends the waterfall with one callback and no dialog.
        placement(reply, "StartApp").put("AppID", "");
        preload(reply);
        manager.showInterstitial(activity, callback);
        assertNull(dialogInFront());
        assertEquals(1, callbacks);
    }
}
