/* Stand-in for Volley under the shrunk names the app calls: hands every call on to com.android.volley 1.2.1. */
package d.a.a.w;

import com.android.volley.toolbox.JsonObjectRequest;

import d.a.a.p;
import d.a.a.u;

import org.json.JSONObject;

// JSON object request
public class l extends JsonObjectRequest {

    public l(int method, String url, JSONObject body, final p.b_2<JSONObject> listener, final p.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u(error)));
    }
}
