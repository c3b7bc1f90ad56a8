package app.listeners;

import android.content.SharedPreferences;

import app.ads.model.PromoResponse;
import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * Callback for the cross-promo fetch in CrossPromoMainActivity.
 */
public class CrossPromoResponseListener implements h.d_2<PromoResponse> {
    public final CrossPromoMainActivity activity;

    public CrossPromoResponseListener(CrossPromoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<PromoResponse> call, h.u<PromoResponse> response) {
        // Only a response for which b() is true is used; any other response leaves the activity
        // unchanged.
        if (response.b()) {
            CrossPromoMainActivity.setPromoApps(activity, response.a().getItems());
            CrossPromoMainActivity.setPromoItems(activity, response.a().getDialogItems());

            // Serialize cross-promo items to JSON for SharedPreferences
            String jsonString = new c.f.c.p().a(CrossPromoMainActivity.getPromoItems(activity));
            SharedPreferences prefs = activity.getSharedPreferences("user", 0);
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putString("json_string", jsonString);
            prefEditor.commit();

            try {
                // This app's own package is removed before the adapter is built. If this block
                // throws, the error is printed and the adapter may stay unset.
                CrossPromoMainActivity.removeOwnPackageFrom(activity, CrossPromoMainActivity.getPromoApps(activity));

                CrossPromoAdapter adapter = new CrossPromoAdapter(activity, CrossPromoMainActivity.getPromoApps(activity));
                activity.recyclerView.setAdapter(adapter);
                activity.recyclerView.setLayoutManager(CrossPromoMainActivity.getLayoutManager(activity));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            activity.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(
                    CrossPromoMainActivity.getContext(activity),
                    new CrossPromoItemClickListener(this)));
        }
    }

    /**
     * Request failures are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void a(h.b_2<PromoResponse> call, Throwable t) {
    }
}
