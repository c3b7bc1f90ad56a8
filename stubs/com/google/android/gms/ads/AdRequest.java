// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
