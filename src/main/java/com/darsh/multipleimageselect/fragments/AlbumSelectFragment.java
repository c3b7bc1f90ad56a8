/*
 * One fragment class serves both levels of the picker, and the "album" argument fixes the level
 * once for each instance. The album level shares the activity's columnGrid and albums list and
 * asks the activity to reload every time it starts. The image level queries MediaStore itself, on
 * the calling thread, when its view is created, and builds its own ColumnGrid.
 */
package com.darsh.multipleimageselect.fragments;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import app.picker.res.adapters.ColumnGrid;
import app.picker.res.models.AlbumItem;
import app.res.IdRes;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.prinetro.photocollagemakerfree.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The content of AlbumSelectActivity: without arguments the album list, which the activity's
 * AlbumLoader fills; with the argument "album" that album's images, newest first. Tapping an
 * album opens its images on the back stack, and tapping an image loads it into the active frame.
 */
public class AlbumSelectFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Null at the album level. It is set in onCreateView from the arguments and read by onStart
     * and onItemClick to choose their branch.
     */
    public String albumName;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        AlbumSelectActivity activity = (AlbumSelectActivity) getActivity();
        // Read again each time the view is created, so the arguments alone decide which level this
        // instance shows.
        albumName = getArguments() == null ? null : getArguments().getString("album");
        View view;
        GridView gridView;
        if (albumName == null) {
            view = inflater.inflate(R.layout.fragment_album_select, container, false);
            gridView = (GridView) view.findViewById(IdRes.grid_view_album_select);
            // Null until the first load is done; MediaHandler sets it then.
            gridView.setAdapter(activity.columnGrid);
            activity.setToolbarTitle(" Select folder");
        } else {
            view = inflater.inflate(R.layout.fragment_image_select, container, false);
            gridView = (GridView) view.findViewById(IdRes.grid_view_image_select);
            ColumnGrid imageGrid = new ColumnGrid(activity, loadImages());
            // With widthPixels 1080, each image is set 360 pixels tall, one third of the screen
            // width.
            imageGrid.setColumnWidth(getResources().getDisplayMetrics().widthPixels / 3);
            gridView.setAdapter(imageGrid);
            activity.setToolbarTitle(albumName);
        }
        gridView.setOnItemClickListener(this);
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        // Only the album level reloads on start, so coming back from an album with Back refreshes
        // the album list. An image level keeps the list it loaded in onCreateView.
        if (albumName == null) {
            ((AlbumSelectActivity) getActivity()).startLoading();
        }
    }

    /**
     * The album's images that still exist as files, newest first, as items with no name.
     */
    public final ArrayList<AlbumItem> loadImages() {
        ArrayList<AlbumItem> images = new ArrayList<>();
        Cursor cursor = getActivity().getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[] {MediaStore.Images.Media.DATA},
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[] {albumName},
            MediaStore.Images.Media.DATE_ADDED);
        // A null cursor gives an empty list and so an empty grid.
        if (cursor == null) {
            return images;
        }
        // Rows are sorted by DATE_ADDED ascending and read from the last one backwards, which is
        // what puts the newest first.
        if (cursor.moveToLast()) {
            do {
                String path = cursor.getString(0);
                // Rows whose file is gone from disk are skipped, because MediaStore can still list
                // a deleted file until it rescans.
                if (new File(path).exists()) {
                    images.add(new AlbumItem(null, path));
                }
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        return images;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlbumSelectActivity activity = (AlbumSelectActivity) getActivity();
        if (albumName == null) {
            AlbumSelectFragment fragment = new AlbumSelectFragment();
            Bundle arguments = new Bundle();
            // The tapped album is looked up in activity.albums by grid position. This holds
            // because the album grid's adapter wraps that same list.
            arguments.putString("album", activity.albums.get(position).albumName);
            fragment.setArguments(arguments);
            // replace together with addToBackStack, so Back returns to the album level, whose
            // onStart then reloads.
            getFragmentManager().beginTransaction()
                .replace(IdRes.album_container, fragment)
                .addToBackStack(null)
                .commit();
        } else {
            // The item is taken from the adapter, not from a list kept here, and at this level its
            // coverPath is the image's own file path.
            activity.loadImage(((AlbumItem) parent.getItemAtPosition(position)).coverPath);
        }
    }
}
