/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a.y;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

// Native ad whose assets are made from its unit id
public class g_2 {

    private final String unitId;
    private final MediaContent mediaContent;

    public g_2(String unitId) {
        this.unitId = unitId;
        this.mediaContent = new MediaContent(new ColorDrawable(0xFF1565C0));
    }

    // headline
    public String d() {
        return unitId;
    }

    // body
    public String b() {
        return "Body of " + unitId;
    }

    // call to action
    public String c() {
        return "Install";
    }

    // advertiser
    public String a() {
        return "Advertiser of " + unitId;
    }

    // icon
    public Image e() {
        return new Image(new ColorDrawable(0xFF2E7D32));
    }

    // star rating
    public Double i() {
        return 4.5;
    }

    // media content
    public MediaContent g() {
        return mediaContent;
    }

    // called once the ad is bound to its view; nothing is recorded by this stand-in
    public void k() {
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }

    // Listener: l() on native ad loaded
    public interface a_2 {
        void l(g_2 unifiedNativeAd);
    }
}
