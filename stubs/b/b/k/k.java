// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), known only by its
// minified name, which AppUtils calls.
package b.b.k;

import android.util.Log;

public class k {
    public static class i {
        /** Passes the message and its cause to the log. */
        public static void g4(String message, Throwable cause) {
            Log.e("Ads", message, cause);
        }

        /** Throws with the message when the value is missing. */
        public static void u2(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
