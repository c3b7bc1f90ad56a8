/*
 * Drives the image editor activity end to end under Robolectric. Before each test a 200 x 100 red
 * JPEG is written to the cache directory. The start and open helpers launch ImageRemake on that
 * file with a picresolution limit and tool titles, fake the device's OpenGL ES version and run
 * AsyncTasks inline, so loading ends inside setup. Tests then click toolbar, gallery, Apply and
 * Done views, idling the main looper after each click. They check the committed currentBitmap, the
 * bitmap the image view shows, panel visibility and the result the activity returns.
 */
package com.prinetro.imageremaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.gallery.effects.Drawables;
import app.gallery.effects.FilterFactory;
import app.gallery.effects.Ids;

import com.darsh.multipleimageselect.activities.AlbumSelectActivityTest.FakeMediaProvider;
import com.prinetro.photocollagemakerfree.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ImageRemakeTest {
    // The toolbar ids that ImageRemake gives its tools.
    private static final int EFFECTS = 1, CROP = 2, VINTAGE = 3, OVERLAY = 5, RESET = 6, BORDER = 7, ORIENTATION = 8;

    private File photo;
    /**
     * The Uri start() passes; a test may replace it before calling start to load through a
     * provider.
     */
    private Uri data;
    /**
     * Set by each start(), so a test that starts the editor again works on the new activity from
     * then on.
     */
    private ImageRemake remake;

    /** Rows {document id, path}: the media store gives the DATA column, the documents provider its id alone. */
    public static class PhotoRows extends FakeMediaProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Keeps one column: DATA when the media store authority is asked, the document id
            // column for any other authority, leaving the rows to the parent class.
            return super.query(uri, new String[] {"media".equals(uri.getAuthority()) ? MediaStore.Images.Media.DATA : "document_id"}, selection, args, order);
        }
    }

    @Before
    public void writePhoto() throws Exception {
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG quality 90; the red fill and 200 x 100 size are what the width and height
            // asserts below rely on.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        data = Uri.fromFile(photo);
    }

    // Starts the editor as the collage editor does, on a device with the given OpenGL ES version.
    private ImageRemake start(int picResolution, int glEsVersion) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRemake.class)
                .setData(data)
                .putExtra("picresolution", picResolution)
                .putExtra("tool_title", new String[] {"CROP", "ORIENTATION", "EFFECTS", "VINTAGE", "OVERLAY", "BORDER", "RESET"});
        // Goes through the shared static helper so other tests can start the editor the same way.
        remake = open(intent, glEsVersion);
        return remake;
    }

    /** Starts the editor on the intent, on a device with the given OpenGL ES version. */
    public static ImageRemake open(Intent intent, int glEsVersion) {
        // AsyncTasks run straight on the calling thread, so decoding finishes during setup rather
        // than on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<ImageRemake> controller = Robolectric.buildActivity(ImageRemake.class, intent);
        ConfigurationInfo device = new ConfigurationInfo();
        // reqGlEsVersion holds the major version in the upper 16 bits and the minor in the lower,
        // so 0x20000 means 2.0. It must be set before setup, since the activity checks it while
        // being created.
        device.reqGlEsVersion = glEsVersion;
        ActivityManager manager = (ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setDeviceConfigurationInfo(device);
        ImageRemake remake = controller.setup().get();
        // Runs the work the activity posted while it started, such as building its galleries.
        idle();
        return remake;
    }

    private ImageRemake start() {
        // A limit of 1000 is larger than the 200 px photo, so the image loads at full size on an
        // OpenGL ES 2.0 device.
        return start(1000, 0x20000);
    }

    private static void idle() {
        // Advances the looper clock by one second, so posted work with delays up to that runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        remake.findViewById(id).performClick();
        idle();
    }

    private Bitmap shown() {
        // Assumes the image view holds a BitmapDrawable; any other drawable throws a
        // ClassCastException here.
        return ((BitmapDrawable) remake.imageView.getDrawable()).getBitmap();
    }

    // Presses and releases Back.
    private void pressBack() {
        remake.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both halves of the key press are dispatched, so the back handling runs whichever half
        // the activity reacts to.
        remake.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void pickEffect(int position) {
        click(EFFECTS);
        // Effect views are looked up by their position used as the view id.
        remake.effectGallery.findViewById(position).performClick();
        idle();
    }

    @Test
    public void loadDecodesWithExifRotationWithinPicresolutionAndBuildsTheToolbar() throws Exception {
        ExifInterface exif = new ExifInterface(photo.getPath());
        // Marking the photo as rotated 90 degrees makes the 200 x 100 file decode as 100 x 200.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // With a limit of 100 the rotated 100 x 200 image is scaled by half, to 50 x 100. The
        // 0x30000 device is OpenGL ES 3.0.
        start(100, 0x30000);

        assertFalse(remake.isFinishing());
        assertEquals(50, remake.currentBitmap.getWidth());
        assertEquals(100, remake.currentBitmap.getHeight());
        // The effect engine works on the same bitmap instance the editor holds, not a copy.
        assertSame(remake.currentBitmap, remake.effectEngine.image);
        assertEquals(7, remake.toolGallery.getChildCount());
        for (int tool : new int[] {EFFECTS, CROP, VINTAGE, OVERLAY, RESET, BORDER, ORIENTATION}) {
            assertNotNull(remake.toolGallery.findViewById(tool));
        }
        // Each tool panel fills its gallery during start, so the counts are checked straight after
        // loading.
        assertEquals(13, remake.cropGallery.getChildCount());
        assertEquals(1, remake.orientationGallery.getChildCount());
        assertEquals(24, remake.effectGallery.getChildCount());
        assertEquals(14, remake.vintageGallery.getChildCount());
        assertEquals(25, remake.overlayGallery.getChildCount());
        assertEquals(2, remake.borderGallery.getChildCount());
    }

    @Test
    public void loadsAPhotoPickedThroughTheDocumentsProvider() {
        String[] row = {"image:5", photo.getPath()};
        // The same row is served under both authorities, so the editor can turn the document id
        // into a file path.
        Robolectric.setupContentProvider(PhotoRows.class, "media").rows.add(row);
        Robolectric.setupContentProvider(PhotoRows.class, "com.android.providers.media.documents").rows.add(row);
        // The document id image:5 appears percent-encoded in the Uri path.
        data = Uri.parse("content://com.android.providers.media.documents/document/image%3A5");
        start();
        assertFalse(remake.isFinishing());
        assertEquals(photo.getPath(), remake.imagePath);
        // Full width 200 shows the file was read directly, with no rotation tag.
        assertEquals(200, remake.currentBitmap.getWidth());
    }

    @Test
    public void closesOnADeviceWithoutOpenGlEs2() {
        // 0x10001 is OpenGL ES 1.1, below 2.0, so the editor closes itself.
        assertTrue(start(1000, 0x10001).isFinishing());
    }

    @Test
    public void cropAppliesTheChosenAspectRatio() {
        start();
        click(CROP);
        assertEquals(View.VISIBLE, remake.cropImageView.getVisibility());
        assertEquals("CROP", remake.titleText.getText().toString());

        // Gallery entry 1 is a square ratio, so the 200 x 100 image crops to 100 x 100.
        remake.cropGallery.findViewById(1).performClick();
        click(Ids.pic_apply_layout);
        assertEquals(100, remake.currentBitmap.getWidth());
        assertEquals(100, remake.currentBitmap.getHeight());
        assertEquals(View.GONE, remake.cropImageView.getVisibility());
        assertEquals(View.VISIBLE, remake.toolGallery.getVisibility());
        // Apply closes the crop panel and puts back the toolbar and the editor's title.
        assertEquals("EDITOR", remake.titleText.getText().toString());
    }

    @Test
    public void orientationRotatesAndFlipsThenApplies() {
        start();
        click(ORIENTATION);
        // Opening the orientation tool makes a working copy; each flip replaces it with a new
        // bitmap and shows that one.
        Bitmap before = remake.orientationBackup;
        click(Ids.flip_x);
        assertNotSame(before, remake.orientationBackup);
        assertSame(remake.orientationBackup, shown());
        before = remake.orientationBackup;
        click(Ids.flip_y);
        assertNotSame(before, remake.orientationBackup);
        assertSame(remake.orientationBackup, shown());

        // Rotating left turns 200 x 100 into 100 x 200. Two right turns then make a net single
        // right turn, so the height is still 200.
        click(Ids.rotate_left);
        assertEquals(100, shown().getWidth());
        click(Ids.rotate_right);
        click(Ids.rotate_right);
        assertEquals(200, shown().getHeight());
        click(Ids.pic_apply_layout);
        assertEquals(100, remake.currentBitmap.getWidth());
        assertEquals(200, remake.currentBitmap.getHeight());
        // Apply commits the rotated copy and drops the working copy.
        assertNull(remake.orientationBackup);
    }

    @Test
    public void effectsPickAFilterWhoseStrengthTheSeekBarSets() {
        start();
        Bitmap before = remake.currentBitmap;
        pickEffect(9);
        // Effect 9 sets a sharpen filter and shows the strength seek bar.
        assertTrue(remake.effectEngine.filter instanceof GPUImageSharpenFilter);
        assertEquals(View.VISIBLE, remake.seekBarLayout.getVisibility());

        remake.seekBar.setProgress(75);
        // Progress 75 maps to a sharpness of 2.
        assertEquals(2f, ((GPUImageSharpenFilter) remake.effectEngine.filter).sharpness, 0f);
        click(Ids.pic_apply_layout);
        assertNotSame(before, remake.currentBitmap);
        // Apply replaces the committed bitmap and recycles the old one.
        assertTrue(before.isRecycled());
        assertEquals(View.GONE, remake.effectGallery.getVisibility());
        assertEquals(View.GONE, remake.seekBarLayout.getVisibility());

        // An engine out of memory on Apply leaves the image as it was.
        pickEffect(9);
        before = remake.currentBitmap;
        // The engine is swapped only after the tool is open, so only Apply reaches the throwing
        // engine.
        remake.effectEngine = new GPUImage(remake) {
            @Override public Bitmap getBitmapWithFilterApplied() {
                throw new OutOfMemoryError();
            }
        };
        click(Ids.pic_apply_layout);
        // After the failure the old bitmap stays committed, unrecycled and on screen.
        assertSame(before, remake.currentBitmap);
        assertFalse(before.isRecycled());
        assertSame(before, shown());
    }

    @Test
    public void vintageAndOverlayBlendTheirImage() {
        start();
        click(VINTAGE);
        Bitmap before = remake.currentBitmap;
        // Entry 2 is the third vintage image, which becomes the active effect, and its blend
        // filter takes the factory's cached bitmap.
        remake.vintageGallery.findViewById(2).performClick();
        assertEquals(Drawables.vintage_pic3, ImageRemake.activeEffect);
        GPUImageOverlayBlendFilter blend = (GPUImageOverlayBlendFilter) remake.effectEngine.filter;
        assertSame(FilterFactory.cachedBitmap, blend.bitmap);
        click(Ids.pic_apply_layout);
        assertNotSame(before, remake.currentBitmap);

        click(OVERLAY);
        before = remake.currentBitmap;
        remake.overlayGallery.findViewById(0).performClick();
        assertEquals(Drawables.overlay_pic1, ImageRemake.activeEffect);
        assertSame(FilterFactory.cachedBitmap, ((GPUImageTwoInputFilter) remake.effectEngine.filter).bitmap);
        // Picking an overlay replaces the cached blend bitmap and recycles the one the vintage
        // filter used.
        assertTrue(blend.bitmap.isRecycled());
        click(Ids.pic_apply_layout);
        assertNotSame(before, remake.currentBitmap);
    }

    @Test
    public void borderTakesItsColourFromThePickerAndItsWidthFromTheSeekBar() {
        start();
        click(BORDER);
        // The border tool shows a separate preview bitmap until Apply.
        assertSame(remake.borderBitmap, shown());

        remake.borderGallery.findViewById(0).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View saturationValue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The colour picker opens on a posted call, hence the idle above. A down at x 1000, y 0 on
        // the saturation and value square is held at its top-right corner; with the picker's hue,
        // OK then gives Color.RED.
        saturationValue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, 0, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, remake.borderColor);
        assertSame(remake.borderBitmap, shown());

        remake.borderGallery.findViewById(1).performClick();
        assertEquals(View.VISIBLE, remake.seekBarLayout.getVisibility());
        remake.seekBar.setProgress(20);
        // setProgress alone does not report that tracking stopped, so the callback is called
        // directly. Progress 20 gives a width of 22.
        remake.onStopTrackingTouch(remake.seekBar);
        assertEquals(22, remake.borderWidth);
        assertSame(remake.borderBitmap, shown());

        Bitmap before = remake.currentBitmap;
        click(Ids.pic_apply_layout);
        assertNotSame(before, remake.currentBitmap);
        // Apply draws the border into a new committed bitmap and frees the preview.
        assertNull(remake.borderBitmap);
        assertEquals(View.GONE, remake.borderGallery.getVisibility());
    }

    @Test
    public void resetDialogBringsBackTheOriginalImage() {
        start();
        click(CROP);
        remake.cropGallery.findViewById(1).performClick();
        click(Ids.pic_apply_layout);
        assertEquals(100, remake.currentBitmap.getWidth());

        // Reset follows an applied crop, so the 200 px width after the dialog shows the original
        // came back.
        click(RESET);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView yes = (TextView) dialog.findViewById(Ids.pic_dialog_yes);
        assertEquals("Reset", yes.getText().toString());
        yes.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(200, remake.currentBitmap.getWidth());
        assertSame(remake.currentBitmap, shown());
    }

    @Test
    public void backDiscardsTheOpenToolThenAsksBeforeLeaving() {
        start();
        pickEffect(9);
        // The effect preview is shown while the committed bitmap stays as it was.
        assertNotSame(remake.currentBitmap, shown());
        // The first Back drops the open tool and its preview; only the next Back asks before
        // leaving.
        pressBack();
        assertEquals(View.GONE, remake.effectGallery.getVisibility());
        assertEquals(View.VISIBLE, remake.toolGallery.getVisibility());
        assertSame(remake.currentBitmap, shown());
        assertFalse(remake.isFinishing());

        pressBack();
        assertFalse(remake.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = (TextView) dialog.findViewById(Ids.pic_reset_txt);
        assertEquals(remake.getString(R.string.pic_exit_txt), message.getText().toString());
        dialog.findViewById(Ids.pic_dialog_yes).performClick();
        assertTrue(remake.isFinishing());
        // Leaving through the exit dialog returns result code 0, the canceled code.
        assertEquals(0, shadowOf(remake).getResultCode());
    }

    @Test
    public void doneReturnsTheOriginalUriOrTheSavedEdit() {
        start();
        click(Ids.pic_done_layout);
        assertTrue(remake.isFinishing());
        // With nothing applied, Done returns result code 9 and the original file Uri.
        assertEquals(9, shadowOf(remake).getResultCode());
        assertEquals(Uri.fromFile(photo), shadowOf(remake).getResultIntent().getData());

        start();
        pickEffect(0);
        click(Ids.pic_apply_layout);
        click(Ids.pic_done_layout);
        assertEquals(9, shadowOf(remake).getResultCode());
        Uri saved = shadowOf(remake).getResultIntent().getData();
        // After an applied edit the result points at the file the editor saved, decoded here by
        // bounds only.
        assertEquals(new File(remake.savedPath), new File(saved.getPath()));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals(200, bounds.outWidth);

        // An applied rotation, and an applied crop followed by opening another tool, are saved.
        start();
        // An applied rotation is saved as 100 x 200.
        click(ORIENTATION);
        click(Ids.rotate_right);
        click(Ids.pic_apply_layout);
        click(Ids.pic_done_layout);
        BitmapFactory.decodeFile(shadowOf(remake).getResultIntent().getData().getPath(), bounds);
        assertEquals(100, bounds.outWidth);
        assertEquals(200, bounds.outHeight);

        start();
        click(CROP);
        remake.cropGallery.findViewById(1).performClick();
        click(Ids.pic_apply_layout);
        // Opening another tool after the applied crop leaves the crop committed, so the saved file
        // is 100 wide.
        click(EFFECTS);
        click(Ids.pic_done_layout);
        BitmapFactory.decodeFile(shadowOf(remake).getResultIntent().getData().getPath(), bounds);
        assertEquals(100, bounds.outWidth);
    }
}
