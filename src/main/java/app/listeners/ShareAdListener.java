/*
 * Ad listener for the share screen. Its load-failure override is empty and does not call the base
 * class, so a failure changes nothing.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.ShareActivity;
import com.google.android.gms.ads.AdListener;

public class ShareAdListener extends AdListener {

    public final ShareActivity activity;

    public ShareAdListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
