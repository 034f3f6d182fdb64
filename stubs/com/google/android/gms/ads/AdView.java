// Stand-in for the ad library's banner: ads are not rebuilt here, so it only keeps the requests
// it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {
    public final List<d_2> requests = new ArrayList<>();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
        requests.add(request);
    }
}
