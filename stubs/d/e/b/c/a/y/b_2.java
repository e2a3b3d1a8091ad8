/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a.y;

import d.e.b.c.a.u;

// Native ad options
public class b_2 {

    public final u videoOptions;

    b_2(u videoOptions) {
        this.videoOptions = videoOptions;
    }

    // Builder: h(u) video options, a() builds
    public static class a_2 {
        private u videoOptions;

        public a_2 h(u videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public b_2 a() {
            return new b_2(videoOptions);
        }
    }
}
