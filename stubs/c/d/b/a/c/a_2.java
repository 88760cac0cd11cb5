// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), known only by its
// minified name, which AppUtils calls.
package c.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    class a_3 {
        /** The a_2 that the binder holds under this interface's name, or null. */
        public static a_2 r1(IBinder binder) {
            return binder == null ? null : (a_2) binder.queryLocalInterface(a_2.class.getName());
        }
    }
}
