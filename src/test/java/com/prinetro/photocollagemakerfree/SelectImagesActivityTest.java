/*
 * Drives SelectImagesActivity, the photo picker, over one folder named Camera that holds three
 * blue photos listed by a fake media provider. Each test starts the picker with a frame_number and
 * any extras it needs. It opens the single folder to get its image grid, taps cells and checks the
 * selected strip, the count label and the result intent. The @Before setup must run first: it
 * makes async tasks run inline and fills the provider that the folder list reads. Two further
 * tests cover the thumbnail cell's measuring and a refused storage permission.
 */
package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivityTest.FakeMediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectImagesActivityTest {
    /**
     * Paths of the three photos in the order they are made (a, b, c); the tests pick them by
     * index.
     */
    final ArrayList<String> camera = new ArrayList<>();

    @Before
    public void photosInAFolder() throws Exception {
        // Runs AsyncTask work at once on the calling thread, so folder and image loading have
        // finished before the tests read the lists.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new File(Environment.getExternalStorageDirectory(), "Camera").mkdirs();
        // Registered under the "media" authority, the one media store content URIs use, so the
        // picker's queries reach these rows.
        FakeMediaProvider media = Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        for (String name : new String[] { "a", "b", "c" }) {
            camera.add(FramesActivityTest.photo(Color.BLUE, "Camera/" + name + ".jpg"));
            // Each row pairs a folder name with a file path; with all three in "Camera",
            // openFolder finds exactly one folder.
            media.rows.add(new String[] { "Camera", camera.get(camera.size() - 1) });
        }
    }

    /**
     * With granted false no permission is given, so the picker has to ask for it; the refusal test
     * depends on that.
     */
    static SelectImagesActivity start(Intent intent, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        SelectImagesActivity activity = Robolectric.buildActivity(SelectImagesActivity.class, intent).setup().get();
        // Runs the main-thread work the setup posted, so the folder list is filled before it is
        // read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the one folder and returns its image grid. */
    static GridView openFolder(SelectImagesActivity activity) {
        ListView folders = activity.findViewById(R.id.listViewImageFolders);
        assertEquals(1, folders.getAdapter().getCount());
        // Only the position counts here, so the view is null and the id 0.
        folders.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.titleActionBar)).getText().toString());
        return activity.findViewById(R.id.gallery_grid);
    }

    @Test
    public void tapAddsXRemovesAndAFullStripOverwritesItsLastPhoto() {
        // frame_number 2 gives a strip of two photos, so the label counts as "n/2".
        SelectImagesActivity activity = start(new Intent().putExtra("frame_number", 2), true);
        GridView grid = openFolder(activity);
        assertEquals(3, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        assertEquals("1/2", activity.imageCountView.getText().toString());
        // This tap fills the strip with a and b; the next one finds it full and overwrites its
        // last photo b with c, giving a, c and the label DONE.
        grid.performItemClick(null, 1, 0);
        grid.performItemClick(null, 2, 0);
        assertEquals(Arrays.asList(camera.get(0), camera.get(2)), activity.selectedImagePaths);
        assertEquals("DONE", activity.imageCountView.getText().toString());

        // The close cross on the second strip item removes c, so one photo is left and the label
        // goes back to 1/2.
        activity.selectedPhotosContainer.getChildAt(1).findViewById(R.id.iv_close).performClick();
        assertEquals(1, activity.selectedPhotosContainer.getChildCount());
        assertEquals("1/2", activity.imageCountView.getText().toString());

        // doneLayout returns the selection under imagePathList with RESULT_OK.
        activity.findViewById(R.id.doneLayout).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.selectedImagePaths,
                shadowOf(activity).getResultIntent().getStringArrayListExtra("imagePathList"));
    }

    @Test
    public void aFramesPhotoIsReplacedInPlace() {
        // The photos already placed in the frame: a and b.
        ArrayList<String> current = new ArrayList<>(camera.subList(0, 2));
        // With these extras the picker starts with the frame's two photos in its strip, and a tap
        // replaces the first of them in place instead of adding.
        Intent intent = new Intent().putExtra("frame_number", 2).putExtra("pic_frame_count", 1)
                .putExtra("frame_count", 1).putStringArrayListExtra("selected_images_list", current);
        SelectImagesActivity activity = start(intent, true);
        // Photos brought in from the frame show no close cross, so they cannot be removed here.
        assertEquals(View.GONE, activity.selectedPhotosContainer.getChildAt(0).findViewById(R.id.iv_close).getVisibility());
        // Tapping c puts it where a was: c, b.
        openFolder(activity).performItemClick(null, 2, 0);
        assertEquals(Arrays.asList(camera.get(2), camera.get(1)), activity.selectedImagePaths);

        activity.findViewById(R.id.buttonTick).performClick();
        // The 0 default keeps a missing extra from matching 1.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("framenumber", 0));
    }

    @Test
    public void aThumbnailCellIsASquareOfItsPhotoUnderAnAtMostWidth() {
        View cell = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.gallery_fragment_thumbnail, null);
        ImageView thumbnail = cell.findViewById(R.id.thumbnail_image);
        thumbnail.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // A width of at most 300 with an unspecified height lets the 40×40 bitmap keep its size,
        // and the cell is a square of it; with no MEASURED_STATE_TOO_SMALL bit set, the
        // width-and-state values equal plain 40.
        cell.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(Arrays.asList(40, 40, 40, 40), Arrays.asList(thumbnail.getMeasuredWidthAndState(),
                thumbnail.getMeasuredHeightAndState(), cell.getMeasuredWidthAndState(), cell.getMeasuredHeightAndState()));
    }

    @Test
    public void refusingTheStoragePermissionClosesThePicker() {
        // Started without the grant, so the picker requests READ_EXTERNAL_STORAGE when it starts,
        // as checked next.
        SelectImagesActivity activity = start(new Intent().putExtra("frame_number", 2), false);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Feeding a denial back as request 1 must finish the picker.
        activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
                new int[] { PackageManager.PERMISSION_DENIED });
        assertTrue(activity.isFinishing());
    }
}
