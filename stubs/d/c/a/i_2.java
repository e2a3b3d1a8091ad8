/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import d.c.a.n.a_2;
import d.c.a.n.n.j;
import d.c.a.n.n.q;
import d.c.a.r.e_2;
import d.c.a.r.j.h_2;

// A request: f() disk cache strategy, B0() listener, z0() loads into a view
public class i_2 {

    private DrawableRequestBuilder<String> request;

    i_2(DrawableRequestBuilder<String> request) {
        this.request = request;
    }

    public i_2 f(j strategy) {
        request = request.diskCacheStrategy(strategy.strategy);
        return this;
    }

    public i_2 B0(final e_2<Drawable> listener) {
        request = request.listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return listener.a(new q(e), model, new h_2<>(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                return listener.b(resource, model, new h_2<>(target),
                        isFromMemoryCache ? a_2.MEMORY_CACHE : a_2.REMOTE, isFirstResource);
            }
        });
        return this;
    }

    public void z0(ImageView view) {
        request.into(view);
    }
}
