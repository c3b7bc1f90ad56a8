/*
 * Robolectric tests of the collage editor. Each test opens FramesActivity for a template number
 * through start, fills its frames by handing the photo picker's result back, and checks the
 * outcome. The areas covered are frames, photo gestures, layout switching, border, colour, masks,
 * saving, the per-frame action popup and the ad popup. The helpers write small JPEG files to
 * external storage, return the SandboxView that is a frame's first child, and turn a template's
 * view tree into a string so that templates can be told apart. Much of the state is read and set
 * through FramesActivity's static accessors rather than through its views. Layout icons are looked
 * up by the id layoutIcons.length plus the template number.
 */
package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.prinetro.photocollagemakerfree.FramesActivity.SandboxView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {
    /**
     * These are the template numbers the arrangement test loops over; every one must give a
     * different view tree. The numbers 40, 41, 88 and 89, used later as mask templates, are not in
     * the list.
     */
    static final int[] PLAIN = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 31, 32, 33, 34, 35, 130, 131, 132, 133, 134, 135, 136, 137, 138,
            139, 140, 141, 142, 143, 144, 145 };

    /**
     * setup() runs create through resume, and idling the main looper then runs the work the
     * activity posted, so frames and handles are in place.
     */
    static FramesActivity start(int template) {
        Intent intent = new Intent().putExtra("frame_number", template);
        FramesActivity activity = Robolectric.buildActivity(FramesActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Writes a small JPEG photo and returns its path. */
    static String photo(int color, String name) throws Exception {
        // The size is 40 by 30 so that later tests can recognise a loaded photo by its width of
        // 40.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Files go in the external storage root by name, so reusing a name such as b.jpg
        // overwrites the earlier file.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file.getAbsolutePath();
    }

    /** Fills the frames the way the picker's Done does. */
    static ArrayList<String> fill(FramesActivity activity, int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // The red channel is 20 times the index, so photo 1 is (20,0,0) and photo 4 is (80,0,0),
        // and every file holds a different colour.
        for (int i = 1; i <= count; i++) {
            paths.add(photo(Color.rgb(20 * i, 0, 0), "p" + i + ".jpg"));
        }
        // Passing the recorded picker intent back to receiveResult lets the activity match the
        // result to its own request.
        activity.findViewById(R.id.photos_button).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imagePathList", paths));
        return paths;
    }

    static SandboxView photoIn(FramesActivity activity, int frame) {
        View child = activity.getFrame(frame).getChildAt(0);
        // An empty frame gives null, and the tests read null as "no photo".
        return child instanceof SandboxView ? (SandboxView) child : null;
    }

    /**
     * Builds the string recursively. Any view that is not a LinearLayout gives its resource entry
     * name, so it must have an id or getResourceEntryName throws. A LinearLayout gives H( or V(
     * (orientation 0 is horizontal), then each child followed by a comma, then ). For example, a
     * vertical layout holding views named a and b gives "V(a,b,)".
     */
    static String arrangement(View view) {
        if (!(view instanceof LinearLayout)) {
            return view.getResources().getResourceEntryName(view.getId());
        }
        StringBuilder out = new StringBuilder(((LinearLayout) view).getOrientation() == 0 ? "H(" : "V(");
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(arrangement(((ViewGroup) view).getChildAt(i))).append(',');
        }
        return out.append(')').toString();
    }

    @Test
    public void everyPlainTemplateOpensWithItsOwnArrangement() {
        FramesActivity activity = start(1);
        Set<String> seen = new HashSet<>();
        for (int template : PLAIN) {
            // One activity is reused for every template: the static setter switches the template
            // and inflateLayout rebuilds the views.
            FramesActivity.setLayoutIndex(activity, template);
            FramesActivity.inflateLayout(activity);
            // templateFrames gives the number of frames the template should have, and each frame
            // from 1 up to that number must exist.
            assertEquals("template " + template, activity.templateFrames(template), FramesActivity.getFrameCount(activity));
            for (int i = 1; i <= activity.frameCount; i++) {
                assertNotNull("frame" + i + " of " + template, activity.getFrame(i));
            }
            // HashSet.add returns false for a string it already holds, so two templates with the
            // same tree fail here.
            assertTrue("template " + template, seen.add(arrangement(activity.collageContainer.getChildAt(0))));
        }
    }

    @Test
    public void pickingPhotosFillsTheFramesInOrder() throws Exception {
        // Template 8 asks the picker for 4 photos (frame_number 4); frame_count is 0 because
        // nothing is filled yet.
        FramesActivity activity = start(8);
        activity.findViewById(R.id.photos_button).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectImagesActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(4, pick.getIntExtra("frame_number", 0));
        assertEquals(0, pick.getIntExtra("frame_count", -1));

        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(Color.RED, "a.jpg"));
        paths.add(photo(Color.BLUE, "b.jpg"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imagePathList", paths));
        // The width of 40 matches the file written by photo, so the bitmap keeps the file's size.
        assertEquals(40, photoIn(activity, 1).getBitmap().getWidth());
        assertNotNull(photoIn(activity, 2));
        // Two photos for four frames fill frames 1 and 2 in order and leave frame 3 empty.
        assertEquals(null, photoIn(activity, 3));
        assertEquals(paths, activity.imagePaths);
    }

    @Test
    public void aPhotoIsDraggedScaledAndTapSelectsItsFrame() throws Exception {
        FramesActivity activity = start(2);
        fill(activity, 2);
        SandboxView view = photoIn(activity, 2);
        float[] before = new float[9];
        view.matrix.getValues(before);

        long t = SystemClock.uptimeMillis();
        // Only the move from the first MOVE (20, 10) to (30, 25) is expected to shift the photo,
        // by (10, 15). The step from the DOWN point to the first MOVE is not applied.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 25, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 30, 25, 0));
        float[] after = new float[9];
        view.matrix.getValues(after);
        // Matrix values 2 and 5 are the x and y translation.
        assertEquals(before[2] + 10, after[2], 0.01f);
        assertEquals(before[5] + 15, after[5], 0.01f);
        // A drag leaves no frame selected.
        assertEquals(null, FramesActivity.getActiveSlot(activity));

        // A DOWN and an UP at the same point with no move in between count as a tap, and the tap
        // selects frame 2.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        assertSame(activity.getFrame(2), FramesActivity.getActiveSlot(activity));

        // Two fingers 20 px apart turn to 40 px apart, a quarter turn: the photo doubles and turns.
        float scale = (float) Math.hypot(after[0], after[3]);
        // ClipArtTest.touch builds events with one point per pointer. The second finger starts at
        // (30, 10), 20 px from the first along x, and then moves to (10, 50), 40 px away along y.
        // That doubles the distance and turns the line between the fingers by 90 degrees.
        view.dispatchTouchEvent(com.out.multitouch.ClipArtTest.touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The pointer index 1 is shifted into the action bits so that the event says the second
        // pointer went down.
        view.dispatchTouchEvent(com.out.multitouch.ClipArtTest.touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 30, 10));
        view.dispatchTouchEvent(com.out.multitouch.ClipArtTest.touch(MotionEvent.ACTION_MOVE, 10, 10, 30, 10));
        view.dispatchTouchEvent(com.out.multitouch.ClipArtTest.touch(MotionEvent.ACTION_MOVE, 10, 10, 10, 50));
        view.matrix.getValues(after);
        // Values 0 and 3 are s times cos(angle) and s times sin(angle), so their hypot gives the
        // scale and their atan2 gives the angle.
        assertEquals(2 * scale, Math.hypot(after[0], after[3]), 0.01f);
        assertEquals(90, Math.toDegrees(Math.atan2(after[3], after[0])), 0.01f);
        // The bitmap of the photo that was just touched becomes the selected image.
        assertSame(view.getBitmap(), FramesActivity.getSelectedImage(activity));
    }

    @Test
    public void switchingLayoutCarriesPhotosColourAndBorder() throws Exception {
        FramesActivity activity = start(8);
        fill(activity, 4);
        Bitmap third = photoIn(activity, 3).getBitmap();
        // The colour is set through the static setter, so no picker dialog is involved.
        FramesActivity.setSelectedColor(activity, Color.GREEN);
        ((SeekBar) activity.findViewById(R.id.border_seekbar)).setProgress(10);

        // While template 8 is shown, the test expects an icon for template 9 but none for template
        // 4.
        View icon = activity.findViewById(activity.layoutIcons.length + 9);
        assertNotNull(icon);
        assertEquals(null, activity.findViewById(activity.layoutIcons.length + 4));
        icon.performClick();

        // Photos, colour and border carry over to template 9; the active slot and frame 4's
        // foreground are cleared.
        assertEquals(9, FramesActivity.getLayoutIndex(activity));
        assertSame(third, photoIn(activity, 3).getBitmap());
        assertNotNull(photoIn(activity, 4));
        assertEquals(Color.GREEN, ((ColorDrawable) activity.collageContainer.getBackground()).getColor());
        // A border progress of 10 gives a margin of 5, half the progress; the border test sees the
        // same, 12 giving 6.
        assertEquals(5, ((ViewGroup.MarginLayoutParams) activity.getFrame(1).getLayoutParams()).leftMargin);
        assertEquals(null, FramesActivity.getActiveSlot(activity));
        assertEquals(null, activity.getFrame(4).getForeground());
    }

    @Test
    public void onePhotoPresetsResizeTheFrameContainerAndOpenTheEditor() throws Exception {
        FramesActivity activity = start(1);
        fill(activity, 1);
        Intent edit = null;
        int size = FramesActivity.getFrameSize(activity);
        // Each pair is the expected width and height per preset. The multiplication comes before
        // the integer division, so a size of 600 gives 600x600, 600x400, 400x600, 600x450,
        // 450x600, 600x300 and 300x600.
        int[][] expected = { { size, size }, { size, size * 2 / 3 }, { size * 2 / 3, size },
                { size, size * 3 / 4 }, { size * 3 / 4, size }, { size, size / 2 }, { size / 2, size } };
        for (int preset = 0; preset < expected.length; preset++) {
            // Preset buttons have the ids 0 to 6. The lookup starts from the presets view because
            // frames use small ids too (frame 2 is id 2 in a later test).
            activity.findViewById(R.id.presets).findViewById(preset).performClick();
            ViewGroup.LayoutParams params = activity.frameContainer.getLayoutParams();
            assertEquals("preset " + preset, expected[preset][0], params.width);
            assertEquals("preset " + preset, expected[preset][1], params.height);
            assertEquals(preset, activity.layoutType);
            // Every preset click also starts the editor for result with a file URI; only the last
            // intent is kept for the check below.
            edit = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals("file", edit.getData().getScheme());
        }
        com.prinetro.imageremaker.ImageRemake editor = com.prinetro.imageremaker.ImageRemakeTest.open(edit, 0x20000);
        assertFalse(editor.isFinishing());
        // The editor loads the frame's photo at its file width of 40.
        assertEquals(40, editor.currentBitmap.getWidth());
        // Template 2 hides the presets row.
        assertEquals(View.GONE, start(2).findViewById(R.id.presets).getVisibility());
    }

    @Test
    public void borderSpacesTheFramesAndHandlesSitOnTheirEdges() {
        FramesActivity activity = start(4);
        ((SeekBar) activity.findViewById(R.id.border_seekbar)).setProgress(12);
        // Idling runs the posted handle placement before the margins and handles are read.
        ShadowLooper.idleMainLooper();
        FrameLayout frame1 = activity.getFrame(1);
        assertEquals(6, ((ViewGroup.MarginLayoutParams) frame1.getLayoutParams()).rightMargin);
        assertTrue(FramesActivity.hasBorder(activity));

        View handle = FramesActivity.getHandleView1(activity);
        assertEquals(View.VISIBLE, handle.getVisibility());
        int size = FramesActivity.getHandleSize(activity);
        // The handle's centre sits on frame 1's right edge, shifted by the margin. For example,
        // left 0, width 300 and a handle size of 40 give 0 + 300 - 20 + 6 = 286.
        assertEquals(frame1.getLeft() + frame1.getWidth() - size / 2 + 6,
                FramesActivity.getHandleParams1(activity).leftMargin);
        assertEquals(View.VISIBLE, FramesActivity.getHandleView2(activity).getVisibility());
        // Template 4 shows handles 1 and 2 and hides handle 3.
        assertEquals(View.GONE, FramesActivity.getHandleView3(activity).getVisibility());
    }

    @Test
    public void colourPickerPaintsTheCollageBackground() {
        FramesActivity activity = start(3);
        activity.findViewById(R.id.color_button).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // A single DOWN at x 1000, y 0 falls at the right end of the top edge of the picker's
        // saturation and brightness square; the test expects the picked colour to be pure red.
        picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, 0, 0));
        // The picked colour is applied only when OK is pressed.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.RED, FramesActivity.getSelectedColor(activity));
        assertEquals(Color.RED, ((ColorDrawable) activity.collageContainer.getBackground()).getColor());
    }

    @Test
    public void saveDrawsTheCollageAndOpensTheShareScreen() throws Exception {
        FramesActivity activity = start(2);
        fill(activity, 2);
        activity.findViewById(R.id.save_button).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        // A non-empty file shows that the collage was actually drawn and written.
        assertTrue(saved.length() > 0);
        assertTrue(saved.getParentFile().getName().equals("PhotoCollage"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedFilesAreScannedAndATemporaryOnesMediaEntryIsRemoved() throws Exception {
        FramesActivity activity = start(2);
        // Only one of the two frames is filled; saving still goes ahead.
        fill(activity, 1);
        activity.findViewById(R.id.save_button).performClick();
        String collage = shadowOf(activity).getNextStartedActivity().getData().getPath();
        // The saved file's path is handed to the media scanner.
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(collage));

        MediaEntries media = Robolectric.setupContentProvider(MediaEntries.class, "media");
        android.net.Uri entry = android.net.Uri.parse("content://media/external/images/media/7");
        // Created with false, the listener leaves the scanned entry alone; created with true, it
        // deletes the entry's URI.
        new app.listeners.TempFileDeleteListener(activity, false).onScanCompleted(collage, entry);
        assertTrue(media.deleted.isEmpty());
        new app.listeners.TempFileDeleteListener(activity, true).onScanCompleted(collage, entry);
        assertEquals(entry, media.deleted.get(0));
    }

    /**
     * Records every URI passed to delete and reports one row deleted.
     */
    public static class MediaEntries extends com.darsh.multipleimageselect.activities.AlbumSelectActivityTest.FakeMediaProvider {
        final ArrayList<android.net.Uri> deleted = new ArrayList<>();

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            deleted.add(uri);
            return 1;
        }
    }

    static SandboxView masked(FramesActivity activity) {
        // The masked photo is the mask view's child at index 1.
        View child = FramesActivity.getMaskView(activity).getChildAt(1);
        return child instanceof SandboxView ? (SandboxView) child : null;
    }

    @Test
    public void shapeTemplatesMaskTheirPhotoAndCarryItAcross() throws Exception {
        // Template 40 has one frame, and that frame is also the mask frame.
        FramesActivity activity = start(40);
        assertEquals(1, activity.frameCount);
        assertSame(activity.getFrame(1), FramesActivity.getMaskFrame(activity));
        // Nothing lies over the mask view, so its photo gets the touches.
        assertEquals(1, activity.getFrame(1).getChildCount());
        fill(activity, 1);
        SandboxView photo = masked(activity);
        // The photo gets its mask bitmap as soon as it is loaded into the mask view.
        assertNotNull(photo.maskBitmap);
        assertEquals(1, FramesActivity.getMaskedFrameCount(activity));

        // Moving to template 41 keeps the same SandboxView and its mask. Template 1 then moves the
        // photo's bitmap into a plain frame and removes the mask view.
        activity.findViewById(activity.layoutIcons.length + 41).performClick();
        assertSame(photo, masked(activity));
        assertNotNull(photo.maskBitmap);
        activity.findViewById(activity.layoutIcons.length + 1).performClick();
        assertSame(photo.getBitmap(), photoIn(activity, 1).getBitmap());
        assertEquals(null, FramesActivity.getMaskView(activity));
    }

    @Test
    public void colourMaskTemplatesHoldFrameThreeAndTakeTheColour() throws Exception {
        // Template 88 has three frames, and frame 3 is the centre frame that the mask covers.
        FramesActivity activity = start(88);
        assertEquals(3, activity.frameCount);
        assertSame(activity.getFrame(3), FramesActivity.getCenterFrame(activity));
        FramesActivity.MaskView mask = FramesActivity.getMaskView(activity);
        // Drawing the mask view into a bitmap of its own size, before any photo is set, must not
        // throw.
        mask.draw(new android.graphics.Canvas(Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888)));
        fill(activity, 3);
        SandboxView third = masked(activity);
        assertNotNull(third.maskBitmap);
        // The shape still fills the mask view, and the colour layer fills frame 3.
        assertEquals(new android.graphics.Rect(0, 0, mask.getWidth(), mask.getHeight()), mask.getBackground().getBounds());
        // FIT_XY stretches the colour layer over the whole of frame 3.
        assertEquals(android.widget.ImageView.ScaleType.FIT_XY, FramesActivity.getColorMaskView(activity).getScaleType());
        assertNotNull(photoIn(activity, 1));

        // Calls the listener directly with a null dialog; blue goes to the colour mask view as its
        // colour and as a colour filter.
        new app.listeners.ColorPickListener(activity).onColorSelected(null, Color.BLUE);
        assertEquals(Color.BLUE, FramesActivity.getColorMaskView(activity).getmColor());
        assertNotNull(FramesActivity.getColorMaskView(activity).getColorFilter());

        // Template 89 keeps the masked photo and the blue. Plain template 5 then puts the photo
        // into frame 3 and turns the blue into the collage background.
        activity.findViewById(activity.layoutIcons.length + 89).performClick();
        assertSame(third, masked(activity));
        assertEquals(Color.BLUE, FramesActivity.getColorMaskView(activity).getmColor());
        activity.findViewById(activity.layoutIcons.length + 5).performClick();
        assertSame(third.getBitmap(), photoIn(activity, 3).getBitmap());
        assertEquals(Color.BLUE, ((ColorDrawable) activity.collageContainer.getBackground()).getColor());
    }

    @Test
    public void aFilledFrameOpensThePopupWhoseActionsEditReplaceOrCancel() throws Exception {
        FramesActivity activity = start(2);
        fill(activity, 2);
        // The popup's list holds three actions: child 0 starts the editor, child 1 the replace
        // picker, and child 2 closes the popup.
        android.widget.LinearLayout actions = FramesActivity.getActionPopup(activity).list;

        photoIn(activity, 2).performClick();
        assertTrue(FramesActivity.getActionPopup(activity).window.isShowing());
        actions.getChildAt(1).performClick();
        Intent replace = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectImagesActivity.class.getName(), replace.getComponent().getClassName());
        // The replace picker is told that two frames are filled.
        assertEquals(2, replace.getIntExtra("frame_count", 0));
        assertFalse(FramesActivity.getActionPopup(activity).window.isShowing());

        // Empties the queue of started activities so the last assert sees only what Cancel starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        photoIn(activity, 1).performClick();
        actions.getChildAt(2).performClick();
        assertFalse(FramesActivity.getActionPopup(activity).window.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editingAFramesPhotoPutsTheEditorsResultBack() throws Exception {
        FramesActivity activity = start(3);
        fill(activity, 2);
        photoIn(activity, 1).performClick();
        FramesActivity.getActionPopup(activity).list.getChildAt(0).performClick();
        // Edit writes the frame's photo to a file and scans it. It then starts ImageRemake with
        // the frame size as picresolution and CROP as the first tool title.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.prinetro.imageremaker.ImageRemake.class.getName(), edit.getComponent().getClassName());
        assertTrue(new File(edit.getData().getPath()).exists());
        assertEquals(FramesActivity.getFrameSize(activity), edit.getIntExtra("picresolution", 0));
        assertEquals("CROP", edit.getStringArrayExtra("tool_title")[0]);
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(edit.getData().getPath()));

        String edited = photo(Color.GREEN, "edited.jpg");
        shadowOf(activity).receiveResult(edit, FramesActivity.RESULT_EDITED,
                new Intent().setData(android.net.Uri.fromFile(new File(edited))));
        // A pure green JPEG decodes with 255 in the green channel, so frame 1 now shows the edited
        // file.
        assertEquals(255, Color.green(photoIn(activity, 1).getBitmap().getPixel(0, 0)));
        assertNotNull(photoIn(activity, 2));

        // Replace on frame 2 leaves frame 1's edited photo as it is.
        SandboxView editedPhoto = photoIn(activity, 1);
        photoIn(activity, 2).performClick();
        FramesActivity.getActionPopup(activity).list.getChildAt(1).performClick();
        Intent replace = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The replace intent carries the current path list, and the test swaps only entry 1 for a
        // blue photo.
        ArrayList<String> paths = new ArrayList<>(replace.getStringArrayListExtra("selected_images_list"));
        paths.set(1, photo(Color.BLUE, "b.jpg"));
        shadowOf(activity).receiveResult(replace, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imagePathList", paths));
        // assertSame shows that frame 1's view was kept, not rebuilt.
        assertSame(editedPhoto, photoIn(activity, 1));
        assertEquals(255, Color.green(photoIn(activity, 1).getBitmap().getPixel(0, 0)));
        // The threshold of 250 allows for JPEG rounding of pure blue.
        assertTrue(Color.blue(photoIn(activity, 2).getBitmap().getPixel(0, 0)) > 250);
    }

    @Test
    public void anEmptyFrameOpensTheFrameByFramePickerWhoseImagesFillTheFrames() throws Exception {
        FramesActivity activity = start(4);
        // A click on the empty frame with id 2 opens the album picker with grid_no 4, frame_no 2
        // and limit 3.
        activity.findViewById(2).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.darsh.multipleimageselect.activities.AlbumSelectActivity.class.getName(),
                album.getComponent().getClassName());
        assertEquals(4, album.getIntExtra("grid_no", 0));
        assertEquals(2, album.getIntExtra("frame_no", 0));
        assertEquals(3, album.getIntExtra("limit", 0));

        ArrayList<com.darsh.multipleimageselect.models.SelectedImage> images = new ArrayList<>();
        // Each SelectedImage pairs a path with a frame position. The entry at position 0 with
        // "no_path_selected" fills nothing, and position 2 fills frame 2.
        images.add(new com.darsh.multipleimageselect.models.SelectedImage("no_path_selected", 0));
        images.add(new com.darsh.multipleimageselect.models.SelectedImage(photo(Color.RED, "x.jpg"), 2));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("images", images));
        assertEquals(null, photoIn(activity, 1));
        assertNotNull(photoIn(activity, 2));

        // The picker of frame 1 gets frame 2's photo back; Replace on frame 2 changes frame 2 only.
        activity.findViewById(1).performClick();
        album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker for frame 1 gets back the image already in frame 2; a green photo is added
        // for position 1.
        images = album.getParcelableArrayListExtra("images");
        assertEquals(2, images.get(0).position);
        images.add(new com.darsh.multipleimageselect.models.SelectedImage(photo(Color.GREEN, "g.jpg"), 1));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("images", images));
        photoIn(activity, 2).performClick();
        FramesActivity.getActionPopup(activity).list.getChildAt(1).performClick();
        Intent replace = shadowOf(activity).getNextStartedActivityForResult().intent;
        // With frames 1 and 2 filled, the replace picker gets a frame_count of 2.
        assertEquals(2, replace.getIntExtra("frame_count", 0));
        ArrayList<String> paths = new ArrayList<>(replace.getStringArrayListExtra("selected_images_list"));
        paths.set(1, photo(Color.BLUE, "y.jpg"));
        shadowOf(activity).receiveResult(replace, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imagePathList", paths));
        assertEquals(255, Color.green(photoIn(activity, 1).getBitmap().getPixel(0, 0)));
        assertTrue(Color.blue(photoIn(activity, 2).getBitmap().getPixel(0, 0)) > 250);
    }

    @Test
    public void theAdButtonOpensTheNativeAdPopupAndItsCloseButtonReloads() {
        FramesActivity activity = start(2);
        // The ad button is visible after start. Clicking it shows adContainer, and Close hides it
        // and empties the placeholder.
        View button = FramesActivity.getAdButton(activity);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        View close = activity.adPlaceholder.findViewById(R.id.close_ad_content);
        close.performClick();
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        assertEquals(0, activity.adPlaceholder.getChildCount());
        ShadowLooper.idleMainLooper();
        // The button comes back only after the main looper runs the reload that Close posted.
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
