/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a.y;

import d.e.b.c.a.u;

// Native ad options; the stand-in's native ads use none
public class b_2 {

    // Builder: h(u) video options, a() builds
    public static class a_2 {

        public a_2 h(u videoOptions) {
            return this;
        }

        public b_2 a() {
            return new b_2();
        }
    }
}
