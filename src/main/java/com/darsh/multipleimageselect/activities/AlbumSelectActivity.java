/*
 * Hosts an album-browsing fragment above a strip of up to nine numbered frames, and records which
 * picked image sits in which frame. onCreate reads a frame limit, a template number, a starting
 * frame and any earlier picks from the launching intent, builds nine placeholder slots, sizes,
 * styles and wires the frames, then reloads earlier picks through LoadFrameTask. The field frameNo
 * is the shared cursor: frame clicks move it, LoadSingleTask fills the frame it names and then
 * moves it on to an empty frame, and highlightFrame shows it. AlbumLoader runs on its own thread,
 * reads one cover per image bucket from MediaStore into albums and reports through messages posted
 * to mediaHandler. That handler exists only between onStart and onStop, so loading must happen
 * inside that window. The done button hands all nine slots back as the activity result.
 */
package com.darsh.multipleimageselect.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.picker.res.Colors;
import app.res.Drawables;
import app.res.IdRes;
import app.picker.res.Layouts;
import app.picker.res.media.MediaHandler;
import app.picker.res.media.MediaObserver;
import app.picker.res.adapters.ColumnGrid;
import app.picker.res.util.ThumbnailDecoder;
import app.picker.res.models.AlbumItem;

import com.darsh.multipleimageselect.fragments.AlbumSelectFragment;
import com.darsh.multipleimageselect.models.SelectedImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Receives every frame, close-button and done-button click through its single onClick, which tells
 * them apart by view id.
 */
public class AlbumSelectActivity extends AppCompatActivity implements View.OnClickListener {

    public ActionBar actionBar;
    public int screenHeight;
    /**
     * Created in onStart and set to null in onStop; AlbumLoader posts its messages here, so a
     * loader must only run while this is non-null.
     */
    public Handler mediaHandler;
    /**
     * Registered on the external images URI in onStart and unregistered in onStop, so a new
     * observer exists for each visible period.
     */
    public ContentObserver mediaObserver;
    public TextView titleText;
    /**
     * Holds the latest AlbumLoader thread; startLoading stops the previous one first so at most
     * one loader writes albums at a time, and the reference stays set after the thread ends.
     */
    public Thread loaderThread;
    /**
     * Frames are 1-based: imageViewN shows the picture for slot N-1 of selectedImages and is
     * matched by the id IdRes.ivN in onClick.
     */
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public ImageView imageView4;
    public ImageView imageView5;
    public ImageView imageView6;
    public ImageView imageView7;
    public ImageView imageView8;
    public ImageView imageView9;
    /**
     * A frame's close button is made visible when an image lands in that frame and hidden when the
     * frame is cleared, and highlightFrame treats its visibility as the sign that the frame holds
     * an image.
     */
    public Button closeButton1;
    public Button closeButton2;
    public Button closeButton3;
    public Button closeButton4;
    public Button closeButton5;
    public Button closeButton6;
    public Button closeButton7;
    public Button closeButton8;
    public Button closeButton9;
    /**
     * Shows the selected count together with the limit; rewritten by every updateSelectedCount
     * call.
     */
    public TextView imageCountText;
    /**
     * Tinted active or inactive by updateSelectedCount; a click on it runs finishSelection.
     */
    public FloatingActionButton doneFab;
    /**
     * Rebuilt by AlbumLoader on its worker thread, which clears and refills this same list before
     * posting its completion message; dropped in onDestroy.
     */
    public ArrayList<AlbumItem> albums;
    /**
     * Checked by AlbumLoader: while it is null the loader posts an extra message before querying;
     * updateColumnWidth resizes it on rotation and onDestroy releases it.
     */
    public ColumnGrid columnGrid;
    //for putting img path
    public ArrayList<SelectedImage> selectedImages;
    /**
     * Shared by both loading tasks: each background decode writes its bitmap here, and
     * LoadSingleTask reads it back in onPostExecute instead of using a return value.
     */
    public Bitmap loadedBitmap;
    public int screenWidth;
    /**
     * Number of frames made visible by showFrames and searched by selectNextEmpty; comes from the
     * intent extra and is 10 when the extra is absent, a value showFrames has no case for.
     */
    public int limit;
    /**
     * gridNo chooses the background set in setFrameStyle; frameNo is the 1-based frame that the
     * next loaded image fills, changed by frame clicks, close clicks and selectNextEmpty.
     */
    public int gridNo, frameNo = 1;
    /**
     * Overwritten in onCreate with the intent's list, which is null when the extra is missing;
     * restoreSelected only runs for a non-null list.
     */
    public ArrayList<SelectedImage> initialImages = new ArrayList<>();
    /**
     * Goes up when an image lands in an empty slot and down on each close click; restoreSelected
     * sets it directly. It drives the done button colors and the count text.
     */
    public int selectedCount = 0;
    public FragmentManager fragmentManager;
    /**
     * Sentinel path for an empty slot; compared with equals in isFrameEmpty and in both loading
     * tasks.
     */
    public final String noPathSelected = "no_path_selected";
    /**
     * Wrappers around the frames; a non-transparent background color marks the highlighted frame
     * when it holds an image, and resetFrameColors returns them all to transparent.
     */
    public FrameLayout frameLayout1;
    public FrameLayout frameLayout2;
    public FrameLayout frameLayout3;
    public FrameLayout frameLayout4;
    public FrameLayout frameLayout5;
    public FrameLayout frameLayout6;
    public FrameLayout frameLayout7;
    public FrameLayout frameLayout8;
    public FrameLayout frameLayout9;
    /**
     * AlbumLoader reads columns by these positions: index 0 is the bucket name used to group
     * images, index 1 is the file path used as the album cover.
     */
    public final String[] projection = new String[] {
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA
    };

    /**
     * Keyed by 1-based frame number; LoadFrameTask stores each decoded bitmap here and returns the
     * whole map, and finishSelection empties it.
     */
    public HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();

    /**
     * Setup runs in a fixed order: views are looked up, then sized, wired, shown and styled, and
     * earlier picks are reloaded last, since each step needs the views the earlier ones fetched.
     */
    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The content view supplies every view looked up below, so it must be set before any
        // findViewById call.
        setContentView(Layouts.activity_album_select);

        //for screen height
        DisplayMetrics metrics = new DisplayMetrics();
        // Screen size in pixels; screenWidth later sets the frame and close-button sizes in
        // resizeViews.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        //for setting empty list
        selectedImages = new ArrayList<>();
        // Nine placeholders exist before any get or set by slot index, so indexes 0 to 8 never go
        // out of range even when fewer frames are shown.
        for (int i = 0; i < 9; i++) {
            selectedImages.add(new SelectedImage(noPathSelected, 0));
        }

        // The title view lives inside the toolbar, so it is looked up through the toolbar rather
        // than the whole window.
        final Toolbar toolbar = (Toolbar) findViewById(IdRes.toolbar);
        titleText = (TextView) toolbar.findViewById(IdRes.toolbar_title);

        //setting custom font for title text
        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/BEBASNEUE_BOLD.OTF");
        titleText.setTypeface(myTypeface);

