// Stand-in for the ad library's interstitial: ads are not rebuilt here, so nothing is fetched; it
// counts as loaded once given a unit id and a request, and showing it closes it at once.
package b.b.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class h {
    public final Ad a_5 = new Ad();
    private String unitId;
    private b_2 listener;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        private boolean loaded;

        /** Loads the ad for a request. */
        public void a(Bundle request) {
            loaded = unitId != null && request != null;
        }

        /** Whether the ad is loaded. */
        public boolean b() {
            return loaded;
        }

        /** Shows the ad; its closing reaches the listener on the main looper. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.b();
                }
            });
        }
    }
}
