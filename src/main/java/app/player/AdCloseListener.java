/*
 * Ends the main activity when the interstitial ad it listens to is closed, so backing out
 * completes after the ad.
 */
package app.player;

import com.google.android.gms.ads.AdListener;
import com.ralvovia.nepal.nationalanthem.MainActivity;

public class AdCloseListener extends AdListener {

    private final MainActivity activity;

    public AdCloseListener(MainActivity activity) {

        this.activity = activity;

    }

    public void onAdClosed() {
        activity.finish();
    }
}
