// Stand-in for the ad library's listener: ads are not rebuilt here.
package b.b.b.a.a;

public class b_2 {

    /** Called when the ad closes. */
    public void b() {
    }
}
