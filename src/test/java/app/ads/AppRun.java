/*
 * Runs the real launcher against the sample settings server under Robolectric and prints what a
 * person would see: the activity in front and any dialog texts. If a cancelable dialog is up, it
 * presses back, waits for the launcher to finish and prints again. The server is stopped in
 * finally even when a step throws.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import settings.SettingsServer;

// Starts the app as its host would, on the sample settings: mvn -q test -Dtest=AppRun
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        SettingsServer server = AppTestSupport.startServer(AppTestSupport.SAMPLE);
        try {
            Activity start = Robolectric.buildActivity(Breaking_News_VideoPhoto_StartActivity.class).setup().get();
            // Drains the main looper until a dialog shows or the launcher finishes. runUntil gives
            // up after about ten seconds, and its result is ignored here.
            AppTestSupport.runUntil(() -> AppTestSupport.dialogInFront() != null || start.isFinishing());
            print(start);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && shadowOf(dialog).isCancelable()) {
                System.out.println("Pressing back on the dialog");
                dialog.cancel();
                AppTestSupport.runUntil(start::isFinishing);
                print(start);
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static void print(Activity start) throws ClassNotFoundException {
        Activity front = start;
        Intent next = shadowOf(start).peekNextStartedActivity();
        if (next != null) {
            // The launcher only records the next intent, so the target activity is built from the
            // intent's component class to learn what would be in front.
            Class<?> type = Class.forName(next.getComponent().getClassName());
            front = Robolectric.buildActivity((Class<? extends Activity>) type, next).setup().get();
        }
        System.out.println("Activity in front: " + front.getClass().getSimpleName());
        if (AppTestSupport.dialogInFront() != null) {
            System.out.println("Dialog: " + AppTestSupport.dialogInFront());
        }
    }
}
