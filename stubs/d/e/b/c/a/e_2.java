/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

import android.content.Context;

import d.e.b.c.a.y.b_2;
import d.e.b.c.a.y.g_2;
import standin.AdScreen;

// Native ad loader: a(f_2) loads
public class e_2 {

    private final a_2 builder;

    e_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        AdScreen.answer(builder.unitId, () -> builder.onLoaded.l(new g_2(builder.unitId)),
                () -> builder.listener.D(c_2.ERROR_NO_FILL));
    }

    // Builder: e() on native ad loaded, g() options, f() listener, a() builds
    public static class a_2 {
        final String unitId;
        g_2.a_2 onLoaded;
        c_2 listener = new c_2();

        public a_2(Context context, String unitId) {
            this.unitId = unitId;
        }

        public a_2 e(g_2.a_2 onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public a_2 g(b_2 options) {
            return this;
        }

        public a_2 f(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
