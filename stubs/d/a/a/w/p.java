/* Stand-in for Volley under the shrunk names the app calls: hands every call on to com.android.volley 1.2.1. */
package d.a.a.w;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import d.a.a.RequestQueue;

// Volley: a(Context) makes a request queue
public class p {

    public static RequestQueue a(Context context) {
        return new RequestQueue(Volley.newRequestQueue(context));
    }
}