        // Once set as the support action bar, the toolbar's up button reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        // getSupportActionBar can return null, so the up arrow and the title text are set only
        // when a bar exists.
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(Drawables.back_btn);
            actionBar.setDisplayShowTitleEnabled(true);
            titleText.setText(" Select folder");
        }

        Intent intent = getIntent();

        if (intent == null) {
            finish();
        }

        // Defaults to 10 when the extra is absent; getParcelableArrayListExtra returns null for a
        // missing extra, which the null check before restoreSelected guards against.
        limit = intent.getIntExtra("limit", 10);
        initialImages.clear();
        initialImages = intent.getParcelableArrayListExtra("images");

        // Both default to 1, so without extras frame 1 is the starting target.
        gridNo = intent.getIntExtra("grid_no", 1);//for styling template
        frameNo = intent.getIntExtra("frame_no", 1);

        // The first fragment is added to the back stack, so at this level the back stack count is
        // 1, which onBackPressed treats as the signal to leave the activity.
        fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The album container holds whichever AlbumSelectFragment is current; onBackPressed swaps
        // in a new one the same way.
        fragmentTransaction.replace(IdRes.album_container, new AlbumSelectFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        //for templates
        imageView1 = (ImageView) findViewById(IdRes.iv1);
        imageView2 = (ImageView) findViewById(IdRes.iv2);
        imageView3 = (ImageView) findViewById(IdRes.iv3);
        imageView4 = (ImageView) findViewById(IdRes.iv4);
        imageView5 = (ImageView) findViewById(IdRes.iv5);
        imageView6 = (ImageView) findViewById(IdRes.iv6);
        imageView7 = (ImageView) findViewById(IdRes.iv7);
        imageView8 = (ImageView) findViewById(IdRes.iv8);
        imageView9 = (ImageView) findViewById(IdRes.iv9);
        closeButton1 = (Button) findViewById(IdRes.close1);
        closeButton2 = (Button) findViewById(IdRes.close2);
        closeButton3 = (Button) findViewById(IdRes.close3);
        closeButton4 = (Button) findViewById(IdRes.close4);
        closeButton5 = (Button) findViewById(IdRes.close5);
        closeButton6 = (Button) findViewById(IdRes.close6);
        closeButton7 = (Button) findViewById(IdRes.close7);
        closeButton8 = (Button) findViewById(IdRes.close8);
        closeButton9 = (Button) findViewById(IdRes.close9);
        imageCountText = (TextView) findViewById(IdRes.tvimage_count);
        //set count font
        imageCountText.setTypeface(myTypeface);
        doneFab = (FloatingActionButton) findViewById(IdRes.fab);
        frameLayout1 = (FrameLayout) findViewById(IdRes.fl1);
        frameLayout2 = (FrameLayout) findViewById(IdRes.fl2);
        frameLayout3 = (FrameLayout) findViewById(IdRes.fl3);
        frameLayout4 = (FrameLayout) findViewById(IdRes.fl4);
        frameLayout5 = (FrameLayout) findViewById(IdRes.fl5);
        frameLayout6 = (FrameLayout) findViewById(IdRes.fl6);
        frameLayout7 = (FrameLayout) findViewById(IdRes.fl7);
        frameLayout8 = (FrameLayout) findViewById(IdRes.fl8);
        frameLayout9 = (FrameLayout) findViewById(IdRes.fl9);
        // resizeViews reads the layout params of imageView1 and closeButton1, so it must follow
        // the lookups above.
        resizeViews();
        // From here on frames and close buttons all report to onClick; clickFrame and
        // selectNextEmpty rely on these listeners, since they act through performClick.
        setClickListeners();
        showFrames(limit);
        // setFrameStyle gives the frames the backgrounds that the tinting in highlightFrame
        // multiplies, so it must run before highlightFrame.
        setFrameStyle(gridNo);
        // Shows the starting count of 0 and the inactive done button; restoreSelected changes the
        // count without refreshing the display, and the loading tasks refresh it when they finish.
        updateSelectedCount();
        if (initialImages != null) {
            // Starts asynchronous decodes only; their results arrive after onCreate returns, so
            // the highlightFrame call below sees the frames before the restored pictures appear.
            restoreSelected();
        }
        // Marks the starting target frame taken from the intent.
        highlightFrame(frameNo);
    }

    /**
     * Interrupts the running loader and blocks the caller until it ends. AlbumLoader checks its
     * interrupt flag before the query and on each cursor row, so the join returns at the next
     * check once any query in progress completes. The thread reference is kept after the thread
     * dies.
     */
    public final void stopLoader() {
        if (loaderThread == null) {
            return;
        }
        // isAlive is false for a thread that has finished or never started, in which case nothing
        // is interrupted or awaited.
        if (loaderThread.isAlive()) {
            loaderThread.interrupt();
            try {
                loaderThread.join();
            } catch (InterruptedException e) {
                // Reached when the calling thread is itself interrupted while waiting; the trace
                // is printed and the method returns.
                e.printStackTrace();
            }
        }
    }

    /**
     * Only ever makes frames visible, never hides them: limit 3 shows frames 1 to 3 and leaves 4
     * to 9 as the layout set them. A limit outside 1 to 9, including the default 10, changes
     * nothing.
     */
    public final void showFrames(int limit) {
        //for styling(show frames max size limit)
        switch (limit) {
            case 1: {
                imageView1.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                break;
            }
            case 8: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                imageView8.setVisibility(View.VISIBLE);
                break;
            }
            case 9: {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                imageView5.setVisibility(View.VISIBLE);
                imageView6.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                imageView8.setVisibility(View.VISIBLE);
                imageView9.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Multiplies the frame's background by the selected color; the frame must already have a
     * background, which setFrameStyle or the layout provides. A later setColorFilter call, as in
     * resetFrameColors, replaces this filter.
     */
    public final void tintFrame(ImageView imageView) {
        // The same selected color is used for wrappers in highlightFrame and setFrameHighlight.
        int color = ContextCompat.getColor(this, Colors.multiple_image_frame_selected);
        Drawable currentDrawable = imageView.getBackground();
        currentDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Missing files are ignored silently. The task reads the activity's frameNo when it finishes,
     * not now, so the image goes into whichever frame is the target at that moment.
     */
    public void loadImage(String path) {

        if (new File(path).exists()) {
            //to load resized image
            LoadSingleTask loadSingleTask = new LoadSingleTask();
            loadSingleTask.execute(path);
        }

    }

    /**
     * The frame number travels as a string because the task's parameters are String varargs;
     * LoadFrameTask parses it back.
     */
    public void loadImageAt(String path, int frameNo) {
        if (new File(path).exists()) {
            //to load resized image
            LoadFrameTask loadFrameTask = new LoadFrameTask();
            loadFrameTask.execute(path, String.valueOf(frameNo));
        }
    }

    /**
     * Stopping first keeps two loaders from clearing and filling albums at once.
     */
    public final void startLoading() {

        stopLoader();

        // A new Thread object is made on each start, since a Thread that has ended cannot be
        // started again.
        loaderThread = new Thread(new AlbumLoader());
        loaderThread.start();
    }

    /**
     * A fresh handler and observer are made on every start and paired with the teardown in onStop;
     * false means only the images URI itself is watched, not URIs below it.
     */
    @Override public void onStart() {

        super.onStart();

        mediaHandler = new MediaHandler(this);
        mediaObserver = new MediaObserver(this, mediaHandler);

        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            false, mediaObserver);
    }

    /**
     * The loader is stopped before mediaHandler is cleared because it posts to that handler;
     * removing callbacks and messages drops anything already queued so nothing is delivered after
     * stop.
     */
    @Override public void onStop() {

        super.onStop();

        stopLoader();

        // Unregistering stops change callbacks from reaching a handler that is about to be
        // cleared.
        getContentResolver().unregisterContentObserver(mediaObserver);
        mediaObserver = null;

        if (mediaHandler != null) {

            mediaHandler.removeCallbacksAndMessages(null);
            mediaHandler = null;
        }
    }

    /**
     * The toolbar's up arrow follows the same path as the back key, including its fragment
     * handling.
     */
    @Override public boolean onOptionsItemSelected(
        MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {

            onBackPressed();

            return true;
        }

        return false;
    }

    /**
     * Only requestCode 2000 with RESULT_OK and a non-null data intent is forwarded as this
     * activity's own result; the activity stays open.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000 && resultCode == RESULT_OK) {

            if (data == null) {
                return;
            }

            // The incoming data intent becomes this activity's result unchanged.
            setResult(RESULT_OK, data);
        }
    }

    /**
     * Frame 1 is tinted first whichever branch runs. A count of 1 means only the fragment from
     * onCreate remains, so the user leaves with RESULT_CANCELED. Otherwise the top entry is popped
     * and a new album fragment replaces the container without joining the back stack.
     */
    @Override public void onBackPressed() {
        tintFirstFrame();//tint first frame
        final int backStackCount = fragmentManager.getBackStackEntryCount();
        // Example: the first fragment alone gives 1, so back exits; with one more entry pushed on
        // top the count is 2, the pop brings it to 1, and the next back press exits.
        if (backStackCount == 1) {
            super.onBackPressed();//when user gives up
            setResult(RESULT_CANCELED);
            finish();
        } else {
            //go back to the album list
            fragmentManager.popBackStack();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(IdRes.album_container, new AlbumSelectFragment());
            fragmentTransaction.commit();
        }
    }

    public void setToolbarTitle(String title) {

        titleText.setText(title);
    }

    /**
     * Scans all external images ordered by date added, reading the cursor from its last row
     * backwards so the newest image of each bucket becomes the album's cover. Example: rows A
     * (bucket X), B (bucket Y), C (bucket X, newest) are read C, B, A; X gets cover C, Y gets B,
     * and A is skipped as a repeat of X.
     */
    private class AlbumLoader implements Runnable {

        @Override public void run() {

            // Lowers this thread's priority so the scan competes less with the UI thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            // Message codes 2001, 2005 and 2002 are handled by MediaHandler; this one goes out
            // only while no grid exists yet.
            if (columnGrid == null) {

                Message message = mediaHandler.obtainMessage();

                message.what = 2001;

                message.sendToTarget();
            }

            // Interrupted before the query: returns without sending any further message.
            if (Thread.interrupted()) {
                return;
            }

            ContentResolver contentResolver = getApplicationContext().getContentResolver();

            // No selection and no arguments, so every external image row is read, sorted by date
            // added ascending.
            Cursor cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED);

            // A null cursor means the query returned nothing usable; the loader reports with its
            // own code and stops without touching albums.
            if (cursor == null) {

                Message message = mediaHandler.obtainMessage();

                message.what = 2005;

                message.sendToTarget();

                return;
            }

            // The row count is an upper bound on the number of albums, so the list never has to
            // grow.
            ArrayList<AlbumItem> foundAlbums = new ArrayList<>(cursor.getCount());

            HashSet<String> seenAlbumNames = new HashSet<>();

            // moveToLast returns false on an empty result, which skips the loop and leaves an
            // empty album list.
            if (cursor.moveToLast()) {

                do {
                    // Checked on each row so the interrupt from stopLoader ends the scan promptly;
                    // the cursor is closed on this path too.
                    if (Thread.interrupted()) {

                        cursor.close();
                        return;
                    }

                    String albumName =
                        cursor.getString(cursor.getColumnIndex(projection[0]));

                    String albumCover =
                        cursor.getString(cursor.getColumnIndex(projection[1]));

                    // A row whose file is gone is skipped without marking its bucket as seen, so
                    // an older existing image in the same bucket can still become its cover.
                    if (!(new File(albumCover).exists()) || seenAlbumNames.contains(albumName)) {
                        continue;
                    }

                    // The first row kept for a bucket is its newest existing image, because rows
                    // are read newest first.
                    foundAlbums.add(new AlbumItem(albumName, albumCover));

                    seenAlbumNames.add(albumName);

                } while (cursor.moveToPrevious());
            }

            cursor.close();

            // albums is created on first use and then cleared and refilled in place, so any holder
            // of the same list sees the new contents.
            if (albums == null) {
                albums = new ArrayList<>();
            }

            albums.clear();
            albums.addAll(foundAlbums);

            // Posted only after albums has been refilled.
            Message message = mediaHandler.obtainMessage();
            message.what = 2002;
            message.sendToTarget();

            // Clears an interrupt that arrived after the last check, leaving the thread's flag
            // unset when run returns.
            Thread.interrupted();
        }
    }

    /**
     * Returns true only for a number from 1 to 9 whose slot holds the sentinel; any other number,
     * such as 0 or 10, returns false, which keeps selectNextEmpty within the nine slots when limit
     * is 10.
     */
    public final boolean isFrameEmpty(int frameNumber) {
        boolean isEmpty = false;
        if (frameNumber == 1 && (selectedImages.get(0).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 2 && (selectedImages.get(1).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 3 && (selectedImages.get(2).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 4 && (selectedImages.get(3).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 5 && (selectedImages.get(4).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 6 && (selectedImages.get(5).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 7 && (selectedImages.get(6).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 8 && (selectedImages.get(7).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        if (frameNumber == 9 && (selectedImages.get(8).path.equals(noPathSelected))) {
            isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * Every frame background is filtered with the original color, replacing any earlier tint, and
     * every wrapper goes back to transparent. Frames or backgrounds that are null are skipped; the
     * wrappers are not checked.
     */
    public final void resetFrameColors() {
        int color = ContextCompat.getColor(this, Colors.multiple_image_frame_original);
        if (imageView1 != null) {
            if (imageView1.getBackground() != null) {
                imageView1.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView2 != null) {
            if (imageView2.getBackground() != null) {
                imageView2.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView3 != null) {
            if (imageView3.getBackground() != null) {
                imageView3.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView4 != null) {
            if (imageView4.getBackground() != null) {
                imageView4.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView5 != null) {
            if (imageView5.getBackground() != null) {
                imageView5.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView6 != null) {
            if (imageView6.getBackground() != null) {
                imageView6.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView7 != null) {
            if (imageView7.getBackground() != null) {
                imageView7.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView8 != null) {
            if (imageView8.getBackground() != null) {
                imageView8.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        if (imageView9 != null) {
            if (imageView9.getBackground() != null) {
                imageView9.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
        // The wrappers carry the highlight color set by highlightFrame and setFrameHighlight.
        frameLayout1.setBackgroundColor(Color.TRANSPARENT);
        frameLayout2.setBackgroundColor(Color.TRANSPARENT);
        frameLayout3.setBackgroundColor(Color.TRANSPARENT);
        frameLayout4.setBackgroundColor(Color.TRANSPARENT);
        frameLayout5.setBackgroundColor(Color.TRANSPARENT);
        frameLayout6.setBackgroundColor(Color.TRANSPARENT);
        frameLayout7.setBackgroundColor(Color.TRANSPARENT);
        frameLayout8.setBackgroundColor(Color.TRANSPARENT);
        frameLayout9.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Portrait columns take half the screen width, other orientations a quarter: a 1080-pixel-wide
     * portrait screen gives 540, and a 1920-pixel-wide landscape one gives 480. Nothing happens
     * while columnGrid is null.
     */
    public final void updateColumnWidth(int orientation) {

        WindowManager windowManager =
            (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        if (columnGrid != null) {

            // Integer division drops any remainder: 1081 pixels in portrait also give 540.
            int columnWidth =
                (orientation == Configuration.ORIENTATION_PORTRAIT ? displayMetrics.widthPixels / 2
                    : displayMetrics.widthPixels / 4);

            columnGrid.setColumnWidth(columnWidth);
        }
    }

    /**
     * Uses the toolbar text color rather than the selected-frame color; called when leaving by
     * back press or by finishing the selection.
     */
    public final void tintFirstFrame() {
        int color =
            ContextCompat.getColor(this, Colors.multiple_image_select_toolbarPrimaryText);
        if (imageView1 != null && imageView1.getBackground() != null) {
            imageView1.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * performClick runs the view's click listener, which is this activity's onClick, so the frame
     * becomes the target and is highlighted exactly as if tapped. Numbers outside 1 to 9 do
     * nothing.
     */
    public final void clickFrame(int frameNumber) {
        if (frameNumber == 1) {
            imageView1.performClick();
        }
        if (frameNumber == 2) {
            imageView2.performClick();
        }
        if (frameNumber == 3) {
            imageView3.performClick();
        }
        if (frameNumber == 4) {
            imageView4.performClick();
        }
        if (frameNumber == 5) {
            imageView5.performClick();
        }
        if (frameNumber == 6) {
            imageView6.performClick();
        }
        if (frameNumber == 7) {
            imageView7.performClick();
        }
        if (frameNumber == 8) {
            imageView8.performClick();
        }
        if (frameNumber == 9) {
            imageView9.performClick();
        }
    }

    /**
     * The result extra holds all nine slots, empty ones included with the sentinel path and
     * position 0, so the receiver must pick out filled entries itself.
     */
    public final void finishSelection() {
        bitmapCache.clear();
        hasChanged = false;
        tintFirstFrame();//tint first frame when user is finished selecting images
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("images", selectedImages);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The current frame is left out explicitly because callers run this before writing the new
     * path into its slot, when it still reads as empty. Empty frames are listed in ascending
     * order; the loop clicks the first one above the current frame and stops, but every earlier
     * entry first clicks the lowest empty frame. Example, current 3 with frames 1 and 4 empty: it
     * clicks 1, then 4, ending on 4. With current 4 and only 1 and 2 empty it clicks 1 twice,
     * wrapping to 1; with none empty frameNo stays.
     */
    public void selectNextEmpty(int currentFrameNo) {
        ArrayList<Integer> emptyFrames = new ArrayList<>();
        // Frames above limit are never searched; with the default limit 10 the search reaches 10,
        // for which isFrameEmpty returns false.
        for (int i = 1; i <= limit; i++) {
            if (isFrameEmpty(i) && !(i == currentFrameNo)) {
                emptyFrames.add(i);
            }
        }
        for (int i = 0; i <= emptyFrames.size() - 1; i++) {
            if (currentFrameNo < emptyFrames.get(i)) {
                clickFrame(emptyFrames.get(i));
                break;
            } else {
                clickFrame(emptyFrames.get(0));//selecting first non selected frame
            }
        }
    }

    /**
     * Loads an image into the current target frame, showing a progress dialog while decoding.
     */
    class LoadSingleTask extends AsyncTask<String, Void, String> {
        public String path = noPathSelected;
        public ProgressDialog progressDialog = new ProgressDialog(AlbumSelectActivity.this);

        /**
         * The dialog stays up until onPostExecute dismisses it, and setCancelable(false) stops a
         * back press from closing it early.
         */
        @Override public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        /**
         * Decodes the file off the UI thread with ThumbnailDecoder and passes the bitmap through
         * loadedBitmap; the String result is always null and onPostExecute does not read it.
         */
        @Override public String doInBackground(String... strings) {
            path = strings[0];
            loadedBitmap = new ThumbnailDecoder(AlbumSelectActivity.this).decode(path, 150);
            return null;
        }

        /**
         * The target is frameNo as it stands now. If the slot was empty the count goes up and
         * selectNextEmpty moves frameNo on before the slot is written; replacing a filled frame
         * keeps the count and the target. Example, limit 3, frame 1 filled, target 2: frame 2
         * shows the image, the count goes from 1 to 2, frame 3 is clicked, and slot 1 becomes
         * (path, 2). A null bitmap only shows a toast.
         */
        @Override public void onPostExecute(String s) {
            progressDialog.dismiss();
            if (loadedBitmap != null) {
                switch (frameNo) {
                    // Each case N shows the bitmap in frame N, reveals its close button and writes
                    // slot N-1 with position N.
                    case 1: {
                        imageView1.setImageBitmap(loadedBitmap);
                        closeButton1.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(0).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(1);
                        }
                        //end
                        selectedImages.set(0, new SelectedImage(path, 1));
                        break;
                    }
                    case 2: {
                        imageView2.setImageBitmap(loadedBitmap);
                        closeButton2.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(1).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(2);
                        }
                        //end
                        selectedImages.set(1, new SelectedImage(path, 2));
                        break;
                    }
                    case 3: {
                        imageView3.setImageBitmap(loadedBitmap);
                        closeButton3.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(2).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(3);
                        }
                        //end
                        selectedImages.set(2, new SelectedImage(path, 3));
                        break;
                    }
                    case 4: {
                        imageView4.setImageBitmap(loadedBitmap);
                        closeButton4.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(3).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(4);
                        }
                        //end
                        selectedImages.set(3, new SelectedImage(path, 4));
                        break;
                    }
                    case 5: {
                        imageView5.setImageBitmap(loadedBitmap);
                        closeButton5.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(4).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(5);
                        }
                        //end
                        selectedImages.set(4, new SelectedImage(path, 5));
                        break;
                    }
                    case 6: {
                        imageView6.setImageBitmap(loadedBitmap);
                        closeButton6.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(5).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(6);
                        }
                        //end
                        selectedImages.set(5, new SelectedImage(path, 6));
                        break;
                    }
                    case 7: {
                        imageView7.setImageBitmap(loadedBitmap);
                        closeButton7.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(6).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(7);
                        }
                        //end
                        selectedImages.set(6, new SelectedImage(path, 7));
                        break;
                    }
                    case 8: {
                        imageView8.setImageBitmap(loadedBitmap);
                        closeButton8.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(7).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(8);
                        }
                        //end
                        selectedImages.set(7, new SelectedImage(path, 8));
                        break;
                    }
                    case 9: {
                        imageView9.setImageBitmap(loadedBitmap);
                        closeButton9.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(8).path.equals(noPathSelected)) {
                            selectedCount++;
                            selectNextEmpty(9);
                        }
                        //end
                        selectedImages.set(8, new SelectedImage(path, 9));
                        break;
                    }
                }
                // Runs after the slot write; the click inside selectNextEmpty already refreshed
                // the text, but this call also covers replacements and the case with no empty
                // frame left, where no click happens.
                updateSelectedCount();
            } else {
                Toast.makeText(AlbumSelectActivity.this, "Image format not supported",
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads an image into a frame given by number, used by restoreSelected; the bitmap is also
     * stored in bitmapCache under that frame.
     */
    class LoadFrameTask extends AsyncTask<String, Void, HashMap<Integer, Bitmap>> {
        public String path = noPathSelected;
        public String frameNoText = "1";
        public Bitmap bitmap = null;
        /**
         * Shadows the activity's frameNo, so comparisons with the activity's target are written as
         * AlbumSelectActivity.this.frameNo.
         */
        public int frameNo = 1;
        public ProgressDialog progressDialog = new ProgressDialog(AlbumSelectActivity.this);

        @Override public void onPreExecute() {
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        /**
         * The frame number comes in as the second string parameter; the map returned is
         * bitmapCache itself, so it holds entries from every task so far.
         */
        @Override public HashMap<Integer, Bitmap> doInBackground(String... strings) {
            path = strings[0];
            frameNoText = strings[1];//string by default anyway
            loadedBitmap = new ThumbnailDecoder(AlbumSelectActivity.this).decode(path, 150);
            bitmapCache.put(Integer.parseInt(frameNoText), loadedBitmap);
            return bitmapCache;
        }

        /**
         * For restored images restoreSelected already wrote the slot and the count, so the
         * empty-slot branch is skipped: no extra count and no automatic move to the next frame.
         * For an empty slot the count rises and the next frame is clicked if it is shown.
         */
        @Override public void onPostExecute(HashMap<Integer, Bitmap> positionAndBitmaps) {
            progressDialog.dismiss();
            // Checks this task's own entry, since a later task may have replaced loadedBitmap.
            if (positionAndBitmaps.get(Integer.parseInt(frameNoText)) != null) {
                if (frameNoText != null) {
                    frameNo = Integer.parseInt(frameNoText);
                    bitmap = positionAndBitmaps.get(frameNo);
                }
                // Each case N shows the bitmap, reveals close button N, writes slot N-1 with
                // position N and, when frame N is the activity's current target, colors its
                // wrapper.
                switch (frameNo) {
                    case 1: {
                        imageView1.setImageBitmap(bitmap);
                        closeButton1.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(0).path.equals(noPathSelected)) {
                            selectedCount++;
                            // isShown also requires the next frame's parents to be visible and the
                            // view to be attached to a window, so a frame past the shown limit is
                            // not clicked.
                            if (imageView2.isShown()) {
                                imageView2.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(0, new SelectedImage(path, 1));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView1.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 2: {
                        imageView2.setImageBitmap(bitmap);
                        closeButton2.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(1).path.equals(noPathSelected)) {
                            selectedCount++;
                            if (imageView3.isShown()) {
                                imageView3.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(1, new SelectedImage(path, 2));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView2.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 3: {
                        imageView3.setImageBitmap(bitmap);
                        closeButton3.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(2).path.equals(noPathSelected)) {
                            selectedCount++;
                            if (imageView4.isShown()) {
                                imageView4.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(2, new SelectedImage(path, 3));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView3.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 4: {
                        imageView4.setImageBitmap(bitmap);
                        closeButton4.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(3).path.equals(noPathSelected)) {
                            selectedCount++;
                            if (imageView5.isShown()) {
                                imageView5.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(3, new SelectedImage(path, 4));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView4.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 5: {
                        imageView5.setImageBitmap(bitmap);
                        closeButton5.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(4).path.equals(noPathSelected)) {
                            selectedCount++;
                            if (imageView6.isShown()) {
                                imageView6.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(4, new SelectedImage(path, 5));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView5.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 6: {
                        imageView6.setImageBitmap(bitmap);
                        closeButton6.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(5).path.equals(noPathSelected)) {
                            selectedCount++;
                            if (imageView7.isShown()) {
                                imageView7.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(5, new SelectedImage(path, 6));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView6.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 7: {
                        imageView7.setImageBitmap(bitmap);
                        closeButton7.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(6).path.equals(noPathSelected)) {
                            selectedCount++;
                            if (imageView8.isShown()) {
                                imageView8.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(6, new SelectedImage(path, 7));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView7.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 8: {
                        imageView8.setImageBitmap(bitmap);
                        closeButton8.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(7).path.equals(noPathSelected)) {
                            selectedCount++;
                            if (imageView9.isShown()) {
                                imageView9.performClick();//selecting next frame automatically
                            }
                        }
                        //end
                        selectedImages.set(7, new SelectedImage(path, 8));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView8.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                    case 9: {
                        imageView9.setImageBitmap(bitmap);
                        closeButton9.setVisibility(View.VISIBLE);
                        //start - for checking before setting already selected
                        if (selectedImages.get(8).path.equals(noPathSelected)) {
                            // The last frame has no next frame to move to, so only the count
                            // changes.
                            selectedCount++;
                        }
                        //end
                        selectedImages.set(8, new SelectedImage(path, 9));
                        //if imageview has drawable and current frame has been clicked update frame color
                        if (imageView9.getDrawable() != null && AlbumSelectActivity.this.frameNo == frameNo) {
                            setFrameHighlight(frameNo);
                        }
                        break;
                    }
                }
                updateSelectedCount();
            } else {
                Toast.makeText(AlbumSelectActivity.this, "Image format not supported",
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Frames become squares of a fifth of the screen width and close buttons squares of a
     * twentieth: on a 1080-pixel-wide screen that is 216 and 54 pixels. The params object comes
     * from the first view and is handed to the others, so frames 1 to 9 share one instance and a
     * later change to it resizes them all; the close buttons likewise share one.
     */
    public final void resizeViews() {
        ViewGroup.LayoutParams params = imageView1.getLayoutParams();
        // Both sides use the width, so frames are square whatever the screen height.
        params.width = (screenWidth / 5);
        params.height = (screenWidth / 5);

        imageView2.setLayoutParams(params);
        imageView3.setLayoutParams(params);
        imageView4.setLayoutParams(params);
        imageView5.setLayoutParams(params);
        imageView6.setLayoutParams(params);
        imageView7.setLayoutParams(params);
        imageView8.setLayoutParams(params);
        imageView9.setLayoutParams(params);

        ViewGroup.LayoutParams closeParams = closeButton1.getLayoutParams();
        closeParams.width = (screenWidth / 20);
        closeParams.height = (screenWidth / 20);

        closeButton1.setLayoutParams(closeParams);
        closeButton2.setLayoutParams(closeParams);
        closeButton3.setLayoutParams(closeParams);
        closeButton4.setLayoutParams(closeParams);
        closeButton5.setLayoutParams(closeParams);
        closeButton6.setLayoutParams(closeParams);
        closeButton7.setLayoutParams(closeParams);
        closeButton8.setLayoutParams(closeParams);
        closeButton9.setLayoutParams(closeParams);
    }

    /**
     * All nineteen views, nine frames, nine close buttons and the done button, route to onClick.
     */
    public final void setClickListeners() {
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);
        imageView7.setOnClickListener(this);
        imageView8.setOnClickListener(this);
        imageView9.setOnClickListener(this);

        closeButton1.setOnClickListener(this);
        closeButton2.setOnClickListener(this);
        closeButton3.setOnClickListener(this);
        closeButton4.setOnClickListener(this);
        closeButton5.setOnClickListener(this);
        closeButton6.setOnClickListener(this);
        closeButton7.setOnClickListener(this);
        closeButton8.setOnClickListener(this);
        closeButton9.setOnClickListener(this);

        doneFab.setOnClickListener(this);
    }

    /**
     * The drawable is copied from its constant state and mutated so the color filter stays on this
     * copy and does not tint other users of the same resource; SRC_ATOP colors only the icon's
     * opaque pixels.
     */
    public final void tintDoneIcon(int iconColor) {
        Drawable doneDrawable = getResources().getDrawable(Drawables.done)
            .getConstantState()
            .newDrawable();
        doneDrawable.mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        doneFab.setImageDrawable(doneDrawable);
    }

    /**
     * Any positive count switches the done button to active colors. The text uses the singular
     * only at exactly 1: a count of 2 with limit 4 reads "2 photos selected  ( max 4 )", and 0
     * reads "0 photos".
     */
    public final void updateSelectedCount() {
        int iconColor;
        // selectedCount decides both the button background tint and the icon color passed to
        // tintDoneIcon.
        if (selectedCount > 0) {
            doneFab.setBackgroundTintList(ColorStateList.valueOf(
                ContextCompat.getColor(this, Colors.multiple_image_done_bg_active)));
            iconColor = ContextCompat.getColor(this, Colors.multiple_image_done_icon_active);
        } else {
            doneFab.setBackgroundTintList(ColorStateList.valueOf(
                ContextCompat.getColor(this, Colors.multiple_image_done_bg_inactive)));
            iconColor = ContextCompat.getColor(this, Colors.multiple_image_done_icon_inactive);
        }
        tintDoneIcon(iconColor);
        if (selectedCount == 1) {
            imageCountText.setText(selectedCount + " photo selected  ( max " + limit + " )");
        } else {
            imageCountText.setText(selectedCount + " photos selected  ( max " + limit + " )");
        }
    }

    /**
     * Each template number sets backgrounds on frames 1 to k in order, where k differs by
     * template: 4 styles three frames, 20 styles seven. Numbers with no case, such as 28 or 100,
     * leave the backgrounds from the layout. k is independent of limit, so shown frames beyond k
     * keep their layout background.
     */
    public final void setFrameStyle(int gridNo) {
        //apply drawable to respective frameGrid and frame
        switch (gridNo) {
            // Templates 1 to 19 style between one and four frames.
            case 1: {
                imageView1.setBackgroundResource(Drawables.f1_1);
                break;
            }
            case 2: {
                imageView1.setBackgroundResource(Drawables.f2_1);
                imageView2.setBackgroundResource(Drawables.f2_2);
                break;
            }
            case 3: {
                imageView1.setBackgroundResource(Drawables.f3_1);
                imageView2.setBackgroundResource(Drawables.f3_2);
                break;
            }
            case 4: {
                imageView1.setBackgroundResource(Drawables.f4_1);
                imageView2.setBackgroundResource(Drawables.f4_2);
                imageView3.setBackgroundResource(Drawables.f4_3);
                break;
            }
            case 5: {
                imageView1.setBackgroundResource(Drawables.f5_1);
                imageView2.setBackgroundResource(Drawables.f5_2);
                imageView3.setBackgroundResource(Drawables.f5_3);
                break;
            }
            case 6: {
                imageView1.setBackgroundResource(Drawables.f6_1);
                imageView2.setBackgroundResource(Drawables.f6_2);
                imageView3.setBackgroundResource(Drawables.f6_3);
                break;
            }
            case 7: {
                imageView1.setBackgroundResource(Drawables.f7_1);
                imageView2.setBackgroundResource(Drawables.f7_2);
                imageView3.setBackgroundResource(Drawables.f7_3);
                break;
            }
            case 8: {
                imageView1.setBackgroundResource(Drawables.f8_1);
                imageView2.setBackgroundResource(Drawables.f8_2);
                imageView3.setBackgroundResource(Drawables.f8_3);
                imageView4.setBackgroundResource(Drawables.f8_4);
                break;
            }
            case 9: {
                imageView1.setBackgroundResource(Drawables.f9_1);
                imageView2.setBackgroundResource(Drawables.f9_2);
                imageView3.setBackgroundResource(Drawables.f9_3);
                imageView4.setBackgroundResource(Drawables.f9_4);
                break;
            }
            case 10: {
                imageView1.setBackgroundResource(Drawables.f10_1);
                imageView2.setBackgroundResource(Drawables.f10_2);
                imageView3.setBackgroundResource(Drawables.f10_3);
                imageView4.setBackgroundResource(Drawables.f10_4);
                break;
            }
            case 11: {
                imageView1.setBackgroundResource(Drawables.f11_1);
                imageView2.setBackgroundResource(Drawables.f11_2);
                imageView3.setBackgroundResource(Drawables.f11_3);
                imageView4.setBackgroundResource(Drawables.f11_4);
                break;
            }
            case 12: {
                imageView1.setBackgroundResource(Drawables.f12_1);
                imageView2.setBackgroundResource(Drawables.f12_2);
                imageView3.setBackgroundResource(Drawables.f12_3);
                imageView4.setBackgroundResource(Drawables.f12_4);
                break;
            }
            case 13: {
                imageView1.setBackgroundResource(Drawables.f13_1);
                imageView2.setBackgroundResource(Drawables.f13_2);
                imageView3.setBackgroundResource(Drawables.f13_3);
                imageView4.setBackgroundResource(Drawables.f13_4);
                break;
            }
            case 14: {
                imageView1.setBackgroundResource(Drawables.f14_1);
                imageView2.setBackgroundResource(Drawables.f14_2);
                imageView3.setBackgroundResource(Drawables.f14_3);
                imageView4.setBackgroundResource(Drawables.f14_4);
                break;
            }
            case 15: {
                imageView1.setBackgroundResource(Drawables.f15_1);
                imageView2.setBackgroundResource(Drawables.f15_2);
                imageView3.setBackgroundResource(Drawables.f15_3);
                imageView4.setBackgroundResource(Drawables.f15_4);
                break;
            }
            case 16: {
                imageView1.setBackgroundResource(Drawables.f16_1);
                imageView2.setBackgroundResource(Drawables.f16_2);
                imageView3.setBackgroundResource(Drawables.f16_3);
                imageView4.setBackgroundResource(Drawables.f16_4);
                break;
            }
            case 17: {
                imageView1.setBackgroundResource(Drawables.f17_1);
                imageView2.setBackgroundResource(Drawables.f17_2);
                imageView3.setBackgroundResource(Drawables.f17_3);
                imageView4.setBackgroundResource(Drawables.f17_4);
                break;
            }
            case 18: {
                imageView1.setBackgroundResource(Drawables.f18_1);
                imageView2.setBackgroundResource(Drawables.f18_2);
                imageView3.setBackgroundResource(Drawables.f18_3);
                imageView4.setBackgroundResource(Drawables.f18_4);
                break;
            }
            case 19: {
                imageView1.setBackgroundResource(Drawables.f19_1);
                imageView2.setBackgroundResource(Drawables.f19_2);
                imageView3.setBackgroundResource(Drawables.f19_3);
                imageView4.setBackgroundResource(Drawables.f19_4);
                break;
            }
            // Template 20 styles seven frames; 21 and 25 style five, and the rest from 22 to 34
            // style six.
            case 20: {
                imageView1.setBackgroundResource(Drawables.f20_1);
                imageView2.setBackgroundResource(Drawables.f20_2);
                imageView3.setBackgroundResource(Drawables.f20_3);
                imageView4.setBackgroundResource(Drawables.f20_4);
                imageView5.setBackgroundResource(Drawables.f20_5);
                imageView6.setBackgroundResource(Drawables.f20_6);
                imageView7.setBackgroundResource(Drawables.f20_7);
                break;
            }
            case 21: {
                imageView1.setBackgroundResource(Drawables.f21_1);
                imageView2.setBackgroundResource(Drawables.f21_2);
                imageView3.setBackgroundResource(Drawables.f21_3);
                imageView4.setBackgroundResource(Drawables.f21_4);
                imageView5.setBackgroundResource(Drawables.f21_5);
                break;
            }
            case 22: {
                imageView1.setBackgroundResource(Drawables.f22_1);
                imageView2.setBackgroundResource(Drawables.f22_2);
                imageView3.setBackgroundResource(Drawables.f22_3);
                imageView4.setBackgroundResource(Drawables.f22_4);
                imageView5.setBackgroundResource(Drawables.f22_5);
                imageView6.setBackgroundResource(Drawables.f22_6);
                break;
            }
            case 23: {
                imageView1.setBackgroundResource(Drawables.f23_1);
                imageView2.setBackgroundResource(Drawables.f23_2);
                imageView3.setBackgroundResource(Drawables.f23_3);
                imageView4.setBackgroundResource(Drawables.f23_4);
                imageView5.setBackgroundResource(Drawables.f23_5);
                imageView6.setBackgroundResource(Drawables.f23_6);
                break;
            }
            case 24: {
                imageView1.setBackgroundResource(Drawables.f24_1);
                imageView2.setBackgroundResource(Drawables.f24_2);
                imageView3.setBackgroundResource(Drawables.f24_3);
                imageView4.setBackgroundResource(Drawables.f24_4);
                imageView5.setBackgroundResource(Drawables.f24_5);
                imageView6.setBackgroundResource(Drawables.f24_6);
                break;
            }
            case 25: {
                imageView1.setBackgroundResource(Drawables.f25_1);
                imageView2.setBackgroundResource(Drawables.f25_2);
                imageView3.setBackgroundResource(Drawables.f25_3);
                imageView4.setBackgroundResource(Drawables.f25_4);
                imageView5.setBackgroundResource(Drawables.f25_5);
                break;
            }
            case 26: {
                imageView1.setBackgroundResource(Drawables.f26_1);
                imageView2.setBackgroundResource(Drawables.f26_2);
                imageView3.setBackgroundResource(Drawables.f26_3);
                imageView4.setBackgroundResource(Drawables.f26_4);
                imageView5.setBackgroundResource(Drawables.f26_5);
                imageView6.setBackgroundResource(Drawables.f26_6);
                break;
            }
            case 27: {
                imageView1.setBackgroundResource(Drawables.f27_1);
                imageView2.setBackgroundResource(Drawables.f27_2);
                imageView3.setBackgroundResource(Drawables.f27_3);
                imageView4.setBackgroundResource(Drawables.f27_4);
                imageView5.setBackgroundResource(Drawables.f27_5);
                imageView6.setBackgroundResource(Drawables.f27_6);
                break;
            }
            case 31: {
                imageView1.setBackgroundResource(Drawables.f31_1);
                imageView2.setBackgroundResource(Drawables.f31_2);
                imageView3.setBackgroundResource(Drawables.f31_3);
                imageView4.setBackgroundResource(Drawables.f31_4);
                imageView5.setBackgroundResource(Drawables.f31_5);
                imageView6.setBackgroundResource(Drawables.f31_6);
                break;
            }
            case 32: {
                imageView1.setBackgroundResource(Drawables.f32_1);
                imageView2.setBackgroundResource(Drawables.f32_2);
                imageView3.setBackgroundResource(Drawables.f32_3);
                imageView4.setBackgroundResource(Drawables.f32_4);
                imageView5.setBackgroundResource(Drawables.f32_5);
                imageView6.setBackgroundResource(Drawables.f32_6);
                break;
            }
            case 33: {
                imageView1.setBackgroundResource(Drawables.f33_1);
                imageView2.setBackgroundResource(Drawables.f33_2);
                imageView3.setBackgroundResource(Drawables.f33_3);
                imageView4.setBackgroundResource(Drawables.f33_4);
                imageView5.setBackgroundResource(Drawables.f33_5);
                imageView6.setBackgroundResource(Drawables.f33_6);
                break;
            }
            case 34: {
                imageView1.setBackgroundResource(Drawables.f34_1);
                imageView2.setBackgroundResource(Drawables.f34_2);
                imageView3.setBackgroundResource(Drawables.f34_3);
                imageView4.setBackgroundResource(Drawables.f34_4);
                imageView5.setBackgroundResource(Drawables.f34_5);
                imageView6.setBackgroundResource(Drawables.f34_6);
                break;
            }
            // Template 35 styles all nine frames.
            case 35: {
                imageView1.setBackgroundResource(Drawables.f35_1);
                imageView2.setBackgroundResource(Drawables.f35_2);
                imageView3.setBackgroundResource(Drawables.f35_3);
                imageView4.setBackgroundResource(Drawables.f35_4);
                imageView5.setBackgroundResource(Drawables.f35_5);
                imageView6.setBackgroundResource(Drawables.f35_6);
                imageView7.setBackgroundResource(Drawables.f35_7);
                imageView8.setBackgroundResource(Drawables.f35_8);
                imageView9.setBackgroundResource(Drawables.f35_9);
                break;
            }
            // Templates 37 to 45 and 55 to 77 give frame 1 a single background and leave the other
            // frames unchanged.
            case 37: {
                imageView1.setBackgroundResource(Drawables.box37);
                break;
            }
            case 38: {
                imageView1.setBackgroundResource(Drawables.box38);
                break;
            }
            case 39: {
                imageView1.setBackgroundResource(Drawables.box39);
                break;
            }
            case 40: {
                imageView1.setBackgroundResource(Drawables.box40);
                break;
            }
            case 41: {
                imageView1.setBackgroundResource(Drawables.box41);
                break;
            }
            case 42: {
                imageView1.setBackgroundResource(Drawables.box42);
                break;
            }
            case 43: {
                imageView1.setBackgroundResource(Drawables.box43);
                break;
            }
            case 44: {
                imageView1.setBackgroundResource(Drawables.box44);
                break;
            }
            case 45: {
                imageView1.setBackgroundResource(Drawables.box45);
                break;
            }
            case 55: {
                imageView1.setBackgroundResource(Drawables.box55);
                break;
            }
            case 56: {
                imageView1.setBackgroundResource(Drawables.box56);
                break;
            }
            case 57: {
                imageView1.setBackgroundResource(Drawables.box57);
                break;
            }
            case 58: {
                imageView1.setBackgroundResource(Drawables.box58);
                break;
            }
            case 59: {
                imageView1.setBackgroundResource(Drawables.box59);
                break;
            }
            case 60: {
                imageView1.setBackgroundResource(Drawables.box60);
                break;
            }
            case 61: {
                imageView1.setBackgroundResource(Drawables.box61);
                break;
            }
            case 62: {
                imageView1.setBackgroundResource(Drawables.box62);
                break;
            }
            case 63: {
                imageView1.setBackgroundResource(Drawables.box63);
                break;
            }
            case 64: {
                imageView1.setBackgroundResource(Drawables.box64);
                break;
            }
            case 65: {
                imageView1.setBackgroundResource(Drawables.box65);
                break;
            }
            case 66: {
                imageView1.setBackgroundResource(Drawables.box66);
                break;
            }
            case 67: {
                imageView1.setBackgroundResource(Drawables.box67);
                break;
            }
            case 68: {
                imageView1.setBackgroundResource(Drawables.box68);
                break;
            }
            case 69: {
                imageView1.setBackgroundResource(Drawables.box69);
                break;
            }
            case 70: {
                imageView1.setBackgroundResource(Drawables.box70);
                break;
            }
            case 71: {
                imageView1.setBackgroundResource(Drawables.box71);
                break;
            }
            case 72: {
                imageView1.setBackgroundResource(Drawables.box72);
                break;
            }
            case 73: {
                imageView1.setBackgroundResource(Drawables.box73);
                break;
            }
            case 74: {
                imageView1.setBackgroundResource(Drawables.box74);
                break;
            }
            case 75: {
                imageView1.setBackgroundResource(Drawables.box75);
                break;
            }
            case 76: {
                imageView1.setBackgroundResource(Drawables.box76);
                break;
            }
            case 77: {
                imageView1.setBackgroundResource(Drawables.box77);
                break;
            }
            // Templates 82 to 97 style either three or five frames.
            case 82: {
                imageView1.setBackgroundResource(Drawables.f82_1);
                imageView2.setBackgroundResource(Drawables.f82_2);
                imageView3.setBackgroundResource(Drawables.f82_3);
                imageView4.setBackgroundResource(Drawables.f82_4);
                imageView5.setBackgroundResource(Drawables.f82_5);
                break;
            }
            case 83: {
                imageView1.setBackgroundResource(Drawables.f83_1);
                imageView2.setBackgroundResource(Drawables.f83_2);
                imageView3.setBackgroundResource(Drawables.f83_3);
                imageView4.setBackgroundResource(Drawables.f83_4);
                imageView5.setBackgroundResource(Drawables.f83_5);
                break;
            }
            case 84: {
                imageView1.setBackgroundResource(Drawables.f84_1);
                imageView2.setBackgroundResource(Drawables.f84_2);
                imageView3.setBackgroundResource(Drawables.f84_3);
                imageView4.setBackgroundResource(Drawables.f84_4);
                imageView5.setBackgroundResource(Drawables.f84_5);
                break;
            }
            case 85: {
                imageView1.setBackgroundResource(Drawables.f85_1);
                imageView2.setBackgroundResource(Drawables.f85_2);
                imageView3.setBackgroundResource(Drawables.f85_3);
                imageView4.setBackgroundResource(Drawables.f85_4);
                imageView5.setBackgroundResource(Drawables.f85_5);
                break;
            }
            case 86: {
                imageView1.setBackgroundResource(Drawables.f86_1);
                imageView2.setBackgroundResource(Drawables.f86_2);
                imageView3.setBackgroundResource(Drawables.f86_3);
                break;
            }
            case 87: {
                imageView1.setBackgroundResource(Drawables.f87_1);
                imageView2.setBackgroundResource(Drawables.f87_2);
                imageView3.setBackgroundResource(Drawables.f87_3);
                break;
            }
            case 88: {
                imageView1.setBackgroundResource(Drawables.f88_1);
                imageView2.setBackgroundResource(Drawables.f88_2);
                imageView3.setBackgroundResource(Drawables.f88_3);
                break;
            }
            case 89: {
                imageView1.setBackgroundResource(Drawables.f89_1);
                imageView2.setBackgroundResource(Drawables.f89_2);
                imageView3.setBackgroundResource(Drawables.f89_3);
                break;
            }
            case 90: {
                imageView1.setBackgroundResource(Drawables.f90_1);
                imageView2.setBackgroundResource(Drawables.f90_2);
                imageView3.setBackgroundResource(Drawables.f90_3);
                break;
            }
            case 91: {
                imageView1.setBackgroundResource(Drawables.f91_1);
                imageView2.setBackgroundResource(Drawables.f91_2);
                imageView3.setBackgroundResource(Drawables.f91_3);
                break;
            }
            case 92: {
                imageView1.setBackgroundResource(Drawables.f92_1);
                imageView2.setBackgroundResource(Drawables.f92_2);
                imageView3.setBackgroundResource(Drawables.f92_3);
                imageView4.setBackgroundResource(Drawables.f92_4);
                imageView5.setBackgroundResource(Drawables.f92_5);
                break;
            }
            case 93: {
                imageView1.setBackgroundResource(Drawables.f93_1);
                imageView2.setBackgroundResource(Drawables.f93_2);
                imageView3.setBackgroundResource(Drawables.f93_3);
                imageView4.setBackgroundResource(Drawables.f93_4);
                imageView5.setBackgroundResource(Drawables.f93_5);
                break;
            }
            case 94: {
                imageView1.setBackgroundResource(Drawables.f94_1);
                imageView2.setBackgroundResource(Drawables.f94_2);
                imageView3.setBackgroundResource(Drawables.f94_3);
                break;
            }
            case 95: {
                imageView1.setBackgroundResource(Drawables.f95_1);
                imageView2.setBackgroundResource(Drawables.f95_2);
                imageView3.setBackgroundResource(Drawables.f95_3);
                break;
            }
            case 96: {
                imageView1.setBackgroundResource(Drawables.f96_1);
                imageView2.setBackgroundResource(Drawables.f96_2);
                imageView3.setBackgroundResource(Drawables.f96_3);
                break;
            }
            case 97: {
                imageView1.setBackgroundResource(Drawables.f97_1);
                imageView2.setBackgroundResource(Drawables.f97_2);
                imageView3.setBackgroundResource(Drawables.f97_3);
                break;
            }
            // Templates 130 to 133 style seven frames, 134 to 140 eight and 141 to 145 all nine.
            case 130: {
                imageView1.setBackgroundResource(Drawables.f130_1);
                imageView2.setBackgroundResource(Drawables.f130_2);
                imageView3.setBackgroundResource(Drawables.f130_3);
                imageView4.setBackgroundResource(Drawables.f130_4);
                imageView5.setBackgroundResource(Drawables.f130_5);
                imageView6.setBackgroundResource(Drawables.f130_6);
                imageView7.setBackgroundResource(Drawables.f130_7);
                break;
            }
            case 131: {
                imageView1.setBackgroundResource(Drawables.f131_1);
                imageView2.setBackgroundResource(Drawables.f131_2);
                imageView3.setBackgroundResource(Drawables.f131_3);
                imageView4.setBackgroundResource(Drawables.f131_4);
                imageView5.setBackgroundResource(Drawables.f131_5);
                imageView6.setBackgroundResource(Drawables.f131_6);
                imageView7.setBackgroundResource(Drawables.f131_7);
                break;
            }
            case 132: {
                imageView1.setBackgroundResource(Drawables.f132_1);
                imageView2.setBackgroundResource(Drawables.f132_2);
                imageView3.setBackgroundResource(Drawables.f132_3);
                imageView4.setBackgroundResource(Drawables.f132_4);
                imageView5.setBackgroundResource(Drawables.f132_5);
                imageView6.setBackgroundResource(Drawables.f132_6);
                imageView7.setBackgroundResource(Drawables.f132_7);
                break;
            }
            case 133: {
                imageView1.setBackgroundResource(Drawables.f133_1);
                imageView2.setBackgroundResource(Drawables.f133_2);
                imageView3.setBackgroundResource(Drawables.f133_3);
                imageView4.setBackgroundResource(Drawables.f133_4);
                imageView5.setBackgroundResource(Drawables.f133_5);
                imageView6.setBackgroundResource(Drawables.f133_6);
                imageView7.setBackgroundResource(Drawables.f133_7);
                break;
            }
            case 134: {
                imageView1.setBackgroundResource(Drawables.f134_1);
                imageView2.setBackgroundResource(Drawables.f134_2);
                imageView3.setBackgroundResource(Drawables.f134_3);
                imageView4.setBackgroundResource(Drawables.f134_4);
                imageView5.setBackgroundResource(Drawables.f134_5);
                imageView6.setBackgroundResource(Drawables.f134_6);
                imageView7.setBackgroundResource(Drawables.f134_7);
                imageView8.setBackgroundResource(Drawables.f134_8);
                break;
            }
            case 135: {
                imageView1.setBackgroundResource(Drawables.f135_1);
                imageView2.setBackgroundResource(Drawables.f135_2);
                imageView3.setBackgroundResource(Drawables.f135_3);
                imageView4.setBackgroundResource(Drawables.f135_4);
                imageView5.setBackgroundResource(Drawables.f135_5);
                imageView6.setBackgroundResource(Drawables.f135_6);
                imageView7.setBackgroundResource(Drawables.f135_7);
                imageView8.setBackgroundResource(Drawables.f135_8);
                break;
            }
            case 136: {
                imageView1.setBackgroundResource(Drawables.f136_1);
                imageView2.setBackgroundResource(Drawables.f136_2);
                imageView3.setBackgroundResource(Drawables.f136_3);
                imageView4.setBackgroundResource(Drawables.f136_4);
                imageView5.setBackgroundResource(Drawables.f136_5);
                imageView6.setBackgroundResource(Drawables.f136_6);
                imageView7.setBackgroundResource(Drawables.f136_7);
                imageView8.setBackgroundResource(Drawables.f136_8);
                break;
            }
            case 137: {
                imageView1.setBackgroundResource(Drawables.f137_1);
                imageView2.setBackgroundResource(Drawables.f137_2);
                imageView3.setBackgroundResource(Drawables.f137_3);
                imageView4.setBackgroundResource(Drawables.f137_4);
                imageView5.setBackgroundResource(Drawables.f137_5);
                imageView6.setBackgroundResource(Drawables.f137_6);
                imageView7.setBackgroundResource(Drawables.f137_7);
                imageView8.setBackgroundResource(Drawables.f137_8);
                break;
            }
            case 138: {
                imageView1.setBackgroundResource(Drawables.f138_1);
                imageView2.setBackgroundResource(Drawables.f138_2);
                imageView3.setBackgroundResource(Drawables.f138_3);
                imageView4.setBackgroundResource(Drawables.f138_4);
                imageView5.setBackgroundResource(Drawables.f138_5);
                imageView6.setBackgroundResource(Drawables.f138_6);
                imageView7.setBackgroundResource(Drawables.f138_7);
                imageView8.setBackgroundResource(Drawables.f138_8);
                break;
            }
            case 139: {
                imageView1.setBackgroundResource(Drawables.f139_1);
                imageView2.setBackgroundResource(Drawables.f139_2);
                imageView3.setBackgroundResource(Drawables.f139_3);
                imageView4.setBackgroundResource(Drawables.f139_4);
                imageView5.setBackgroundResource(Drawables.f139_5);
                imageView6.setBackgroundResource(Drawables.f139_6);
                imageView7.setBackgroundResource(Drawables.f139_7);
                imageView8.setBackgroundResource(Drawables.f139_8);
                break;
            }
            case 140: {
                imageView1.setBackgroundResource(Drawables.f140_1);
                imageView2.setBackgroundResource(Drawables.f140_2);
                imageView3.setBackgroundResource(Drawables.f140_3);
                imageView4.setBackgroundResource(Drawables.f140_4);
                imageView5.setBackgroundResource(Drawables.f140_5);
                imageView6.setBackgroundResource(Drawables.f140_6);
                imageView7.setBackgroundResource(Drawables.f140_7);
                imageView8.setBackgroundResource(Drawables.f140_8);
                break;
            }
            case 141: {
                imageView1.setBackgroundResource(Drawables.f141_1);
                imageView2.setBackgroundResource(Drawables.f141_2);
                imageView3.setBackgroundResource(Drawables.f141_3);
                imageView4.setBackgroundResource(Drawables.f141_4);
                imageView5.setBackgroundResource(Drawables.f141_5);
                imageView6.setBackgroundResource(Drawables.f141_6);
                imageView7.setBackgroundResource(Drawables.f141_7);
                imageView8.setBackgroundResource(Drawables.f141_8);
                imageView9.setBackgroundResource(Drawables.f141_9);
                break;
            }
            case 142: {
                imageView1.setBackgroundResource(Drawables.f142_1);
                imageView2.setBackgroundResource(Drawables.f142_2);
                imageView3.setBackgroundResource(Drawables.f142_3);
                imageView4.setBackgroundResource(Drawables.f142_4);
                imageView5.setBackgroundResource(Drawables.f142_5);
                imageView6.setBackgroundResource(Drawables.f142_6);
                imageView7.setBackgroundResource(Drawables.f142_7);
                imageView8.setBackgroundResource(Drawables.f142_8);
                imageView9.setBackgroundResource(Drawables.f142_9);
                break;
            }
            case 143: {
                imageView1.setBackgroundResource(Drawables.f143_1);
                imageView2.setBackgroundResource(Drawables.f143_2);
                imageView3.setBackgroundResource(Drawables.f143_3);
                imageView4.setBackgroundResource(Drawables.f143_4);
                imageView5.setBackgroundResource(Drawables.f143_5);
                imageView6.setBackgroundResource(Drawables.f143_6);
                imageView7.setBackgroundResource(Drawables.f143_7);
                imageView8.setBackgroundResource(Drawables.f143_8);
                imageView9.setBackgroundResource(Drawables.f143_9);
                break;
            }
            case 144: {
                imageView1.setBackgroundResource(Drawables.f144_1);
                imageView2.setBackgroundResource(Drawables.f144_2);
                imageView3.setBackgroundResource(Drawables.f144_3);
                imageView4.setBackgroundResource(Drawables.f144_4);
                imageView5.setBackgroundResource(Drawables.f144_5);
                imageView6.setBackgroundResource(Drawables.f144_6);
                imageView7.setBackgroundResource(Drawables.f144_7);
                imageView8.setBackgroundResource(Drawables.f144_8);
                imageView9.setBackgroundResource(Drawables.f144_9);
                break;
            }
            case 145: {
                imageView1.setBackgroundResource(Drawables.f145_1);
                imageView2.setBackgroundResource(Drawables.f145_2);
                imageView3.setBackgroundResource(Drawables.f145_3);
                imageView4.setBackgroundResource(Drawables.f145_4);
                imageView5.setBackgroundResource(Drawables.f145_5);
                imageView6.setBackgroundResource(Drawables.f145_6);
                imageView7.setBackgroundResource(Drawables.f145_7);
                imageView8.setBackgroundResource(Drawables.f145_8);
                imageView9.setBackgroundResource(Drawables.f145_9);
                break;
            }
        }
        //finally highlight first frame ie frameNo=1
        resetFrameColors();
        // Tinting frame 1 directly applies only the background filter; its wrapper stays
        // transparent. The background must be non-null, so imageView1 needs one from the layout
        // when the template has no case.
        int color = ContextCompat.getColor(this, Colors.multiple_image_frame_selected);
        imageView1.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Set to true by every close click and back to false in finishSelection.
     */
    public boolean hasChanged = false;

    /**
     * resetFrameColors runs for every click, so the previous highlight is cleared before the new
     * one. A frame click makes that frame the target. A close click also makes its frame the
     * target, so the next picked image refills the cleared frame, then empties the view, hides the
     * button, lowers the count and resets the slot to the sentinel. updateSelectedCount runs for
     * every click before the done button finishes.
     */
    @Override public void onClick(View view) {
        int id = view.getId();
        resetFrameColors();
        //for selecting frameNo when user directly selects any frame
        if (id == IdRes.iv1) {
            // frameNo changes before highlightFrame runs so the next loaded image targets this
            // frame.
            frameNo = 1;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv2) {
            frameNo = 2;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv3) {
            frameNo = 3;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv4) {
            frameNo = 4;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv5) {
            frameNo = 5;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv6) {
            frameNo = 6;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv7) {
            frameNo = 7;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv8) {
            frameNo = 8;
            highlightFrame(frameNo);
        }
        if (id == IdRes.iv9) {
            frameNo = 9;
            highlightFrame(frameNo);
        }
        //for handling close
        if (id == IdRes.close1) {
            frameNo = 1;
            // The close branch tints but does not call highlightFrame, so the wrapper stays
            // transparent after the reset above.
            tintFrame(imageView1);
            hasChanged = true;
            imageView1.setImageBitmap(null);

            closeButton1.setVisibility(View.GONE);

            selectedCount--;

            // Position 0 marks an empty slot, matching the placeholders built in onCreate.
            selectedImages.set(0, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close2) {
            frameNo = 2;
            tintFrame(imageView2);
            hasChanged = true;
            imageView2.setImageBitmap(null);

            closeButton2.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(1, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close3) {
            frameNo = 3;
            tintFrame(imageView3);
            hasChanged = true;
            imageView3.setImageBitmap(null);

            closeButton3.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(2, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close4) {
            frameNo = 4;
            tintFrame(imageView4);
            hasChanged = true;
            imageView4.setImageBitmap(null);

            closeButton4.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(3, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close5) {
            frameNo = 5;
            tintFrame(imageView5);
            hasChanged = true;
            imageView5.setImageBitmap(null);

            closeButton5.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(4, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close6) {
            frameNo = 6;
            tintFrame(imageView6);
            hasChanged = true;
            imageView6.setImageBitmap(null);

            closeButton6.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(5, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close7) {
            frameNo = 7;
            tintFrame(imageView7);
            hasChanged = true;
            imageView7.setImageBitmap(null);

            closeButton7.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(6, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close8) {
            frameNo = 8;
            tintFrame(imageView8);
            hasChanged = true;
            imageView8.setImageBitmap(null);

            closeButton8.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(7, new SelectedImage(noPathSelected, 0));
        }
        if (id == IdRes.close9) {
            frameNo = 9;
            tintFrame(imageView9);
            hasChanged = true;
            imageView9.setImageBitmap(null);

            closeButton9.setVisibility(View.GONE);

            selectedCount--;

            selectedImages.set(8, new SelectedImage(noPathSelected, 0));
        }
        // Runs for every click, plain frame taps included, so the count text is rebuilt even when
        // nothing changed.
        updateSelectedCount();

        // Checked after the count refresh, so the done button updates the display before the
        // activity finishes.
        if (id == IdRes.fab) {
            finishSelection();
        }
    }

    /**
     * The parameter shadows the field. After clearing all colors it tints the chosen frame's
     * background, and colors its wrapper too only when the frame's close button is shown, meaning
     * the frame holds an image. Numbers outside 1 to 9 leave every frame reset.
     */
    public final void highlightFrame(int frameNo) {//pass frameno as parameter
        resetFrameColors();
        if (frameNo == 1) {
            // isShown is true only when the button and all its parents are visible and attached to
            // a window; otherwise the frame gets the background tint alone.
            if (closeButton1.isShown()) {
                //only if close button is present
                frameLayout1.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView1);
        }
        if (frameNo == 2) {
            if (closeButton2.isShown()) {
                //only if close button is present
                frameLayout2.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView2);
        }
        if (frameNo == 3) {
            if (closeButton3.isShown()) {
                //only if close button is present
                frameLayout3.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView3);
        }
        if (frameNo == 4) {
            if (closeButton4.isShown()) {
                //only if close button is present
                frameLayout4.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView4);
        }
        if (frameNo == 5) {
            if (closeButton5.isShown()) {
                //only if close button is present
                frameLayout5.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView5);
        }
        if (frameNo == 6) {
            if (closeButton6.isShown()) {
                //only if close button is present
                frameLayout6.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView6);
        }
        if (frameNo == 7) {
            if (closeButton7.isShown()) {
                //only if close button is present
                frameLayout7.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView7);
        }
        if (frameNo == 8) {
            if (closeButton8.isShown()) {
                //only if close button is present
                frameLayout8.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView8);
        }
        if (frameNo == 9) {
            if (closeButton9.isShown()) {
                //only if close button is present
                frameLayout9.setBackgroundColor(
                    ContextCompat.getColor(this, Colors.multiple_image_frame_selected));
            }
            tintFrame(imageView9);
        }
    }

    /**
     * Each earlier pick goes into slot position minus 1, so positions must run from 1 to 9; a
     * position of 0 would index -1 and throw. The count is set to the list size before the loads
     * start, so LoadFrameTask sees filled slots and neither counts them again nor advances. Two
     * entries with the same position leave the later one in the slot while both are counted.
     */
    public final void restoreSelected() {
        selectedCount = initialImages.size();
        int size = initialImages.size();
        for (int x = 0; x < size; x++) {
            // Positions are 1-based frame numbers; index is the 0-based slot.
            int index = initialImages.get(x).position;
            selectedImages.set(index - 1, initialImages.get(x));
            // The slot is written before the decode starts, so by the time LoadFrameTask checks,
            // it already reads as filled. A file that no longer exists starts no task, so its slot
            // stays filled while its frame shows no picture.
            loadImageAt(initialImages.get(x).path, initialImages.get(x).position);
        }
    }

    /**
     * Colors only the frame's wrapper; unlike highlightFrame it neither checks the close button
     * nor tints the background, which resetFrameColors has just returned to the original color.
     * LoadFrameTask calls it once the frame holds a bitmap.
     */
    public final void setFrameHighlight(int frameNo) {
        resetFrameColors();
        int color = ContextCompat.getColor(this, Colors.multiple_image_frame_selected);
        if (frameNo == 1) {
            frameLayout1.setBackgroundColor(color);
        }
        if (frameNo == 2) {
            frameLayout2.setBackgroundColor(color);
        }
        if (frameNo == 3) {
            frameLayout3.setBackgroundColor(color);
        }
        if (frameNo == 4) {
            frameLayout4.setBackgroundColor(color);
        }
        if (frameNo == 5) {
            frameLayout5.setBackgroundColor(color);
        }
        if (frameNo == 6) {
            frameLayout6.setBackgroundColor(color);
        }
        if (frameNo == 7) {
            frameLayout7.setBackgroundColor(color);
        }
        if (frameNo == 8) {
            frameLayout8.setBackgroundColor(color);
        }
        if (frameNo == 9) {
            frameLayout9.setBackgroundColor(color);
        }
    }

    /**
     * Clears the up indicator, drops the album list and releases the grid if one was created.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (actionBar != null) {
            // Removes the custom up indicator set in onCreate.
            actionBar.setHomeAsUpIndicator(null);
        }

        albums = null;
        if (columnGrid != null) {
            columnGrid.release();
        }
    }

    /**
     * Android calls this instead of recreating the activity only for changes the activity declares
     * it handles; the grid's column width then follows the new orientation.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateColumnWidth(newConfig.orientation);
    }
}
