/*
 * Shared test helpers built around one SharedPreferences file named after the package and around
 * the Robolectric main looper. Tests start the settings server on the port of settings_api_url,
 * take the sample JSON reply and edit it, and store it under "response". They then drive AdManager
 * and read dialogs back as bracketed text. Because AdManager keeps its state in static fields that
 * outlive a single test, each test calls resetAdManager first.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.breaking.news.photo.video.editior.pro.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import settings.SettingsServer;

// What the tests and the start class share: the settings stand-in, the main looper, a clean AdManager
final class AppTestSupport {

    /**
     * Folder served by the settings server. The reply itself is the file named after the package
     * with ".json" appended.
     */
    static final Path SAMPLE = Paths.get("stubs/settings-server");
    static final String PACKAGE = "com.breaking.news.photo.video.editior.pro";

    private AppTestSupport() {
    }

    // Starts the settings stand-in on the port that settings_api_url names
    static SettingsServer startServer(Path folder) throws IOException {
        String url = RuntimeEnvironment.getApplication().getString(R.string.settings_api_url);
        // Only the port is taken from the resource URL; a URL without an explicit port would give
        // -1.
        return new SettingsServer(URI.create(url).getPort(), folder).start();
    }

    // A copy of the sample folder, so that a test can change the reply
    static Path copyOfSample() throws IOException {
        Path folder = Files.createTempDirectory("settings");
        try (var files = Files.list(SAMPLE)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Only top-level entries are copied, so a subfolder would arrive empty.
                Files.copy(file, folder.resolve(file.getFileName()));
            }
        }
        return folder;
    }

    // The sample reply of the settings stand-in
    static JSONObject sampleReply() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(SAMPLE.resolve(PACKAGE + ".json")), StandardCharsets.UTF_8));
    }

    static JSONObject appSettings(JSONObject reply) throws Exception {
        return reply.getJSONObject("APP_SETTINGS");
    }

    static JSONObject placement(JSONObject reply, String platform) throws Exception {
        return reply.getJSONObject("PLACEMENT").getJSONObject(platform);
    }

    // A reply kept from an earlier start, where AdManager keeps it
    static void storeReply(JSONObject reply) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the reply is in place before the code under test reads
        // it.
        app.getSharedPreferences(PACKAGE, Context.MODE_PRIVATE).edit().putString("response", reply.toString()).commit();
    }

    // The texts of the dialog in front, or null when none is showing
    static String dialogInFront() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog) : null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper until the condition holds (answers from other threads arrive on it)
    static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 400 rounds with a 25 ms sleep each, about ten seconds in all. The sleep
        // gives background threads time to post their answers. It returns false on timeout so
        // callers can assert on the result.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    static void resetAdManager() {
        // Puts every static AdManager field back to a fixed start value, so one test's settings,
        // counters and cached preferences cannot leak into the next.
        AdManager.instance = null;
        // With preferences cleared, AdManager opens them again. StartTest's last test expects the
        // stored settings to be applied at that moment.
        AdManager.preferences = null;
        AdManager.bannerCounter = -1;
        AdManager.nativeCounter = -1;
        AdManager.interstitialCounter = -1;
        AdManager.fullScreenCounter = -1;
        AdManager.nativeBannerCounter = -1;
        AdManager.privacyPolicyLink = "";
        AdManager.adShowStatus = 1;
        AdManager.mainClickCount = 0;
        AdManager.innerClickCount = 0;
        AdManager.admobShowStatus = 1;
        AdManager.facebookShowStatus = 1;
        AdManager.appNextShowStatus = 0;
        AdManager.startAppShowStatus = 0;
        AdManager.softagShowStatus = 0;
        AdManager.fullScreenType = "interstitial";
        AdManager.adCycleCount = 0;
        // StartApp's app id is static too, and StartTest compares it with the stored reply.
        StartAppSDK.appId = "";
    }

    // The texts a person sees in a dialog, one line
    static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden or gone views are skipped together with all their children, so the text matches
        // what is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each non-empty TextView, buttons included since Button extends TextView, adds one
        // bracketed part in depth-first order. For example, a title, body and button give "[title]
        // [body] [button]" once trimmed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
