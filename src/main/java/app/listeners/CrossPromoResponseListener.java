/*
 * Retrofit callback that receives the cross-promo fetch and feeds it into CrossPromoMainActivity.
 * A successful body supplies two lists: one becomes the activity's promo apps and the other its
 * promo items. The promo items are saved as JSON. The app list, after the own package is removed,
 * fills the recycler view. A tap handler is then attached whose clicks look the app up again
 * through this listener's activity.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.model.PromoResponse;
import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * Callback for the cross-promo fetch in CrossPromoMainActivity.
 */
public class CrossPromoResponseListener implements retrofit2.Callback<PromoResponse> {
    public final CrossPromoMainActivity activity;

    public CrossPromoResponseListener(CrossPromoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<PromoResponse> call, retrofit2.Response<PromoResponse> response) {
        // Only a successful response is used; any other response leaves the activity
        // unchanged.
        if (response.isSuccessful()) {
            // Items and dialog items go to two separate fields; only the dialog items are
            // persisted below.
            CrossPromoMainActivity.setPromoApps(activity, response.body().getItems());
            CrossPromoMainActivity.setPromoItems(activity, response.body().getDialogItems());

            // Serialize cross-promo items to JSON for SharedPreferences
            String jsonString = new com.google.gson.Gson().toJson(CrossPromoMainActivity.getPromoItems(activity));
            // Stored in the "user" preferences under "json_string". commit writes synchronously
            // before the list is built.
            SharedPreferences prefs = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putString("json_string", jsonString);
            prefEditor.commit();

            try {
                // Any exception while filtering or building the adapter is printed, and the touch
                // listener below is still added.
                CrossPromoMainActivity.removeOwnPackageFrom(activity, CrossPromoMainActivity.getPromoApps(activity));

                CrossPromoAdapter adapter = new CrossPromoAdapter(activity, CrossPromoMainActivity.getPromoApps(activity));
                activity.recyclerView.setAdapter(adapter);
                activity.recyclerView.setLayoutManager(CrossPromoMainActivity.getLayoutManager(activity));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Registered each time a successful response arrives. The click listener is handed
            // this object so it can reach the activity later.
            activity.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(
                    CrossPromoMainActivity.getContext(activity),
                    new CrossPromoItemClickListener(this)));
        }
    }

    /**
     * A failed call changes nothing: no list, no saved JSON and no touch listener.
     */
    @Override
    public void onFailure(retrofit2.Call<PromoResponse> call, Throwable t) {
    }
}
