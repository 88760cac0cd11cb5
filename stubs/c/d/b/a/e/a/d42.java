// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), known only by its
// minified name, which AppUtils calls. A type only.
package c.d.b.a.e.a;

public class d42 {
}
