/*
 * Turns a tap on a cross-promo list row into opening that app's Play Store web page. It reaches
 * the activity through the response listener that created it.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * RecyclerTouchListener.ClickListener for cross-promo item clicks.
 */
public class CrossPromoItemClickListener implements RecyclerTouchListener.ClickListener {
    public final CrossPromoResponseListener listener;

    public CrossPromoItemClickListener(CrossPromoResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the activity's current promo app list, so that list must be in the
        // same order as the rows the adapter shows.
        String appPackage = CrossPromoMainActivity.getPromoApps(listener.activity)
                .get(position).getAppPackage();
        // The page URL is the store details address with the package appended as its id parameter.
        CrossPromoMainActivity.openUrlFor(
                (CrossPromoMainActivity) CrossPromoMainActivity.getContext(listener.activity),
                "https://play.google.com/store/apps/details?id=" + appPackage);
    }
}
