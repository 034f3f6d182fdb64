// Stand-in for the ad library's banner: ads are not rebuilt here, so it only keeps the requests
// it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This extends a plain View, while the library's banner is a view group.
 */
public class AdView extends View {
    public final List<AdRequest> requests = new ArrayList<>();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        requests.add(request);
    }
}
