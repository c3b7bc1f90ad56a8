/*
 * Carries the album loader's progress to the album list from whatever thread sends the message.
 * Each message looks the progress bar and grid up again from the activity instead of holding them,
 * because the fragment that owns the grid can be replaced between messages. Message codes other
 * than the three handled are ignored.
 */
package app.picker.res.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import app.picker.res.adapters.ColumnGrid;
import app.res.IdRes;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

/**
 * Shows the progress of AlbumSelectActivity's AlbumLoader in the album list on the main thread:
 * 2001 loading started, 2002 albums ready, 2005 query failed.
 */
public class MediaHandler extends Handler {
    private final AlbumSelectActivity activity;

    public MediaHandler(AlbumSelectActivity activity) {
        // Bound to the main looper, not to the creating thread's, so views are touched only on the
        // UI thread whoever posts.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override public void handleMessage(Message message) {
        View progressBar = activity.findViewById(IdRes.progress_bar_album_select);
        GridView gridView = (GridView) activity.findViewById(IdRes.grid_view_album_select);
        // While an album's images are shown the album list is off screen. A new list loads again
        // when it comes back.
        if (gridView == null) {
            return;
        }
        switch (message.what) {
            case 2001: {
                progressBar.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the grid's space in the layout while the
                // progress bar shows.
                gridView.setVisibility(View.INVISIBLE);
                break;
            }
            case 2002: {
                // The grid adapter is made on the first load and shares the albums list, which
                // later loads refill in place.
                if (activity.columnGrid == null) {
                    activity.columnGrid = new ColumnGrid(activity, activity.albums);
                    // Runs after columnGrid is assigned and before setAdapter, with the current
                    // screen orientation, so the grid's first pass already sees the width it sets.
                    activity.updateColumnWidth(activity.getResources().getConfiguration().orientation);
                    gridView.setAdapter(activity.columnGrid);
                } else {
                    activity.columnGrid.notifyDataSetChanged();
                }
                progressBar.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                break;
            }
            case 2005: {
                // Only the progress bar is hidden; the grid stays as the last start message left
                // it.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Unable to load albums", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
