/*
 * Native ad listener that clears the activity's showNativeAd flag when loading fails; the native
 * ad loaded listeners set that flag to true.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FirstActivity;
import com.google.android.gms.ads.AdListener;

public class FirstAdFailListener extends AdListener {
    public final FirstActivity activity;

    public FirstAdFailListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.showNativeAd = false;
    }
}
