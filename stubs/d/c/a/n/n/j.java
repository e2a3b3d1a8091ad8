/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a.n.n;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

// Disk cache strategy; a is "all"
public final class j {

    public static final j a = new j(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    private j(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
