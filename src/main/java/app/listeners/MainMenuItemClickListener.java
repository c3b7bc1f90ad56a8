/*
 * Opens FramesActivity for the tapped main menu item. The item's frame number is first stored on
 * MainActivity1 and then read back as the "frame_number" extra. After the launch, the interstitial
 * is shown only if it has finished loading.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinetro.photocollagemakerfree.FramesActivity;
import com.prinetro.photocollagemakerfree.MainActivity1;

/**
 * Click listener for main menu grid items.
 */
public class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity1 activity;

    public MainMenuItemClickListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must supply MenuItem2 objects; the cast assumes it.
        MenuItem2 item = (MenuItem2) parent.getItemAtPosition(position);

        try {
            MainActivity1.setFrameNumber(activity, item.getFrameNumber());
            Intent intent = new Intent(activity, FramesActivity.class);
            intent.putExtra("frame_number", MainActivity1.getFrameNumber(activity));
            activity.startActivity(intent);

            // Checked after startActivity, so the interstitial is shown on top of the frames
            // screen only when it is already loaded.
            if (MainActivity1.getInterstitialAd(activity).isLoaded()) {
                MainActivity1.getInterstitialAd(activity).show();
            }
        } catch (Exception e) {
            // Failures here are ignored.
        }
    }
}
