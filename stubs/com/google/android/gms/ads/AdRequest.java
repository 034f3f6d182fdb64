// Stand-in for the ad library's request: ads are not rebuilt here, so it carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
