/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a.b0;

// Initialisation status
public class b_2 {
}
