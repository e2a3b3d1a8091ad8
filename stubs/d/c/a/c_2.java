/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;

// Glide: t(Context) gives the request manager
public class c_2 {

    public static RequestManager t(Context context) {
        return new RequestManager(Glide.with(context));
    }
}
