/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

import android.content.Context;

import standin.AdScreen;

// Interstitial: f(String) unit id, c(f_2) load, d(c_2) listener, b() is loaded, i() show
public class l {

    private final Context context;
    private String unitId = "";
    private c_2 listener = new c_2();
    private boolean loaded;

    public l(Context context) {
        this.context = context;
    }

    public void f(String unitId) {
        this.unitId = unitId;
    }

    public void c(f_2 request) {
        AdScreen.answer(unitId, () -> {
            loaded = true;
            listener.J();
        }, () -> listener.D(c_2.ERROR_NO_FILL));
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdScreen.show(context, unitId, 0xFF1565C0, () -> listener.B());
        listener.K();
    }
}
