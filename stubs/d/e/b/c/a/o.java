/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

import android.content.Context;

// MobileAds: a(Context, listener) initialises
public class o {

    public static Context initializedWith;

    public static void a(Context context, d.e.b.c.a.b0.c_2 listener) {
        initializedWith = context;
        listener.a(new d.e.b.c.a.b0.b_2());
    }
}
