/*
 * Lets the user pick up to a set number of images, shows them as a strip of thumbnails and returns
 * the chosen paths to the launching activity. onCreate reads the limit, any paths already chosen
 * and two counters from the launching intent. On Android M and later it asks for storage read
 * permission before it shows the folder-list fragment. It then rebuilds thumbnails for the paths
 * it was given. The add, replace and remove methods keep selectedImagePaths and the child views of
 * selectedPhotosContainer in the same order, so an index into one is an index into the other.
 */
package com.prinetro.photocollagemakerfree;

import android.support.v4.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.SelectImageClickListener;
import app.listeners.SelectImageClickListener2;
import app.listeners.SelectImageClickListener3;
import app.listeners.SelectImageClickListener4;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SelectImagesActivity extends Activity implements View.OnClickListener {
    /**
     * Selected image URIs as strings, in the same order as the thumbnail views. It is non-null
     * after onCreate, and it is the list sent back in every result intent.
     */
    public ArrayList<String> selectedImagePaths;
    public LinearLayout selectedPhotosContainer;
    public TextView imageCountView;
    public LinearLayout doneLayout;
    /**
     * Sent back unchanged under the "framenumber" extra in both the OK and the cancelled result.
     */
    public int picFrameCount;

    /**
     * The selection limit. It is 4 when there are no extras, and 0 when extras exist but lack
     * frame_number, because getInt defaults to 0.
     */
    public int maxSelectionCount;
    /**
     * When positive, thumbnails restored by appendThumbnail hide their close icon.
     */
    public int frameCount;
    /**
     * Kept as a field so onRequestPermissionsResult can commit the same transaction after the user
     * grants permission.
     */
    public FragmentTransaction fragmentTransaction;


    public final String selectedImagesListKey = "selected_images_list";
    public final String frameCountKey = "frame_count";
    public final String picFrameCountKey = "pic_frame_count";
    public final String frameNumberKey = "frame_number";

    /**
     * Shows "DONE" when the list is full, otherwise "n/max"; for example, 2 chosen with a limit of
     * 4 shows "2/4".
     */
    public final void updateCountText() {
        if(selectedImagePaths.size() == maxSelectionCount)
            imageCountView.setText("DONE");
        else imageCountView.setText(selectedImagePaths.size() + "/" + maxSelectionCount);
    }

    /**
     * Puts the paths and picFrameCount in the result with RESULT_OK, then disables the tick button
     * so it takes no further clicks while the activity finishes.
     */
    public final void returnResult(int frame) {

        Intent intentFrame = new Intent(this, FramesActivity.class);
        intentFrame.putExtra("framenumber", picFrameCount);
        intentFrame.putStringArrayListExtra("imagePathList", selectedImagePaths);
        setResult(Activity.RESULT_OK, intentFrame);
        LinearLayout linearLayout = findViewById(R.id.buttonTick);
        linearLayout.setEnabled(false);
        finish();

    }


    /**
     * position is 1-based and must lie between 1 and the child count, because getChildAt returns
     * null outside that range. For example, position 2 reloads the view at index 1 and swaps list
     * entry 1, so the list length and the count text stay the same.
     */
    public void replaceThumbnail(Uri uri, int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.list_item_selected_thumbnail, null);
        View child = selectedPhotosContainer.getChildAt(position - 1);
        ImageView imageView = child.findViewById(R.id.selected_photo);

        // The dimension resource is converted to pixels and truncated. Passing it for both width
        // and height with centerCrop gives a square thumbnail.
        int dimen = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
        DrawableRequestBuilder<String> request = Glide.with(getApplicationContext()).load(uri.toString());
        request.override(dimen, dimen);
        request.centerCrop();
        request.crossFade();
        request.error(R.drawable.no_image);
        request.into(imageView);
        // Removing and then inserting at the same index keeps every other entry aligned with its
        // view.
        selectedImagePaths.remove(position - 1);
        selectedImagePaths.add(position - 1, uri.toString());
        // The tag is updated so removeImage matches this view by the new URI.
        child.setTag(uri);
        ImageView iv_close = child.findViewById(R.id.iv_close);
        if (iv_close.isShown()) {
            iv_close.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new SelectImageClickListener2(this, uri));
    }

    /**
     * When the list is full, the last slot is overwritten rather than the pick being refused. For
     * example, with a limit of 4 and 4 chosen, view index 3 and the last list entry get the new
     * URI and the method returns true. Below the limit, it appends both an entry and a view. When
     * the list is already over the limit, for instance one passed in longer than the limit, it
     * returns false.
     */
    public boolean addThumbnail(Uri uri) {
        if (selectedImagePaths.size() == maxSelectionCount) {
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(R.layout.list_item_selected_thumbnail, null);
            View child = selectedPhotosContainer.getChildAt(maxSelectionCount - 1);
            ImageView imageView = child.findViewById(R.id.selected_photo);
            int dimen = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
            DrawableRequestBuilder<String> request = Glide.with(getApplicationContext()).load(uri.toString());
            request.override(dimen, dimen);
            request.centerCrop();
            request.crossFade();
            request.error(R.drawable.no_image);
            request.into(imageView);
            // Dropping the last entry and appending keeps the new URI at index maxSelectionCount -
            // 1, the same index as the reused view.
            selectedImagePaths.remove(selectedImagePaths.size() - 1);
            selectedImagePaths.add(uri.toString());
            child.setTag(uri);

            child.findViewById(R.id.iv_close).setOnClickListener(new SelectImageClickListener3(this, uri));
            return true;
        }
        if (selectedImagePaths.size() < maxSelectionCount) {
            if (!selectedImagePaths.add(uri.toString())) {
                return false;
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
                ImageView imageView = view.findViewById(R.id.selected_photo);
                ImageView iv_close = view.findViewById(R.id.iv_close);
                view.setTag(uri);

                selectedPhotosContainer.addView(view);

                int dimen = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
                DrawableRequestBuilder<String> request = Glide.with(getApplicationContext()).load(uri.toString());
                request.override(dimen, dimen);
                request.centerCrop();
                request.crossFade();
                request.error(R.drawable.no_image);
                request.into(imageView);

                iv_close.setOnClickListener(new SelectImageClickListener4(this, uri));

                // Refreshed only on this path, since the list size grows only here.
                updateCountText();

                // The strip is shown once it holds at least one image; removeImage hides it again
                // when it becomes empty.
                if (selectedImagePaths.size() >= 1) {
                    selectedPhotosContainer.setVisibility(View.VISIBLE);
                }


                return true;
            }
        }

        return false;
    }

    /**
     * Builds a view for a path that is already in selectedImagePaths and does not add it to the
     * list. onCreate uses it to restore paths passed in by the caller.
     */
    public final void appendThumbnail(Uri uri) {
        View view = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
        ImageView imageView = view.findViewById(R.id.selected_photo);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        view.setTag(uri);

        selectedPhotosContainer.addView(view);

        int dimension = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
        DrawableRequestBuilder<String> request = Glide.with(getApplicationContext()).load(uri.toString());
        request.override(dimension, dimension);
        request.centerCrop();
        request.crossFade();
        request.error(R.drawable.no_image);
        request.into(imageView);
        // With a positive frameCount, restored images get no visible close icon, so they cannot be
        // removed from the strip.
        if (frameCount > 0) {
            ivClose.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(new SelectImageClickListener(this, uri));

        updateCountText();
        if (selectedImagePaths.size() >= 1) {
            selectedPhotosContainer.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Removes the first list entry equal to the URI string. On a match it refreshes the count,
     * tells the gallery adapter to redraw if one exists, removes the first view whose tag equals
     * the URI, and hides the strip when nothing is left. With no match it changes nothing and
     * returns false.
     */
    public boolean removeImage(Uri uri) {
        boolean deleted = selectedImagePaths.remove(uri.toString());
        if(deleted) {
            updateCountText();
            if(GalleryFragment.adapter != null){
                GalleryFragment.adapter.notifyDataSetChanged();
            }

            int count = selectedPhotosContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = selectedPhotosContainer.getChildAt(i);
                // Every view built in this class is tagged with its Uri, so getTag is never null
                // for these children, and the comparison uses Uri.equals.
                if (v.getTag().equals(uri)) {
                    selectedPhotosContainer.removeViewAt(i);
                    break;
                }
            }
            if (selectedImagePaths.size() == 0) {
                selectedPhotosContainer.setVisibility(View.GONE);
            }
            return true;
        } else
            return false;
    }


    @Override
    public void onBackPressed() {

        // While the folder list is visible, back returns the current list with RESULT_CANCELED and
        // finishes. super still runs in every case, so elsewhere back pops the fragment back
        // stack.
        GalaryFolderListFragment folderListFragment = (GalaryFolderListFragment) getFragmentManager().findFragmentByTag("FOLDER_FRAGMENT");

        if (folderListFragment != null && folderListFragment.isVisible()) {
            Intent intentFrame = new Intent(this, FramesActivity.class);
            intentFrame.putExtra("framenumber", picFrameCount);
            intentFrame.putStringArrayListExtra("imagePathList", selectedImagePaths);
            setResult(RESULT_CANCELED, intentFrame);
            finish();
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonTick:
                returnResult(maxSelectionCount);
                break;
            case R.id.doneLayout:
                returnResult(maxSelectionCount);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is drawn fullscreen from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.select_images_activity);

        //receive frame count from previous activity
        Intent intentFrameCount = getIntent();
        Bundle bundleObject = intentFrameCount.getExtras();
        if (bundleObject != null) {
            maxSelectionCount = intentFrameCount.getExtras().getInt(frameNumberKey);
            picFrameCount = intentFrameCount.getExtras().getInt(picFrameCountKey, 0);
            selectedImagePaths = intentFrameCount.getStringArrayListExtra(selectedImagesListKey);
            // A missing list extra becomes an empty list, so the later size checks and add calls
            // need no null test.
            if (selectedImagePaths == null) selectedImagePaths = new ArrayList<>();
            frameCount = intentFrameCount.getExtras().getInt(frameCountKey);
        } else {
            // Without extras, the limit is 4 and picFrameCount and frameCount keep their default
            // of 0.
            maxSelectionCount = 4;
            selectedImagePaths = new ArrayList<>();
        }


        // Begun once and committed once, either right away or after the permission result.
        fragmentTransaction = getFragmentManager().beginTransaction();


        // Below M, permissions are granted at install, so the folder list is shown at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the case handled in onRequestPermissionsResult, which commits
                // the pending transaction.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                fragmentTransaction.replace(R.id.fragHolder, new GalaryFolderListFragment(), "FOLDER_FRAGMENT");
                // The back-stack entry lets super.onBackPressed pop this fragment.
                fragmentTransaction.addToBackStack("");
                fragmentTransaction.commit();
            }
        } else {
            fragmentTransaction.replace(R.id.fragHolder, new GalaryFolderListFragment(), "FOLDER_FRAGMENT");
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        }


        selectedPhotosContainer = findViewById(R.id.selected_photos_container);
        imageCountView = findViewById(R.id.tvImageCount);
        // Called only after both imageCountView and selectedImagePaths are set, since it reads
        // both.
        updateCountText();
        LinearLayout tickButton = findViewById(R.id.buttonTick);
        tickButton.setOnClickListener(this);

        doneLayout = findViewById(R.id.doneLayout);
        doneLayout.setOnClickListener(this);

        // Rebuilds the strip in list order, so the view indexes match the list indexes used by
        // replaceThumbnail and addThumbnail.
        if (selectedImagePaths.size() > 0) {
            for (int i = 0; i < selectedImagePaths.size(); i++) {
                appendThumbnail(Uri.parse(selectedImagePaths.get(i)));
            }
        }

    }

    /**
     * On a grant it commits the transaction prepared in onCreate. An empty result from a cancelled
     * dialog, or a denial, finishes the activity without calling setResult, so the caller gets
     * RESULT_CANCELED with no data.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fragmentTransaction.replace(R.id.fragHolder, new GalaryFolderListFragment(), "FOLDER_FRAGMENT");
                    fragmentTransaction.addToBackStack("");
                    fragmentTransaction.commit();
                } else {
                    finish();
                }
                break;
        }
    }

}
