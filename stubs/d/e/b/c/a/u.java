/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

// Video options; no video plays in this stand-in, so none are kept
public class u {

    // Builder: b(boolean) start muted, a() builds
    public static class a_2 {

        public a_2 b(boolean startMuted) {
            return this;
        }

        public u a() {
            return new u();
        }
    }
}
