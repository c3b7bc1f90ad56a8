/*
 * Ad listener bound to a TextActivity1; its only override ignores load failures, so a failed load
 * changes nothing in the activity.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.TextActivity1;
import com.google.android.gms.ads.AdListener;

public class TextAdListener extends AdListener{

    final public TextActivity1 activity;

    public TextAdListener(TextActivity1 activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
