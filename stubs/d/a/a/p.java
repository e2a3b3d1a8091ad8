/* Stand-in for Volley under the shrunk names the app calls: hands every call on to com.android.volley 1.2.1. */
package d.a.a;

// Response listeners
public class p {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(u error);
    }
}
