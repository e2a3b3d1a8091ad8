/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

// Ad size; m is the banner
public final class g_2 {

    public static final g_2 m = new g_2();
}
