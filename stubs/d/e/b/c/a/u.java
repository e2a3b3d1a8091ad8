/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

// Video options
public class u {

    public final boolean startMuted;

    u(boolean startMuted) {
        this.startMuted = startMuted;
    }

    // Builder: b(boolean) start muted, a() builds
    public static class a_2 {
        private boolean startMuted;

        public a_2 b(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public u a() {
            return new u(startMuted);
        }
    }
}
