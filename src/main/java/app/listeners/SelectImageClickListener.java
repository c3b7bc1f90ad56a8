/*
 * Each instance is bound to one image URI at construction. A click passes that URI to
 * SelectImagesActivity.removeImage, whichever view was clicked.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;

import com.prinetro.photocollagemakerfree.SelectImagesActivity;

/**
 * Click listener that removes its image from SelectImagesActivity.
 */
public class SelectImageClickListener implements View.OnClickListener {
    public final SelectImagesActivity activity;
    public final Uri uri;

    public SelectImageClickListener(SelectImagesActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        activity.removeImage(uri);
    }
}
