/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a;

// q(String) starts a request for a picture's address
public class RequestManager {

    private final com.bumptech.glide.RequestManager manager;

    RequestManager(com.bumptech.glide.RequestManager manager) {
        this.manager = manager;
    }

    public i_2 q(String url) {
        return new i_2(manager.load(url));
    }
}
