/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a.b0;

// Listener of the SDK's initialisation
public interface c_2 {
    void a(b_2 initializationStatus);
}
