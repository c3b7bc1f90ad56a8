/*
 * Lists the device's image folders. A background task queries MediaStore for image file paths,
 * newest first, and drops GIFs. groupByFolder then counts images per folder and keeps each
 * folder's first, and therefore newest, image as its thumbnail. The adapter shows each folder as
 * name(count) with a Glide thumbnail, and imageUris, one image per folder in list order, is
 * exposed statically for the item click listener.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.listeners.FolderItemClickListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GalaryFolderListFragment extends Fragment {

	public Context context;
	public ListView listView;
	public ProgressDialog progressDialog;
	/**
	 * Holds one image per folder, in the same order as the adapter positions; it stays null until
	 * a load returns at least one image.
	 */
	public List<Uri> imageUris;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.galary_folder_fragment,
				container, false);

		listView = (ListView) rootView.findViewById(R.id.listViewImageFolders);

		context = getActivity();

		Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_light.ttf");
		((TextView) getActivity().findViewById(R.id.titleActionBar)).setText("Album");
		((TextView) getActivity().findViewById(R.id.titleActionBar)).setTypeface(fontFace);

		// The query runs off the main thread, and the adapter is set only in onPostExecute, so the
		// list stays empty until then.
		FolderLoadTask loadTask = new FolderLoadTask();
		loadTask.execute();

		listView.setOnItemClickListener(new FolderItemClickListener(GalaryFolderListFragment.this));

		return rootView;
	}

	class FolderLoadTask extends AsyncTask<Void, Void, List<Uri>> {

		public FolderLoadTask() {
			super();
		}

		@Override
		public List<Uri> doInBackground(Void... params) {

			List<Uri> imageuris = new ArrayList<Uri>();

			String[] columns = { MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.ORIENTATION };

			Cursor cursor = null;

			// A null cursor or any read failure is caught and printed, and whatever paths were
			// gathered so far are returned.
			try {
				cursor = context.getApplicationContext().getContentResolver()
						.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								columns, null, null, "date_added DESC");

				while (cursor.moveToNext()) {
					// The DATA column holds a file path, so each Uri here is a parsed path rather
					// than a content URI.
					Uri uri = Uri.parse(cursor.getString(cursor
							.getColumnIndex(MediaStore.Images.Media.DATA)));
					// skip gif images
					if (!isGif(uri.toString())) {
						imageuris.add(uri);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}

			return imageuris;
		}

		@Override
		public void onPostExecute(List<Uri> result) {
			super.onPostExecute(result);

			// The progress dialog is dismissed whether or not images were found; an empty result
			// leaves the list with no adapter.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();

			if (result != null && result.size() > 0) {

				groupByFolder(result);
			}

		}

		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Loading Gallery Images...");
			progressDialog.show();
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
	}

	/**
	 * Returns the second-to-last '/' segment, which is the parent directory; for example,
	 * "/storage/emulated/0/DCIM/Camera/a.jpg" gives "Camera".
	 */
	public final String extractFolderName(Uri imageUri) {

		String uri = imageUri.toString();
		String[] segments = uri.split("/");
		if(segments.length >= ((segments.length)-2)){
			return segments[segments.length-2];
		}
			
		return null;
	}

	/** Static forms for FolderItemClickListener. */
	public static String extractFolderName(GalaryFolderListFragment fragment, Uri imageUri) {
		return fragment.extractFolderName(imageUri);
	}

	public static List<Uri> getImageUris(GalaryFolderListFragment fragment) {
		return fragment.imageUris;
	}

	/**
	 * For example, the paths .../Camera/a.jpg, .../Camera/b.jpg and .../Pics/c.jpg produce folders
	 * [Camera, Pics], imageUris [a.jpg, c.jpg] and counts {Camera=2, Pics=1}. Folders keep the
	 * order in which they are first seen, and imageUris is replaced on every call.
	 */
	public final void groupByFolder(List<Uri> allImageUris) {

		List<String> folderName = new ArrayList<String>();
		Hashtable<String, Integer> count = new Hashtable<String, Integer>();

		imageUris = new ArrayList<Uri>();

		for (Uri eachImageUri : allImageUris) {

			String folder = extractFolderName(eachImageUri);
			if (folder == null) {
				continue;
			}

			// contains on a list is a linear scan, so grouping costs about folders times images.
			if (folderName.contains(folder)) {
				int currentCount = count.get(folder);
				currentCount++;
				count.remove(folder);
				count.put(folder, currentCount);

			} else {
				folderName.add(folder);
				imageUris.add(eachImageUri);
				int currentCount = 1;
				count.put(folder, currentCount);
			}

		}

		FolderAdapter folderAdapter = new FolderAdapter(folderName, imageUris,
				count);
		listView.setAdapter(folderAdapter);
	}

	/**
	 * Matches only the exact endings ".gif" and ".GIF".
	 */
	public boolean isGif(String name) {
		return name.endsWith(".GIF") || name.endsWith(".gif");
	}

	/**
	 * Positions index folderNames and firstImages together, so the two lists must have the same
	 * length and order; counts are looked up by folder name.
	 */
	class FolderAdapter extends BaseAdapter {
		public List<String> folderNames;
		public List<Uri> firstImages;
		public Hashtable<String, Integer> imageCounts;

		public FolderAdapter(List<String> foldernames,
				List<Uri> imageUri, Hashtable<String, Integer> imagecounts) {

			this.folderNames = foldernames;
			this.firstImages = imageUri;
			this.imageCounts = imagecounts;
		}

		@Override
		public int getCount() {
			return folderNames.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// Recycled rows reuse the holder stored in their tag, which avoids a findViewById call
			// on each bind.
			if (convertView == null) {

				convertView = LayoutInflater.from(context).inflate(
						R.layout.galary_list_items, null);

				holder = new ViewHolder();
				holder.thumbnailView = (ImageView) convertView
						.findViewById(R.id.imageViewThumbnail);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.textViewFolderName);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A folder named Camera holding 2 images is shown as "Camera(2)".
			holder.nameView.setText(folderNames.get(position) + "("
					+ imageCounts.get(folderNames.get(position)) + ")");

			// Thumbnails are decoded at a square size taken from this dimension and
			// center-cropped, with no_image shown while they load.
			int iconHeight = (int) getResources().getDimension(
					R.dimen.picmaker_topbg_height);

			DrawableRequestBuilder<String> request = Glide.with(context.getApplicationContext())
					.load(firstImages.get(position).toString());
			request.override(iconHeight, iconHeight);
			request.centerCrop();
			request.crossFade();
			request.placeholder(R.drawable.no_image);
			request.into(holder.thumbnailView);

			return convertView;
		}

		class ViewHolder {

			public ImageView thumbnailView;
			public TextView nameView;

		}

	}


}
