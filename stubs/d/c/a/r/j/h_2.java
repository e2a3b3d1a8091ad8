/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a.r.j;

import com.bumptech.glide.request.target.Target;

// The target a picture is loaded into
public class h_2<R> {

    public final Target<?> target;

    public h_2(Target<?> target) {
        this.target = target;
    }
}
