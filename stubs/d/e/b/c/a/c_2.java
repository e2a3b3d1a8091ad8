/* Stand-in for Google Mobile Ads (shrunk names as the app calls them); ads are not served, see standin.AdScreen. */
package d.e.b.c.a;

// Ad listener: B() closed, D(int) failed to load, J() loaded, K() opened
public class c_2 {

    public static final int ERROR_NO_FILL = 3;

    public void B() {
    }

    public void D(int errorCode) {
    }

    public void J() {
    }

    public void K() {
    }
}
