/* Stand-in for Glide under the shrunk names the app calls: hands the work on to com.github.bumptech.glide 3.7.0. */
package d.c.a.n;

// Where a picture came from
public enum a_2 {
    REMOTE,
    MEMORY_CACHE
}
