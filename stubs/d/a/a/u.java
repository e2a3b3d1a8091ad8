/* Stand-in for Volley under the shrunk names the app calls: hands every call on to com.android.volley 1.2.1. */
package d.a.a;

import com.android.volley.VolleyError;

// A failed request, with Volley's message
public class u extends Exception {

    public u(VolleyError error) {
        super(error.getMessage(), error);
    }
}
