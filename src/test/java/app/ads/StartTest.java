/*
 * Drives the launcher against a per-test copy of the sample server folder, so a test can rewrite
 * the served reply with serve before launch. The tests check what the start leaves behind: the
 * reply stored under "response", the settings copied into preferences and AdManager statics, the
 * app-open dialog, and whether the main activity follows. A stored earlier reply is used when the
 * server refuses or cannot be reached. Redirect, update and internet dialogs stop the start.
 */
package app.ads;

import static app.ads.AppTestSupport.appSettings;
import static app.ads.AppTestSupport.dialogInFront;
import static app.ads.AppTestSupport.placement;
import static app.ads.AppTestSupport.runUntil;
import static app.ads.AppTestSupport.sampleReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_MainActivity;
import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_StartActivity;
import com.breaking.news.photo.video.editior.pro.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import settings.SettingsServer;

// The start, and the settings rules it rests on
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The same preferences file AdManager keeps the reply in, read directly to check what the
     * start stored.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(AppTestSupport.PACKAGE, Context.MODE_PRIVATE);
    private Path folder;
    private SettingsServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAdManager();
        folder = AppTestSupport.copyOfSample();
        // Each test gets its own copy, so rewriting the reply never changes the shared sample.
        server = AppTestSupport.startServer(folder);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void serve(JSONObject reply) throws Exception {
        // Overwrites the file named after the package, which is the reply the server returns for
        // this app.
        Files.write(folder.resolve(AppTestSupport.PACKAGE + ".json"), reply.toString().getBytes("UTF-8"));
    }

    private Activity launch() {
        return Robolectric.buildActivity(Breaking_News_VideoPhoto_StartActivity.class).setup().get();
    }

    private static String nextActivity(Activity activity) {
        // Consumes the started intent and returns its target class name; it throws
        // NullPointerException if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherAppliesTheReplyShowsTheAppOpenAdThenTheMainActivity() throws Exception {
        Activity start = launch();
        // The app-open ad dialog is the first thing to appear once the reply has been applied.
        assertTrue(runUntil(() -> dialogInFront() != null));

        // The fetched reply is stored as received, and its app settings are also copied into
        // single preference keys such as app_adPlatformSequence.
        assertEquals(sampleReply().toString(), prefs.getString("response", ""));
        assertEquals("Admob,Facebookaudiencenetwork,AppNext,Softag,StartApp", prefs.getString("app_adPlatformSequence", ""));
        assertEquals(1, AdManager.adShowStatus);
        assertEquals("interstitial", AdManager.fullScreenType);
        assertEquals("startapp-app", StartAppSDK.appId);
        assertEquals("[admob-app-open]", dialogInFront());
        // The main activity is started only after the app-open ad is closed.
        assertNull(shadowOf(start).peekNextStartedActivity());

        ShadowDialog.getLatestDialog().dismiss();
        AppTestSupport.idle();
        assertEquals(Breaking_News_VideoPhoto_MainActivity.class.getName(), nextActivity(start));
        assertTrue(start.isFinishing());
    }

    // A reply kept from an earlier start, with the app-open ad off and the ads switched off
    private JSONObject storeEarlierReply() throws Exception {
        JSONObject earlier = sampleReply();
        // With both switches off, adShowStatus reading 0 shows that this earlier reply, not the
        // served one, was applied.
        appSettings(earlier).put("app_AppOpenAdStatus", 0).put("app_adShowStatus", 0);
        AppTestSupport.storeReply(earlier);
        return earlier;
    }

    @Test
    public void replyWithStatusFalseKeepsTheStoredReplyAndAppliesIt() throws Exception {
        JSONObject earlier = storeEarlierReply();
        // A reply with STATUS false is refused: the stored reply stays, is applied, and the start
        // goes on to the main activity.
        serve(new JSONObject().put("STATUS", false).put("APP_SETTINGS", new JSONObject()));

        Activity start = launch();
        assertTrue(runUntil(start::isFinishing));
        assertEquals(earlier.toString(), prefs.getString("response", ""));
        assertEquals(0, AdManager.adShowStatus);
        assertEquals(Breaking_News_VideoPhoto_MainActivity.class.getName(), nextActivity(start));
    }

    @Test
    public void unreachableServerStillAppliesTheStoredReply() throws Exception {
        storeEarlierReply();
        // The server is stopped before launch, so the fetch fails and only the stored reply is
        // left; its Admob interstitial id still reaches AdManager.
        server.stop();

        Activity start = launch();
        assertTrue(runUntil(start::isFinishing));
        assertEquals(0, AdManager.adShowStatus);
        assertEquals("admob-interstitial-1", AdManager.admobInterstitial1);
    }

    @Test
    public void redirectShowsTheInstallDialogForTheNewPackage() throws Exception {
        JSONObject reply = sampleReply();
        // The redirect needs both status 1 and a new package name.
        appSettings(reply).put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "com.example.newapp");
        serve(reply);

        Activity start = launch();
        assertTrue(runUntil(() -> dialogInFront() != null));
        assertTrue(dialogInFront().contains("[Install our new app now and enjoy]"));
        TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals("Install Now", update.getText().toString());
        update.performClick();
        // Install Now opens an intent whose data is the bare package name, and the launcher stays
        // open.
        assertEquals("com.example.newapp", shadowOf(start).getNextStartedActivity().getDataString());
        assertFalse(start.isFinishing());
    }

    @Test
    public void runningVersionListedForUpdateShowsTheUpdateDialog() throws Exception {
        JSONObject reply = sampleReply();
        // app_versionCode is given as a comma-separated list. With the update dialog status at 1,
        // the dialog appears and the launcher stays open.
        appSettings(reply).put("app_updateAppDialogStatus", 1).put("app_versionCode", "7,1");
        serve(reply);

        Activity start = launch();
        assertTrue(runUntil(() -> dialogInFront() != null));
        assertEquals("[Update our new app now and enjoy] [Update Now]", dialogInFront());
        assertFalse(start.isFinishing());
    }

    @Test
    public void internetNeededWithoutNetworkShowsTheInternetAlert() {
        // Set before launch, so the check runs before any fetch and no response is stored.
        prefs.edit().putInt("app_needInternet", 1).commit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity start = launch();
        // The alert already exists once launch returns, without any looper wait.
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Alert", shadowOf(alert).getTitle().toString());
        assertEquals("", prefs.getString("response", ""));
        assertFalse(start.isFinishing());

        // The positive button closes the alert and, after the looper runs, finishes the launcher.
        Button close = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        AppTestSupport.idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void storedSettingsAreAppliedWhenAdManagerFirstOpensItsPreferences() throws Exception {
        JSONObject earlier = sampleReply();
        // A changed interstitial id shows that the stored reply, not the sample, was applied.
        placement(earlier, "Admob").put("Interstitial1", "earlier-interstitial");
        AppTestSupport.storeReply(earlier);

        Activity activity = Robolectric.buildActivity(Breaking_News_VideoPhoto_MainActivity.class).setup().get();
        // No launcher runs here; initAds with empty ids is enough for AdManager to open its
        // preferences and apply the stored reply.
        AdManager.getInstance().initAds(activity, "", "");
        assertEquals("earlier-interstitial", AdManager.admobInterstitial1);
        assertEquals("startapp-app", StartAppSDK.appId);
        assertEquals("Admob,Facebookaudiencenetwork,AppNext,Softag,StartApp", prefs.getString("app_adPlatformSequence", ""));
    }
}
