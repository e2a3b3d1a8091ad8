/*
 * Shared part of the ad SDK stand-ins in stubs/ (Google Mobile Ads, Facebook Audience Network, AppNext,
 * StartApp); no SDK of its own. Ad services are not rebuilt: a load answers later on the main looper,
 * succeeding for a non-empty unit id, and a full-screen "ad" is a plain dialog of one colour showing its id.
 */
package standin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdScreen {

    private AdScreen() {
    }

    // Answers a load on the main looper, never inside the load call
    public static void answer(String unitId, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(unitId != null && !unitId.isEmpty() ? loaded : failed);
    }

    // White text on one solid colour
    public static TextView label(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public static void show(Context context, String unitId, int color, final Runnable onDismiss) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(label(context, unitId, color),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onDismiss.run();
            }
        });
        // Unlike the full-screen ads of the real SDKs, this dialog has no close button; pressing
        // back cancels the dialog, which dismisses it and so runs onDismiss.
        dialog.show();
    }
}
