// Stand-in for the ad library's request: ads are not rebuilt here, so it carries no targeting.
package b.b.b.a.a;

import android.os.Bundle;

public class d_2 {

    /** What an interstitial loads. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
