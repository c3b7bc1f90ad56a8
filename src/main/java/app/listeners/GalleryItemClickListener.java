/*
 * Adds or replaces a collage thumbnail when a gallery image is tapped. The image URI comes from
 * GalleryFragment's static adapter. A URI that passes the fragment's isValidImage check goes to
 * the host activity; any other URI only shows a toast.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.prinetro.photocollagemakerfree.GalleryFragment;

/**
 * Click listener for gallery images.
 */
public class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryFragment fragment;

    public GalleryItemClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is a static field, so this reads whichever adapter was last assigned to
        // GalleryFragment.
        Uri uri = GalleryFragment.adapter.getItem(position);

        if (GalleryFragment.isValidImage(fragment, uri.toString())) {
            // While the host's frameCount is above zero, the tapped image replaces the thumbnail
            // identified by that count. At zero or below, a new thumbnail is added instead.
            if (GalleryFragment.getHostActivity(fragment).frameCount > 0) {
                GalleryFragment.getHostActivity(fragment).replaceThumbnail(uri, GalleryFragment.getHostActivity(fragment).frameCount);
            } else {
                GalleryFragment.getHostActivity(fragment).addThumbnail(uri);
            }
        } else {
            Toast.makeText(fragment.getActivity(),
                    "Image format not supported.Please select other image",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
