/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a.r;

import d.c.a.n.a_2;
import d.c.a.n.n.q;
import d.c.a.r.j.h_2;

// Request listener: a() on a failed load, b() on a loaded picture
public interface e_2<R> {
    boolean a(q error, Object model, h_2<R> target, boolean isFirstResource);

    boolean b(R resource, Object model, h_2<R> target, a_2 dataSource, boolean isFirstResource);
}
