// Stand-in for the ad library's interstitial: ads are not rebuilt here, so nothing is fetched; it
// counts as loaded once given a unit id and a request, and showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The load completes here at once; the library loads asynchronously and reports the result
        // through the listener.
        loaded = adUnitId != null && request != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad; its closing reaches the listener on the main looper. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }
}
