/* Stand-in for Volley under the shrunk names the app calls: hands every call on to com.android.volley 1.2.1. */
package d.a.a;

import d.a.a.w.l;

public class RequestQueue {

    private final com.android.volley.RequestQueue queue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public void a(l request) {
        queue.add(request);
    }
}
