/*
 * Runs AlbumSelectActivity against a fake MediaStore provider and real PNG files. Each test starts
 * the activity as the collage editor would, waits for its loader thread and the main looper
 * through settle, then checks the frame thumbnails, the frame-picking rules and the nine-slot
 * result sent back when done.
 */
package com.darsh.multipleimageselect.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import app.res.IdRes;

import com.darsh.multipleimageselect.models.SelectedImage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AlbumSelectActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** MediaStore rows, oldest first: {bucket display name, file path}. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Each row is {bucket display name, file path}; tests fill the list after the provider is
         * registered.
         */
        public final ArrayList<String[]> rows = new ArrayList<>();

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // A query with arguments is taken as a filter on the bucket name; without
                // arguments every row is returned.
                if (selectionArgs == null || selectionArgs[0].equals(row[0])) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // The DATA column gets the path; every other column requested gets the
                        // bucket name.
                        values[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? row[1] : row[0];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The load tasks run their background part at once; their results wait on the main looper. */
    @Before public void runTasksInline() {
        // AsyncTask work then runs on the calling thread, so only the posted results are left for
        // the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes a real 400 by 300 PNG, so the activity can decode a bitmap from the path.
     */
    private String png(String name) throws Exception {
        File file = new File(folder.getRoot(), name);
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** As the collage editor starts the picker: a template of limit frames, frame 1 active. */
    private static Intent intent(int gridNo, int limit, SelectedImage... images) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumSelectActivity.class);
        intent.putExtra("grid_no", gridNo);
        intent.putExtra("frame_no", 1);
        intent.putExtra("limit", limit);
        intent.putParcelableArrayListExtra("images", new ArrayList<>(Arrays.asList(images)));
        return intent;
    }

    /**
     * Joins the loader thread first, then drains the main looper so everything it posted has run
     * before asserting.
     */
    private static void settle(AlbumSelectActivity activity) throws InterruptedException {
        if (activity.loaderThread != null) {
            activity.loaderThread.join();
        }
        shadowOf(getMainLooper()).idle();
    }

    private static AlbumSelectActivity start(Intent intent) throws InterruptedException {
        AlbumSelectActivity activity =
            Robolectric.buildActivity(AlbumSelectActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    @Test
    public void picksAnAlbumImageIntoTheActiveFrameAndReturnsNineSlots() throws Exception {
        String older = png("a.png");
        String newer = png("b.png");
        String other = png("c.png");
        // Registered under the "media" authority, which MediaStore URIs use, so the activity's
        // queries reach this fake.
        FakeMediaProvider media = Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        media.rows.add(new String[] {"Camera", older});
        media.rows.add(new String[] {"Camera", newer});
        media.rows.add(new String[] {"Other", other});

        // Template 4 with limit 3 shows three frame views, so imageView4 is gone; frame 2 holds an
        // image, so its close button shows.
        AlbumSelectActivity activity = start(intent(4, 3, new SelectedImage(newer, 2)));
        assertEquals(View.VISIBLE, activity.imageView3.getVisibility());
        assertEquals(View.GONE, activity.imageView4.getVisibility());
        assertEquals(View.VISIBLE, activity.closeButton2.getVisibility());

        GridView albums = (GridView) activity.findViewById(IdRes.grid_view_album_select);
        assertEquals(View.VISIBLE, albums.getVisibility());
        // Two buckets, Camera and Other, give two albums.
        assertEquals(2, albums.getAdapter().getCount());
        albums.performItemClick(null, 1, 1);
        settle(activity);
        assertEquals("Camera", activity.titleText.getText().toString());

        GridView images = (GridView) activity.findViewById(IdRes.grid_view_image_select);
        // Only the two Camera rows are listed.
        assertEquals(2, images.getAdapter().getCount());
        // A media change reloads the albums while the album list is off screen.
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(getMainLooper()).idle();
        settle(activity);
        // Position 1 is a.png, the older file, which goes into the active frame 1.
        images.performItemClick(null, 1, 1);
        settle(activity);
        assertTrue(activity.imageView1.getDrawable() != null);
        // Frame 2 already holds b.png, so the next empty frame within the limit is 3.
        assertEquals(3, activity.frameNo);
        assertEquals("2 photos selected  ( max 3 )", activity.imageCountText.getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(activity);
        // Going home pops back to the album list, leaving one back-stack entry.
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        albums = (GridView) activity.findViewById(IdRes.grid_view_album_select);
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals(" Select folder", activity.titleText.getText().toString());

        activity.doneFab.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<SelectedImage> result =
            shadowOf(activity).getResultIntent().getParcelableArrayListExtra("images");
        // Always nine slots whatever the limit; slots with no image carry noPathSelected.
        assertEquals(9, result.size());
        assertEquals(older, result.get(0).path);
        assertEquals(1, result.get(0).position);
        assertEquals(newer, result.get(1).path);
        assertEquals(activity.noPathSelected, result.get(2).path);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectNextEmptyPrefersTheFirstEmptyFrameAboveWithinLimit() throws Exception {
        AlbumSelectActivity activity = start(intent(21, 5));
        for (int frame = 2; frame <= 4; frame++) {
            activity.selectedImages.set(frame - 1, new SelectedImage("x.png", frame));
        }
        assertTrue(activity.isFrameEmpty(1));
        assertFalse(activity.isFrameEmpty(2));
        assertFalse(activity.isFrameEmpty(0));
        // Frame numbers run from 1 to 9; 0 and 10 do not count as empty frames.
        assertFalse(activity.isFrameEmpty(10));

        activity.selectNextEmpty(3);
        // From frame 3 the first empty frame above it is 5, which is within the limit, so it wins
        // over frame 1.
        assertEquals(5, activity.frameNo);

        // Frames 6 to 9 are empty but above limit, so the lowest empty frame wins.
        activity.selectedImages.set(4, new SelectedImage("x.png", 5));
        activity.selectNextEmpty(3);
        assertEquals(1, activity.frameNo);

        // The current frame itself does not count, and nothing is clicked.
        activity.frameNo = 4;
        activity.selectNextEmpty(1);
        assertEquals(4, activity.frameNo);
    }

    @Test
    public void closeButtonEmptiesItsFrameAndDoneReturnsTheRest() throws Exception {
        String first = png("a.png");
        String second = png("b.png");
        AlbumSelectActivity activity =
            start(intent(4, 3, new SelectedImage(first, 1), new SelectedImage(second, 2)));
        assertTrue(activity.imageView2.getDrawable() != null);
        assertEquals("2 photos selected  ( max 3 )", activity.imageCountText.getText().toString());

        // Closing frame 2 empties it, makes it the active frame and drops the count from 2 to 1.
        activity.closeButton2.performClick();
        assertEquals(View.GONE, activity.closeButton2.getVisibility());
        assertNull(((BitmapDrawable) activity.imageView2.getDrawable()).getBitmap());
        assertTrue(activity.isFrameEmpty(2));
        assertEquals(2, activity.frameNo);
        assertEquals("1 photo selected  ( max 3 )", activity.imageCountText.getText().toString());

        activity.doneFab.performClick();
        ArrayList<SelectedImage> result =
            shadowOf(activity).getResultIntent().getParcelableArrayListExtra("images");
        assertEquals(first, result.get(0).path);
        assertEquals(activity.noPathSelected, result.get(1).path);
        // An emptied slot also resets its position to 0.
        assertEquals(0, result.get(1).position);
    }

    @Test
    public void backOnTheAlbumListCancels() throws Exception {
        // With nothing picked, back from the album list finishes with RESULT_CANCELED.
        AlbumSelectActivity activity = start(intent(2, 2));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
