/*
 * Lists the images of one media folder in a grid of thumbnails. The folder name and a Uri come in
 * through the fragment arguments. A background task queries MediaStore for image paths, newest
 * first, and keeps the ones that are directly inside the folder and not GIFs. On the UI thread it
 * then installs a GalleryAdapter on the grid, and Glide draws each cell. Item clicks go to
 * GalleryItemClickListener, which reaches the host activity and the image check through the static
 * helpers.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.GalleryItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment {

    public SelectImagesActivity selectActivity;
    public String folderName;
    public Uri folderUri;
    public GridView gridView;

    /**
     * Set only when a load finds at least one image, and each such load replaces it; because it is
     * static, every instance of the fragment shares the same field.
     */
    public static GalleryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must be created with a bundle
        // holding "foldername" and "uri".
        Bundle bundle = this.getArguments();

        // get the folder name and its uri
        folderName = bundle.getString("foldername");
        folderUri = bundle.getParcelable("uri");
        selectActivity = (SelectImagesActivity) getActivity();

        View rootview = inflater
                .inflate(R.layout.gallery_fragment, container, false);
        gridView = (GridView) rootview.findViewById(R.id.gallery_grid);

        // start async image loading task
        new LoadImagesTask().execute();

        // set the actionbar title to the folder name
        TextView textview = (TextView) getActivity().findViewById(
                R.id.titleActionBar);
        textview.setText(folderName);

        // The listener gets the fragment itself, so it can reach the adapter, the folder Uri and
        // the helpers below.
        gridView.setOnItemClickListener(new GalleryItemClickListener(this));
        return rootview;
    }

    /**
     * Load folder images in background
     */
    class LoadImagesTask extends AsyncTask<Void, Void, List<Uri>> {
		@Override
        public List<Uri> doInBackground(Void... params) {
            List<Uri> listUri = new ArrayList<Uri>();
            Cursor imagecursor = null;
            try {
                // Only DATA (the file path) is used below; ORIENTATION is fetched but never read.
                String[] proj = { MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.ORIENTATION };
                imagecursor = getActivity().getApplicationContext()
                        .getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // The cursor is sorted by DATE_ADDED descending, so the list order (newest first)
                // is the order shown in the grid.
                while (imagecursor.moveToNext()) {
                	
                	
                	String imageLocation = imagecursor.getString(imagecursor.getColumnIndex(MediaStore.Images.Media.DATA));
                	//Create Uri from image location
                	Uri imageUri = Uri.parse(imageLocation);
                	
                	//Create folderUri
                	String folderPath = folderUri.toString().substring(0,folderUri.toString().lastIndexOf("/"));
                	
                	//Get image directory from imageUri
                	String parent = (String) imageUri.toString().subSequence(0, imageUri.toString().lastIndexOf("/"));
                	
                	
                	//Compare if the image directory is equal to the current folder directory
                	if(parent.contentEquals(folderPath)){
                		//skip gif images
                		
                		if(!isGif(imageUri.toString()))
                			listUri.add(imageUri);
                	}
                }

            } catch (Exception e) {
                // Any failure, including a null cursor, ends the scan; the images collected so far
                // are still returned.
                e.printStackTrace();
            } finally {
            	if (imagecursor != null && !imagecursor.isClosed()) {
            		imagecursor.close();
                }
            }

            // Never null; it is empty when nothing matched or the query failed.
            return listUri;
        }

        @Override
        public void onPostExecute(List<Uri> list) {
            super.onPostExecute(list);

            // list contains all the images in the folder
            if (list != null && list.size() > 0) {

                // initialize ImageAdapter and set it to gridview along with all
                // the images

                adapter = new GalleryAdapter(getActivity(), list);

                // With an empty list no adapter is set, so the grid keeps showing whatever it had
                // before.
                getGridView().setAdapter(adapter);

            }
        }
    }

    public GridView getGridView() {
        return gridView;
    }

    public SelectImagesActivity getHostActivity() {
        return selectActivity;
    }

    /** Static forms for GalleryItemClickListener. */
    public static SelectImagesActivity getHostActivity(GalleryFragment fragment) {
        return fragment.getHostActivity();
    }

    public static boolean isValidImage(GalleryFragment fragment, String file) {
        return fragment.isDecodableImage(file);
    }

    public Uri getFolderUri() {
        return folderUri;
    }

    public class GalleryAdapter extends ArrayAdapter<Uri> {
        public Context context;

        public GalleryAdapter(Context context, List<Uri> listUri) {
            super(context, 0, listUri);
            this.context = context;
        }

        /**
         * Rows are recycled through a ThumbnailHolder stored in the view tag, which avoids
         * repeated findViewById calls.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // view holder pattern
            ThumbnailHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.gallery_fragment_thumbnail, null);
                holder = new ThumbnailHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ThumbnailHolder) convertView.getTag();
            }

            // thumbnail uri in this current cell
            Uri uri = getItem(position);

            // If a recycled cell already shows this Uri, Glide is not asked again, so scrolling
            // back does not restart a load or flash the placeholder.
            if ((holder.loadedUri == null) || (!holder.loadedUri.equals(uri))) {
                DrawableRequestBuilder<String> request = Glide.with(context).load(uri.toString());
                // Glide first shows a copy at 10% of full size, then the full image,
                // center-cropped with a fade.
                request.thumbnail(0.1f);
                request.centerCrop();
                request.crossFade();
                request.placeholder(R.drawable.place_holder_gallery);
                request.error(R.drawable.no_image);
                request.into(holder.thumbnailView);
                holder.loadedUri = uri;
            }
            return convertView;
        }
    }

    /**
     * Wrapper for a grid item view
     */
    class ThumbnailHolder {
        public ImageView thumbnailView;
        public FrameLayout rootLayout;
        /**
         * Records the Uri whose load was last started in this cell; getView compares against it.
         */
        public Uri loadedUri;

        public ThumbnailHolder(View view) {
            rootLayout = (FrameLayout) view.findViewById(R.id.root);
            thumbnailView = (ImageView) view.findViewById(R.id.thumbnail_image);
        }
    }

    public final boolean isDecodableImage(String file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the header is parsed for width and height; no pixel memory is allocated.
        o.inJustDecodeBounds = true;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, o);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        } 
        // On an IOException, or when the stream cannot be decoded, the bounds stay at 0 or -1, so
        // the method returns false.
        if (o.outWidth == 0 || o.outWidth == -1 || o.outHeight == 0
                || o.outHeight == -1) {
            return false;
        }
        return true;
    }

    public boolean isGif(String file) {
        // The suffix check is case-sensitive and covers only the two spellings, so ".Gif" is not
        // treated as a GIF.
        if (file.endsWith(".GIF") || file.endsWith(".gif")) {
            return true;
        }
        return false;
    }
}
