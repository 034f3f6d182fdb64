// Stand-in for the ad library's listener: ads are not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {

    /** Called when the ad closes. */
    public void onAdClosed() {
    }
}
