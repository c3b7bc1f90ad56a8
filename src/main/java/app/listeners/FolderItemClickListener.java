/*
 * Opens a gallery for the tapped folder. The folder list's URI at the clicked position is read
 * twice: once to derive the folder name and once to pass the URI itself. Both go into a new
 * GalleryFragment's arguments, and that fragment replaces the folder list in the activity's
 * fragment holder.
 */
package app.listeners;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.prinetro.photocollagemakerfree.GalaryFolderListFragment;
import com.prinetro.photocollagemakerfree.GalleryFragment;
import com.prinetro.photocollagemakerfree.R;

/**
 * Click listener for folder items in GalaryFolderListFragment.
 */
public class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final GalaryFolderListFragment fragment;

    public FolderItemClickListener(GalaryFolderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Fragment galleryFragment = new GalleryFragment();
        Bundle args = new Bundle();
        // Stored under "foldername"; the name comes from the fragment's extractFolderName applied
        // to the tapped entry's URI.
        args.putString("foldername",
                GalaryFolderListFragment.extractFolderName(fragment,
                        GalaryFolderListFragment.getImageUris(fragment).get(position)));
        args.putParcelable("uri", GalaryFolderListFragment.getImageUris(fragment).get(position));

        galleryFragment.setArguments(args);
        // The transaction is added to the back stack, so Back pops the gallery and shows the
        // folder list again.
        fragment.getActivity().getFragmentManager()
                .beginTransaction()
                .replace(R.id.fragHolder, galleryFragment)
                .addToBackStack("")
                .commit();
    }
}
