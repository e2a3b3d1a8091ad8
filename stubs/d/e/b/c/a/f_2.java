/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

// Ad request
public class f_2 {

    // Builder; d() builds
    public static class a_2 {
        public f_2 d() {
            return new f_2();
        }
    }
}
