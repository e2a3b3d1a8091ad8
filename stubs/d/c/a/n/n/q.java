/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a.n.n;

// A picture that failed to load
public class q extends Exception {

    public q(Exception cause) {
        super(cause == null ? "Load failed" : cause.getMessage(), cause);
    }
}
