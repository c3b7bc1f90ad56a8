// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * This does nothing here, whereas the SDK starts itself up.
     */
    public static void initialize(Context context, String appId) {
    }
}
