/*
 * Runs a single-image editor screen. It resolves an incoming image URI to a file path or a stream,
 * decodes it off the UI thread into a size-capped bitmap, and then lets the user move between tool
 * galleries that preview changes without committing them. currentBitmap is the committed image
 * that every path shares. Previews live in borderBitmap, orientationBackup or the GPUImage engine
 * until Apply copies them into currentBitmap, while Back discards them. Toolbar and gallery
 * buttons are built only after the first decode succeeds, and Done returns either a newly saved
 * file or the original URI to the caller through setResult.
 */
package com.prinetro.imageremaker;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.gallery.effects.FlipXClickListener;
import app.gallery.effects.Anims;
import app.gallery.effects.AspectRatioListener;
import app.gallery.effects.BitmapEffects;
import app.gallery.effects.CancelEditClickListener;
import app.gallery.effects.CloseDialogClickListener;
import app.gallery.effects.DismissDialogClickListener;
import app.gallery.effects.Drawables;
import app.gallery.effects.FlipXAnimationListener;
import app.gallery.effects.FlipYAnimationListener;
import app.gallery.effects.FilterApplyFallbackListener;
import app.gallery.effects.FilterApplyListener;
import app.gallery.effects.FilterFactory;
import app.gallery.effects.FilterSelectedCallback;
import app.gallery.effects.FlipXAnimation;
import app.gallery.effects.FlipYAnimation;
import app.gallery.effects.FlipYClickListener;
import app.gallery.effects.Ids;
import app.gallery.effects.Layouts;
import app.gallery.effects.MediaScanListener;
import app.gallery.effects.BorderColorListener;
import app.gallery.effects.RemakeToolClickListener;
import app.gallery.effects.RestoreOriginalClickListener;
import app.gallery.effects.RotateLeftListener;
import app.gallery.effects.RotateRightListener;
import app.gallery.effects.Strings;
import app.gallery.effects.ToolButtonListener;
import app.gallery.effects.ViewFadeAnimationListener;
import app.gallery.effects.ViewSwitchAnimationListener;

import com.edmodo.cropper.CropImageView;
import com.prinetro.photocollagemakerfree.FramesActivity;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the click listener for the toolbar and the Done/Apply bars, and as the seek bar listener
 * for both border width and effect strength; its animation listener callbacks do nothing.
 */
public class ImageRemake extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, Animation.AnimationListener
{

	/**
	 * Index of the chosen effect, or -1 for none. Opening the effect, frame, vintage or overlay
	 * gallery resets it to -1, and Apply on the vintage, overlay or frame gallery re-renders only
	 * when it is not -1. Being static, it outlives this activity instance.
	 */
	public static int activeEffect = -1;
	public int screenWidth;
	public int screenHeight;

	/**
	 * Target size written by computeBoundsFor and read by decodeFileScaled, so computeBoundsFor
	 * must run first.
	 */
	public int maxWidth;
	public int maxHeight;

	/**
	 * Side-length cap for decoded images, derived from the screen width in onCreate and
	 * overridable by the "picresolution" intent extra.
	 */
	public int picResolution;

	public Animation showUpAnimAgain;

	public Animation showDownAnim;

	public TextView doneText;

	public TextView applyText;

	public RelativeLayout galleryLayout;

	public Context context;
	public int sdkVersion;

	public LinearLayout doneLayout;
	public LinearLayout applyLayout;

	public TextView titleText;
	public ImageView imageView;

	public LinearLayout toolGallery;
	public LinearLayout vintageGallery;
	public LinearLayout overlayGallery;
	public LinearLayout borderGallery;
	public LinearLayout orientationGallery;
	public LinearLayout effectGallery;
	public LinearLayout cropGallery;
	public LinearLayout frameGallery;
	public LinearLayout seekBarLayout;

	public Animation hideAnim;
	public Animation showUpAnim;
	public Animation slideAnim;
	public Animation hideUpAnim;

	public SeekBar seekBar;
	public CropImageView cropImageView;

	/**
	 * The committed image: each decode writes it, Apply replaces it, and every cancelled preview
	 * puts the view back on it.
	 */
	public Bitmap currentBitmap = null;
	public Uri imageUri = null;

	public String imagePath = null;
	/**
	 * When true, Back with no gallery open shows the exit dialog; opening a tool sets it false,
	 * and Apply, Reset or Back from a gallery set it true again.
	 */
	public Boolean exitEnabled = true;
	public String savedPath;

	/**
	 * EXIF rotation in degrees, written by ImageLoadTask just before decodeFileScaled is given it.
	 */
	public Float rotation;
	/**
	 * Cleared whenever a tool opens; Apply re-renders the effect, vintage, overlay and frame
	 * previews only when it is set, and Done saves when it or appliedEdits is set.
	 */
	public boolean hasEdits = false;
	// Set once an Apply has replaced currentBitmap, cleared when an image is loaded.
	public boolean appliedEdits = false;

	//the image source for rendering.
	public GPUImageFilter imageFilter;

	// the effect engine that generates the rendered bitmap from the image source.
	public GPUImage effectEngine;

	//the bitmap that holds the border effect.
	public Bitmap borderBitmap = null;
	/**
	 * Working copy while the orientation gallery is open: Apply copies it into currentBitmap, and
	 * both Apply and Back recycle it.
	 */
	public Bitmap orientationBackup = null;
	/**
	 * Border thickness in pixels, kept as seek bar progress plus 2, so progress 0 to 50 gives
	 * widths 2 to 52.
	 */
	public int borderWidth = 8;
	public int borderColor = Color.parseColor("#ffffff");

	public String[] toolTitles = null;

	/**
	 * Effect thumbnails filled by BitmapEffects.runEffects; buildEffectButtons makes one button
	 * per entry and onDestroy recycles them.
	 */
	public ArrayList<Bitmap> effectThumbs = new ArrayList<Bitmap>(25);
	/**
	 * Adjuster for the current filter, rebuilt by setFilter; seek bar progress on the effect
	 * gallery is routed to it.
	 */
	public FilterFactory.FilterAdjuster effectHandler;

	/**
	 * Shrinks only when both sides exceed maxPicRes, keeping the aspect ratio with the smaller
	 * scale. For example, 2000x1500 at 1000 gives ratio min(0.5, 0.667) = 0.5, so 1000x750. A
	 * 2000x800 image comes back as the same object because its height is under the cap.
	 */
	public final Bitmap scaleToFit(Bitmap bmp, float maxPicRes)
	{
		if (bmp.getWidth() > maxPicRes && bmp.getHeight() > maxPicRes)
		{

			float ratio = Math.min(maxPicRes / bmp.getWidth(), maxPicRes / bmp.getHeight());

			int width = Math.round(ratio * bmp.getWidth());
			int height = Math.round(ratio * bmp.getHeight());
			return Bitmap.createScaledBitmap(bmp, width, height, true);
		}
		return bmp;

	}

	/**
	 * Type 1 mirrors top to bottom (y scaled by -1), type 2 mirrors left to right, and any other
	 * type returns null. The result is a new bitmap of the same size.
	 */
	public Bitmap flipBitmap(Bitmap bitmap, int type)
	{
		Matrix matrix = new Matrix();

		if (type == 1)
			matrix.preScale(1.0f, -1.0f);
		else if (type == 2)
		{
			matrix.preScale(-1.0f, 1.0f);
		}
		else
		{
			return null;
		}

		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Keeps the input's size. The whole output is filled with borderColor, then only the inner
	 * rectangle of the input is drawn back at the same place, so the border covers the outer
	 * borderWidth pixels rather than enlarging the image. For 100x80 at width 8 the kept area is
	 * (8,8) to (92,72). The input bitmap itself is not changed.
	 */
	public Bitmap applyBorder(Bitmap bitmap, int borderWidth, int borderColor)
	{

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(borderWidth, borderWidth, bitmap.getWidth() - borderWidth, bitmap.getHeight() - borderWidth);

		paint.setAntiAlias(true);
		canvas.drawColor(borderColor);

		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	/**
	 * Returns a filesystem path for a media URI from its DATA column, or the URI's own path when
	 * the resolver gives no cursor.
	 */
	public final String getPathFromUri(Uri uri)
	{
		// A documents provider row has no DATA column; its document id ("image:5") names the
		// media store row that has.
		if ("com.android.providers.media.documents".equals(uri.getAuthority()))
			uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(uri.getLastPathSegment().split(":")[1]));

		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		if (cursor == null)
		{
			return uri.getPath();
		}

		try
		{
			// Only the first row is read.
			cursor.moveToFirst();
			return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
		}
		finally
		{
			cursor.close();
		}
	}

	/**
	 * Hides whichever tool galleries are showing and swaps the crop view back for the normal image
	 * view; the toolbar, the seek bar layout and any preview bitmaps are left as they are.
	 */
	public final void hideGalleries()
	{
		if(cropImageView.getVisibility() == View.VISIBLE){
			cropImageView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);			
		}		
		if (this.orientationGallery.getVisibility() == View.VISIBLE)
		{
			this.orientationGallery.setVisibility(View.GONE);
		}
		if (cropGallery.getVisibility() == View.VISIBLE)
		{
			cropGallery.setVisibility(View.GONE);
		}
		if (effectGallery.getVisibility() == View.VISIBLE)
		{
			effectGallery.setVisibility(View.GONE);
		}
		if (vintageGallery.getVisibility() == View.VISIBLE)
		{
			vintageGallery.setVisibility(View.GONE);
		}
		if (frameGallery.getVisibility() == View.VISIBLE)
		{
			frameGallery.setVisibility(View.GONE);
		}
		if (borderGallery.getVisibility() == View.VISIBLE)
		{
			borderGallery.setVisibility(View.GONE);
		}
		if (overlayGallery.getVisibility() == View.VISIBLE)
		{
			overlayGallery.setVisibility(View.GONE);
		}

	}

	// 0 opens the color picker, 1 shows the border width seek bar
	public final void selectBorderTool(int tool)
	{
		if (tool == 0)
		{
			showColorPicker();
		}
		else if (tool == 1)
		{
			// A seek bar that is already open keeps its current position.
			if (seekBarLayout.getVisibility() == View.VISIBLE)
			{
				return;
			}
			seekBarLayout.setVisibility(View.VISIBLE);
			seekBar.setVisibility(View.VISIBLE);
			// Both calls may report progress, which onProgressChanged turns into a width 2 above it.
			int width = borderWidth;
			seekBar.setMax(50);
			seekBar.setProgress(width - 2);
		}
	}

	/**
	 * Routes a URI to the loader that fits it. The two remote-provider prefixes are streamed by
	 * UriLoadTask, media store URIs are resolved to a path and decoded by ImageLoadTask, and
	 * anything else is parsed as a file URI string. Every failure shows a toast and finishes the
	 * activity. type becomes the task's display mode, where 1 builds the toolbar after decoding.
	 */
	public void loadImage(Uri uri, int type)

	{
		try
		{
			// Reset here so a freshly loaded image starts with nothing to save.
			appliedEdits = false;
			String path = uri.toString();

			// These providers are read through a content stream instead of a file path.
			if (path.startsWith("content://com.google.android.apps.photos.content") || path.startsWith("content://com.google.android.apps.docs.storage/document"))
			{
				//download image
				new UriLoadTask(uri, type).execute();
				return;
			}else
				if(path.startsWith("content://media/external/images/media") || path.startsWith("content://com.android.providers.media.documents/document") ||
					path.startsWith("content://media/external/file"))
			{
				try
				{
					imagePath = getPathFromUri(uri);

					// A path is accepted or refused by its extension alone; see isSupportedImage.
					if (imagePath != null)
					{
						if (isSupportedImage(imagePath))
						{
							new ImageLoadTask(imagePath, type).execute();
							
							return;
						}
						else
						{
							Toast.makeText(context, "Image format not supported.", Toast.LENGTH_SHORT).show();
							
						}

					}
					else
					{
						Toast.makeText(context, "Image path not found..", Toast.LENGTH_SHORT).show();
						
					}
					// Reached only when the path was null or had an unsupported extension.
					finish();
					imagePath = null;
				}
				catch (Exception e)
				{
					imagePath = null;
					Toast.makeText(getApplicationContext(), "Invalid image path.", Toast.LENGTH_SHORT).show();
					finish();
				}
				catch (OutOfMemoryError e)
				{
					imagePath = null;
					Toast.makeText(getApplicationContext(), "Insufficient memory.", Toast.LENGTH_SHORT).show();
					finish();
				}

			}
			else
			{
				if (isSupportedImage(path))
				{
					
					// Percent escapes are decoded first so the path matches the file name on disk.
					path = URLDecoder.decode(path);
					try
					{
						String[] contents = path.split("//");
						String filePath = contents[1];

						String imageFilePath = filePath.substring(filePath.indexOf("/") + 1);
						imagePath = "/" + imageFilePath;
					}
					catch (Exception e)
					{
						imagePath = null;
					}
				}
				else
				{
					Toast.makeText(context, "unsupported media file.", Toast.LENGTH_SHORT).show();
					finish();
					return;
				}

				// If parsing failed, imagePath is null here and this check throws, which the outer
				// catch turns into a toast and finish.
				if (isSupportedImage(imagePath))
				{
					new ImageLoadTask(imagePath, type).execute();
				}
				else
				{
					Toast.makeText(context, "Image format not supported.", Toast.LENGTH_SHORT).show();
					finish();
				}

			}

		}
		catch (OutOfMemoryError e)
		{

			Toast toast = Toast.makeText(getApplicationContext(), "Insufficient memory, please free some memory space", Toast.LENGTH_SHORT);
			toast.show();
			finish();

		}
		catch (Exception e)
		{

			Toast toast = Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT);
			toast.show();
			finish();

		}
	}

	/**
	 * Walks the view tree depth first, detaching each background drawable's callback so the
	 * drawable no longer refers to its view, then removes the children of every group it has
	 * visited.
	 */
	public final void releaseView(View v)
	{
		if (v.getBackground() != null)
			v.getBackground().setCallback(null);
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				releaseView(((ViewGroup) v).getChildAt(i));
			((ViewGroup) v).removeAllViews();
		}
	}

	/**
	 * hideAnim is one shared animation, so each call replaces the listener of any run still in
	 * progress; the listener receives both galleries to finish the swap.
	 */
	public void slideAwayGallery(View outGallery, View inGallery)
	{
		outGallery.startAnimation(hideAnim);
		hideAnim.setAnimationListener(new ViewFadeAnimationListener(this, outGallery, inGallery));

	}

	/**
	 * showUpAnim is shared by the bar and the title, and type tells the listener which tool is
	 * switching.
	 */
	public void slideInGallery(View shownLayout, View hiddenLayout, int type)
	{
		hiddenLayout.startAnimation(showUpAnim);
		titleText.startAnimation(showUpAnim);
		showUpAnim.setAnimationListener(new ViewSwitchAnimationListener(this, hiddenLayout, shownLayout, type));
	}

	/**
	 * Button ids are indexes into the ratio list, 0 for custom up to 12 for 16:9. They overlap the
	 * toolbar ids, but these buttons have their own listener, so onClick never sees them.
	 */
	public final void buildCropButtons()
	{
		String[] cropResolution = { "custom", "1:1", "2:1", "1:2", "3:2", "2:3", "4:3", "4:6", "4:5", "5:6", "5:7", "9:16", "16:9" };

		for (int i = 0; i < cropResolution.length; i++)
		{
			View v = getLayoutInflater().inflate(Layouts.pic_crop_layout, null);
			Button button = (Button) v.findViewById(Ids.crop_btn);
			button.setId(i);
			button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			button.setText(cropResolution[i]);
			cropGallery.addView(v);
			button.setOnClickListener(new AspectRatioListener(this, button));
		}
	}

	/**
	 * Builds 25 thumbnail buttons whose ids are their index; each listener gets the full-size
	 * overlay array, which lines up with the thumbnails by position.
	 */
	public final void buildOverlayButtons()
	{
		int images[] = { Drawables.overlay_pic_small1, Drawables.overlay_pic_small2, Drawables.overlay_pic_small3, Drawables.overlay_pic_small4, Drawables.overlay_pic_small5, Drawables.overlay_pic_small6, Drawables.overlay_pic_small7,
				Drawables.overlay_pic_small8, Drawables.overlay_pic_small9, Drawables.overlay_pic_small10, Drawables.overlay_pic_small11, Drawables.overlay_pic_small12, Drawables.overlay_pic_small13, Drawables.overlay_pic_small14,
				Drawables.overlay_pic_small15, Drawables.overlay_pic_small16, Drawables.overlay_pic_small17, Drawables.overlay_pic_small18, Drawables.overlay_pic_small19, Drawables.overlay_pic_small20, Drawables.overlay_pic_small21,
				Drawables.overlay_pic_small22, Drawables.overlay_pic_small23, Drawables.overlay_pic_small24, Drawables.overlay_pic_small25,

		};
		final int overlayImages[] = { Drawables.overlay_pic1, Drawables.overlay_pic2, Drawables.overlay_pic3, Drawables.overlay_pic4, Drawables.overlay_pic5, Drawables.overlay_pic6, Drawables.overlay_pic7, Drawables.overlay_pic8, Drawables.overlay_pic9,
				Drawables.overlay_pic10, Drawables.overlay_pic11, Drawables.overlay_pic12, Drawables.overlay_pic13, Drawables.overlay_pic14, Drawables.overlay_pic15, Drawables.overlay_pic16, Drawables.overlay_pic17, Drawables.overlay_pic18, Drawables.overlay_pic19,
				Drawables.overlay_pic20, Drawables.overlay_pic21, Drawables.overlay_pic22, Drawables.overlay_pic23, Drawables.overlay_pic24, Drawables.overlay_pic25,

		};
		for (int i = 0; i < images.length; i++)
		{
			View v = getLayoutInflater().inflate(Layouts.pic_overlay_layout, null);
			ImageView imageView = (ImageView) v.findViewById(Ids.overlay_img);
			imageView.setId(i);
			imageView.setImageResource(images[i]);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			overlayGallery.addView(v);

			imageView.setOnClickListener(new FilterApplyListener(this, overlayImages, imageView));
		}

	}

	/**
	 * Same pattern as the overlay buttons, with 14 vintage entries and the fallback apply
	 * listener.
	 */
	public final void buildVintageButtons()
	{
		int images[] = { Drawables.vintage_pic_small1, Drawables.vintage_pic_small2, Drawables.vintage_pic_small3, Drawables.vintage_pic_small4, Drawables.vintage_pic_small5, Drawables.vintage_pic_small6, Drawables.vintage_pic_small7,
				Drawables.vintage_pic_small8, Drawables.vintage_pic_small9, Drawables.vintage_pic_small10, Drawables.vintage_pic_small11, Drawables.vintage_pic_small12, Drawables.vintage_pic_small13, Drawables.vintage_pic_small14

		};
		final int lookup_images[] = { Drawables.vintage_pic1, Drawables.vintage_pic2, Drawables.vintage_pic3, Drawables.vintage_pic4, Drawables.vintage_pic5, Drawables.vintage_pic6, Drawables.vintage_pic7, Drawables.vintage_pic8, Drawables.vintage_pic9,
				Drawables.vintage_pic10, Drawables.vintage_pic11, Drawables.vintage_pic12, Drawables.vintage_pic13, Drawables.vintage_pic14

		};
		for (int i = 0; i < images.length; i++)
		{
			View v = getLayoutInflater().inflate(Layouts.pic_lookup_layout, null);
			ImageView imageView = (ImageView) v.findViewById(Ids.lookup_img);
			imageView.setId(i);
			imageView.setImageResource(images[i]);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			vintageGallery.addView(v);

			imageView.setOnClickListener(new FilterApplyFallbackListener(this, lookup_images, imageView));
		}
	}

	/**
	 * Two buttons with ids 0 and 1, the same codes selectBorderTool takes for the color picker and
	 * the width seek bar.
	 */
	public final void buildBorderButtons()
	{
		int images[] = { Drawables.pic_colorpicker, Drawables.pic_border_width, };
		for (int i = 0; i < images.length; i++)
		{
			View v = getLayoutInflater().inflate(Layouts.pic_border_layout, null);
			ImageButton button = (ImageButton) v.findViewById(Ids.border_img);
			button.setId(i);
			button.setImageResource(images[i]);

			borderGallery.addView(v);
			button.setOnClickListener(new ToolButtonListener(this, button));
		}
	}

	/**
	 * The orientation gallery is a single inflated row, and each of its four buttons gets a
	 * listener bound to this activity.
	 */
	public final void buildOrientationButtons()
	{
		View v = getLayoutInflater().inflate(Layouts.pic_orientation_layout, null);
		ImageButton flipX = (ImageButton) v.findViewById(Ids.flip_x);
		ImageButton flipY = (ImageButton) v.findViewById(Ids.flip_y);
		ImageButton rotate_left = (ImageButton) v.findViewById(Ids.rotate_left);
		ImageButton rotate_right = (ImageButton) v.findViewById(Ids.rotate_right);
		orientationGallery.addView(v);
		rotate_left.setOnClickListener(new RotateLeftListener(this));
		rotate_right.setOnClickListener(new RotateRightListener(this));
		flipY.setOnClickListener(new FlipYClickListener(this));
		flipX.setOnClickListener(new FlipXClickListener(this));
	}

	/**
	 * effectNames has 24 entries indexed in step with effectThumbs, so each thumbnail gets the
	 * label at its own position and uses that position as its id.
	 */
	public final void buildEffectButtons()
	{

		String effectNames[] = { "Gray", "Hue", "Bright", "Satiety", "Contrast", "Red", "Green", "Blue", "Emboss", "Sharpen", "Poster", "Whiten", "Expose", "Shadow", "Mono",
				"Vignette", "Tone", "Sepia", "Gamma", "Invert", "Pixel", "3*3", "Sobel", "Group", };

		for (int i = 0; i < effectThumbs.size(); i++)
		{
			View v = getLayoutInflater().inflate(Layouts.pic_effect_layout, null);

			ImageView imageView = (ImageView) v.findViewById(Ids.image);
			TextView textView = (TextView) v.findViewById(Ids.txt_view);
			imageView.setId(i);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			Bitmap thumb = effectThumbs.get(i);

			textView.setText(effectNames[i]);
			imageView.setImageBitmap(thumb);
			effectGallery.addView(v);
			imageView.setOnClickListener(new RemakeToolClickListener(this, imageView));
		}
	}

	/**
	 * Adds one toolbar button per entry of toolTitles, in order, matching names case-insensitively
	 * and building the matching gallery at the same time. Image and text share an id, so tapping
	 * either reaches onClick with the same code: 1 effects, 2 crop, 3 vintage, 5 overlay, 6 reset,
	 * 7 border, 8 orientation. A title that matches none of these still adds an empty button.
	 */
	public final void buildToolbarButtons()

	{
		for (String tool : toolTitles)
		{
			final View v = getLayoutInflater().inflate(Layouts.pic_btn_layout, null);
			ImageView imageView = (ImageView) v.findViewById(Ids.btn_image);
			TextView btnText = (TextView) v.findViewById(Ids.btn_txt);

			imageView.setOnClickListener(this);
			btnText.setOnClickListener(this);

			if ("CROP".equalsIgnoreCase(tool))
			{
				btnText.setText("Crop");
				imageView.setImageResource(Drawables.picmaker_crop);
				imageView.setId(2);
				btnText.setId(2);

				buildCropButtons();
			}

			if ("ORIENTATION".equalsIgnoreCase(tool))
			{
				btnText.setText("Orientation");
				imageView.setImageResource(Drawables.picmaker_orientation);
				imageView.setId(8);
				btnText.setId(8);

				buildOrientationButtons();
			}

			if ("EFFECTS".equalsIgnoreCase(tool))
			{
				// Thumbnails are rendered from a bundled sample and must exist before
				// buildEffectButtons, which sizes the gallery from effectThumbs; the sample is
				// recycled only after both steps.
				Bitmap sampleBitmap =  BitmapFactory.decodeResource(getResources(), Drawables.pic_eff_image);
				BitmapEffects.runEffects(sampleBitmap, imageFilter, effectThumbs);
			
				btnText.setText("");
				imageView.setImageResource(Drawables.picmaker_fx);
				imageView.setId(1);
				btnText.setId(1);

				buildEffectButtons();
				if(sampleBitmap != null && !sampleBitmap.isRecycled()){
					
					sampleBitmap.recycle();
					System.gc();
				}
			}

			if ("VINTAGE".equalsIgnoreCase(tool))
			{
				btnText.setText("");
				imageView.setImageResource(Drawables.picmaker_vintage);
				imageView.setId(3);
				btnText.setId(3);

				buildVintageButtons();
			}

			if ("OVERLAY".equalsIgnoreCase(tool))
			{
				btnText.setText("");
				imageView.setImageResource(Drawables.picmaker_overlay);
				imageView.setId(5);
				btnText.setId(5);

				buildOverlayButtons();
			}

			if ("BORDER".equalsIgnoreCase(tool))
			{
				btnText.setText("Border");
				imageView.setImageResource(Drawables.picmaker_border);
				imageView.setId(7);
				btnText.setId(7);

				buildBorderButtons();
			}

			if ("RESET".equalsIgnoreCase(tool))
			{
				btnText.setText("Reset");
				imageView.setImageResource(Drawables.picmaker_reset);
				imageView.setId(6);
				btnText.setId(6);

			}

			this.toolGallery.addView(v);

		}

	}

	/**
	 * Writes bm to the external storage root under fileName plus ".jpg", replacing any file
	 * already there, then asks the media scanner to index it. savedPath is set before the file is
	 * touched, so callers can read it even when writing fails. Returns what compress reported; a
	 * null bitmap ends in the swallowed NullPointerException and gives false.
	 */
	public boolean saveBitmap(String fileName, int quality, Bitmap bm)
	{

		String root = Environment.getExternalStorageDirectory().toString() + "//";
		File dir = new File(root);
		dir.mkdirs();

		try
		{
			savedPath = root + fileName + ".jpg";

			File f = new File(savedPath);
			if (f.exists())
			{
				f.delete();
				try
				{
					f.createNewFile();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				try
				{
					f.createNewFile();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}

			FileOutputStream fOut = new FileOutputStream(f);
			BufferedOutputStream bos = new BufferedOutputStream(fOut);
			boolean written = false;
			try
			{
				written = bm.compress(Bitmap.CompressFormat.PNG, quality, bos);
				bos.flush();
			}
			catch (NullPointerException e)
			{
			}
			finally
			{
				bos.close();
			}
			// Runs after the stream is closed, so the scanner sees the complete file.
			MediaScannerConnection.scanFile(ImageRemake.this, new String[] { f.toString() }, null, new MediaScanListener(ImageRemake.this));

			return written;

		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return false;

	}

	/**
	 * Returns a new bitmap turned clockwise by angle degrees; createBitmap refits the bounds, so
	 * 90 on 400x300 yields 300x400.
	 */
	public Bitmap rotateBitmap(Bitmap bitmap, float angle)
	{
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);

		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * The flip animation is built around the editor image view but started on the Firstimage view,
	 * and its listener takes over when it ends.
	 */
	public final void startFlipXAnimation()
	{
		View firstImage = findViewById(Ids.Firstimage);
		View editorImage = findViewById(Ids.iv_imagemaker);
		Animation animation = new FlipXAnimation(editorImage, editorImage);
		firstImage.startAnimation(animation);
		animation.setAnimationListener(new FlipXAnimationListener(this));
	}

	public final void startFlipYAnimation()
	{
		View firstImage = findViewById(Ids.Firstimage);
		View editorImage = findViewById(Ids.iv_imagemaker);
		Animation animation = new FlipYAnimation(editorImage, editorImage);
		firstImage.startAnimation(animation);
		animation.setAnimationListener(new FlipYAnimationListener(this));
	}

	@Override
	public void onAnimationEnd(Animation arg0)
	{

	}

	@Override
	public void onAnimationRepeat(Animation arg0)
	{

	}

	@Override
	public void onAnimationStart(Animation arg0)
	{

	}

	/**
	 * Dispatches on view id through separate if blocks, one per id. Tool ids open their gallery
	 * and swap the Done bar for the Apply bar, while Done and Apply arrive with their layout
	 * resource ids.
	 */
	@Override
	public void onClick(View view)
	{
		int id = view.getId();

		if (id == 1)
		{
			hasEdits = false;
			hideGalleries();
			ImageRemake.activeEffect = -1;
			exitEnabled = false;

			slideAwayGallery(toolGallery, effectGallery);
			// The 0 to 100 range is what onProgressChanged passes on to effectHandler.
			slideInGallery(applyLayout, doneLayout, 1);
			seekBar.setMax(100);

		}
		if (id == 4)
		{
			hasEdits = false;
			hideGalleries();
			ImageRemake.activeEffect = -1;
			exitEnabled = false;

			slideAwayGallery(toolGallery, frameGallery);
			slideInGallery(applyLayout, doneLayout, 4);

		}
	

		if (id == 6)
		{
			hasEdits = false;
			hideGalleries();
			// The dialog's listeners decide what Reset does; opening it leaves the toolbar in
			// place, so exit stays enabled.
			showResetDialog("You are loosing your edited image.Do you want to reset?");
			exitEnabled = true;
		}

		if (id == 2)
		{
			hasEdits = false;
			// Crop opens only for images wider and taller than 20 pixels; smaller ones stay on the
			// toolbar with a toast.
			if (currentBitmap != null && currentBitmap.getHeight() > 20 && currentBitmap.getWidth() > 20)
			{
				if (effectGallery.getVisibility() == View.VISIBLE)
				{
					effectGallery.setVisibility(View.GONE);
				}
				if (vintageGallery.getVisibility() == View.VISIBLE)
				{
					vintageGallery.setVisibility(View.GONE);
				}
				if (frameGallery.getVisibility() == View.VISIBLE)
				{
					frameGallery.setVisibility(View.GONE);
				}
				if (borderGallery.getVisibility() == View.VISIBLE)
				{
					borderGallery.setVisibility(View.GONE);
				}
				if (overlayGallery.getVisibility() == View.VISIBLE)
				{
					overlayGallery.setVisibility(View.GONE);
				}
				if (orientationGallery.getVisibility() == View.VISIBLE)
				{
					orientationGallery.setVisibility(View.GONE);
				}
		

				exitEnabled = false;
				// CropImageView takes the image view's place until Apply or Back swaps them back.
				imageView.setVisibility(View.GONE);
				cropImageView.setImageBitmap(currentBitmap);
				cropImageView.setVisibility(View.VISIBLE);
				slideAwayGallery(toolGallery,cropGallery);
				slideInGallery(applyLayout, doneLayout, 2);				
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Minimum image size reached.", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		if (id == 7)
		{
			hasEdits = false;
			hideGalleries();
			exitEnabled = false;

			slideAwayGallery(toolGallery, borderGallery);
			slideInGallery(applyLayout, doneLayout, 7);

			// The old preview is recycled only after the new one is on screen, so the view never
			// draws a recycled bitmap.
			Bitmap oldBorderBitmap = borderBitmap;

			if (currentBitmap != null)
			{
				borderBitmap = applyBorder(currentBitmap, borderWidth, borderColor);
				imageView.setImageBitmap(borderBitmap);
			}
			if (oldBorderBitmap != null && !oldBorderBitmap.isRecycled())
			{
				oldBorderBitmap.recycle();
				System.gc();
			}

		}

		// Done saves only when something changed; otherwise the original URI goes back and no file
		// is written.
		if (id == Ids.pic_done_layout)
		{

			if (hasEdits || appliedEdits)
			{
				hasEdits = false;
				// If saving fails, nothing else happens here: no result is set and the activity
				// stays open.
				boolean saved = saveBitmap("1334335678", 100, currentBitmap);

				File f = new File(savedPath);
				if (saved && f.exists())
				{
					Uri uri = Uri.fromFile(f);
					Intent intent = new Intent();
					intent.setData(uri);
					setResult(FramesActivity.RESULT_EDITED, intent);
					finish();
				}
			}
			else
			{
				Intent intent = new Intent();
				intent.setData(imageUri);
				setResult(FramesActivity.RESULT_EDITED, intent);
				finish();
			}

		}

		if (id == 8)
		{
			hasEdits = false;
			hideGalleries();

			if (currentBitmap != null)
			{
				// A mutable copy, so Back can drop orientation edits without touching
				// currentBitmap.
				orientationBackup = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);

				exitEnabled = false;

				slideAwayGallery(toolGallery, orientationGallery);
				slideInGallery(applyLayout, doneLayout, 8);
			}

		}

		if (id == Ids.pic_apply_layout)
		{
			// Kept so the end of Apply can tell whether any branch swapped in a new committed
			// bitmap.
			Bitmap beforeApply = currentBitmap;

			if (cropGallery.getVisibility() == View.VISIBLE)
			{
				Bitmap tempCrop = null;
				try
				{
					// The crop result is copied into a mutable ARGB_8888 bitmap and then recycled
					// below, so the committed image is a separate object from the crop output.
					tempCrop = cropImageView.getCroppedImage();

					if (tempCrop != null)
					{
						currentBitmap = tempCrop.copy(Bitmap.Config.ARGB_8888, true);
					}

				}
				catch (OutOfMemoryError e)
				{
				}
				catch (NullPointerException e)
				{
					Toast.makeText(getApplicationContext(), "Please try again.", Toast.LENGTH_SHORT).show();
				}
				catch (Exception e)
				{
				}

				cropGallery.setVisibility(View.GONE);
				cropImageView.setVisibility(View.GONE);
				// Clearing the crop view drops its reference to the image it was showing.
				cropImageView.setImageResource(0);
				imageView.setVisibility(View.VISIBLE);
				
				if (currentBitmap != null)
				{
					imageView.setImageBitmap(currentBitmap);
					effectEngine.setImage(currentBitmap);
				}
				
				if (tempCrop != null && !tempCrop.isRecycled())
				{
					tempCrop.recycle();
					System.gc();
				}

			}

			if (effectGallery.getVisibility() == View.VISIBLE)
			{
				// The effect preview is committed through refreshPreview only when hasEdits is
				// set.
				if (hasEdits) refreshPreview();
				effectGallery.setVisibility(View.GONE);
				seekBarLayout.setVisibility(View.GONE);

			}
			if (borderGallery.getVisibility() == View.VISIBLE)
			{
				borderGallery.setVisibility(View.GONE);
				seekBarLayout.setVisibility(View.GONE);

				try
				{
					if (borderBitmap != null)
					{
					
						// Copied because borderBitmap is recycled just below.
						currentBitmap = borderBitmap.copy(Bitmap.Config.ARGB_8888, true);
						imageView.setImageBitmap(currentBitmap);
						effectEngine.setImage(currentBitmap);
					}
				
				}
				catch (OutOfMemoryError e)
				{
					// The view still shows borderBitmap, which is recycled below.
					imageView.setImageBitmap(currentBitmap);
				}
				catch (Exception e)
				{
				}

				if (borderBitmap != null && !borderBitmap.isRecycled())
				{
					borderBitmap.recycle();
					borderBitmap = null;
					System.gc();
				}

			}
			if (vintageGallery.getVisibility() == View.VISIBLE)
			{
				if (ImageRemake.activeEffect != -1 && hasEdits) refreshPreview();
				vintageGallery.setVisibility(View.GONE);
			}
			if (overlayGallery.getVisibility() == View.VISIBLE)
			{
				if (ImageRemake.activeEffect != -1 && hasEdits) refreshPreview();
				overlayGallery.setVisibility(View.GONE);
			}
			if (frameGallery.getVisibility() == View.VISIBLE)
			{
				if (ImageRemake.activeEffect != -1 && hasEdits) refreshPreview();
				frameGallery.setVisibility(View.GONE);
			}
			if (orientationGallery.getVisibility() == View.VISIBLE)
			{
				orientationGallery.setVisibility(View.GONE);
				
				try
				{
					if(orientationBackup != null){					
						// The backup holds the working copy, and copying it keeps its config and
						// survives the recycle below. If the copy runs out of memory,
						// currentBitmap stays as it was.
						currentBitmap = orientationBackup.copy(orientationBackup.getConfig(), true);
						
					}
				}
				catch (OutOfMemoryError e)
				{
				
				}
				
				imageView.setImageBitmap(currentBitmap);
				effectEngine.setImage(currentBitmap);
				
				if(orientationBackup != null && !orientationBackup.isRecycled()){
					orientationBackup.recycle();
					orientationBackup = null;
					System.gc();
				}
					
			}
			

			// Compares references, not pixels: any branch that assigned a new bitmap sets the
			// flag, and nothing here clears it. A completed crop sets it, while Apply on the
			// effect gallery with hasEdits false leaves it unchanged.
			appliedEdits |= currentBitmap != beforeApply;
			slideInGallery(doneLayout, applyLayout, 9);

			// The toolbar animates back in while the Done bar replaces the Apply bar.
			toolGallery.startAnimation(hideUpAnim);
			toolGallery.setVisibility(View.VISIBLE);

			exitEnabled = true;

		}

		if (id == 3)
		{
			hideGalleries();
			ImageRemake.activeEffect = -1;
			exitEnabled = false;

			slideAwayGallery(toolGallery, vintageGallery);
			slideInGallery(applyLayout, doneLayout, 3);
		}

		if (id == 5)
		{
			hideGalleries();
			ImageRemake.activeEffect = -1;
			exitEnabled = false;

			slideAwayGallery(toolGallery, overlayGallery);
			slideInGallery(applyLayout, doneLayout, 5);

		}

	
	}

	/**
	 * Sets up views and animations, then starts loading the intent's image; the toolbar is built
	 * later by the decode task.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(Layouts.picremake_main);

		context = this;

		final boolean supportsGLES2;
		{
			final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
			// reqGlEsVersion holds the major version in its high 16 bits, so 0x20000 means OpenGL
			// ES 2.0.
			supportsGLES2 = configurationInfo.reqGlEsVersion >= 0x20000;
		}

		if (!supportsGLES2)
		{
			Toast.makeText(getApplicationContext(), "Editor is not supported in this device.", Toast.LENGTH_LONG).show();
			finish();
		}

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;

		// Clamps the screen width to 550..1000: 720 stays 720, 480 becomes 550 and 1440 becomes
		// 1000.
		if (screenWidth >= 550 && screenWidth <= 1000)
		{
			picResolution = screenWidth;
		}else
			picResolution = screenWidth >=1000 ? 1000 : 550;
		

		Typeface titleFont = Typeface.createFromAsset(getAssets(), "fonts/BEBASNEUE_BOLD.OTF");

		toolGallery = (LinearLayout) findViewById(Ids.btn_gallery);
		toolGallery.setVisibility(View.VISIBLE);
		doneLayout = (LinearLayout) findViewById(Ids.pic_done_layout);
		applyLayout = (LinearLayout) findViewById(Ids.pic_apply_layout);
		galleryLayout = (RelativeLayout) findViewById(Ids.gallery_layout);

		doneText = (TextView) findViewById(Ids.pic_done_txt);
		applyText = (TextView) findViewById(Ids.pic_apply_txt);

		// The gallery area stays hidden until a decode task builds the toolbar.
		galleryLayout.setVisibility(View.GONE);

		doneText.setTypeface(titleFont);
		applyText.setTypeface(titleFont);

		doneLayout.setVisibility(View.VISIBLE);
		applyLayout.setVisibility(View.GONE);

		effectGallery = (LinearLayout) findViewById(Ids.effect_gallery);
		overlayGallery = (LinearLayout) findViewById(Ids.overlay_gallery);
		vintageGallery = (LinearLayout) findViewById(Ids.vintage_gallery);
		frameGallery = (LinearLayout) findViewById(Ids.frame_gallery);
		cropGallery = (LinearLayout) findViewById(Ids.crop_gallery);
		borderGallery = (LinearLayout) findViewById(Ids.border_gallery);

		cropImageView = (CropImageView) findViewById(Ids.pic_CropImageView);
		orientationGallery = (LinearLayout) findViewById(Ids.orientation_gallery);
		orientationGallery.setVisibility(View.GONE);

		cropImageView.setGuidelines(1);
		cropImageView.setImageResource(0);
		cropImageView.setVisibility(View.GONE);
		frameGallery.setVisibility(View.GONE);
		vintageGallery.setVisibility(View.GONE);
		overlayGallery.setVisibility(View.GONE);
		effectGallery.setVisibility(View.GONE);
		borderGallery.setVisibility(View.GONE);
		cropGallery.setVisibility(View.GONE);

		seekBar = (SeekBar) findViewById(Ids.pic_seekbar);
		seekBar.setOnSeekBarChangeListener(this);

		titleText = (TextView) findViewById(Ids.pic_txteditor);
		titleText.setText("EDITOR");
		titleText.setTypeface(titleFont);
		seekBarLayout = (LinearLayout) findViewById(Ids.seekbarlayout);
		seekBarLayout.setVisibility(View.GONE);

		imageView = (ImageView) findViewById(Ids.iv_imagemaker);

		doneLayout.setOnClickListener(this);
		applyLayout.setOnClickListener(this);

		effectEngine = new GPUImage(this);
		sdkVersion = Build.VERSION.SDK_INT;

		Intent intent = null;
		try
		{
			intent = getIntent();
			imageUri = intent.getData();
			// The intent extra, when present, overrides the screen-derived cap.
			picResolution = intent.getIntExtra("picresolution", picResolution);
			toolTitles = intent.getStringArrayExtra("tool_title");

		}
		catch (Exception e)
		{

		}
		// Both load tasks post their results to the main thread, so the animations loaded below
		// are in place before the toolbar is built.
		if (imageUri != null)
		{
			loadImage(imageUri, 1);
		}
		else
		{
			Toast.makeText(context, "Please select a valid image.", Toast.LENGTH_SHORT).show();
		}

		hideAnim = AnimationUtils.loadAnimation(this, Anims.hide_button_anims);
		slideAnim = AnimationUtils.loadAnimation(this, Anims.rightleft_gallery_anims);
		showUpAnim = AnimationUtils.loadAnimation(this, Anims.show_button_anims_up);
		showUpAnimAgain = AnimationUtils.loadAnimation(this, Anims.show_button_anims_up);
		showDownAnim = AnimationUtils.loadAnimation(this, Anims.show_button_anims_down);
		hideUpAnim = AnimationUtils.loadAnimation(this, Anims.hide_button_anims_up);

	}

	/**
	 * Recycles every bitmap this screen holds, including FilterFactory's static cache, then
	 * cancels the shared animations and strips the view tree through releaseView.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		hasEdits = false;
		
		if (FilterFactory.cachedBitmap != null && !FilterFactory.cachedBitmap.isRecycled())
		{
			FilterFactory.cachedBitmap.recycle();
			FilterFactory.cachedBitmap = null;
			System.gc();
		}
		if (currentBitmap != null && !currentBitmap.isRecycled())
		{
			currentBitmap.recycle();
			currentBitmap = null;
			System.gc();
		}
		if (orientationBackup != null && !orientationBackup.isRecycled())
		{
			orientationBackup.recycle();
			orientationBackup = null;
			System.gc();
		}
		if (borderBitmap != null && !borderBitmap.isRecycled())
		{
			borderBitmap.recycle();
			borderBitmap = null;
			System.gc();
		}

		// Thumbnails are recycled but left in the list.
		for (int i = 0, size = effectThumbs.size(); i < size; i++)
		{
			Bitmap bitmap = effectThumbs.get(i);
			if (bitmap != null && !bitmap.isRecycled())
			{
				bitmap.recycle();
				System.gc();
			}
		}
		
		hideAnim.cancel();
		slideAnim.cancel();
		showUpAnim.cancel();
		showDownAnim.cancel();
		hideUpAnim.cancel();
		showUpAnimAgain.cancel();
		releaseView(findViewById(Ids.mainlayout));
	}

	/**
	 * Back while a tool gallery is open cancels that tool: the toolbar returns, the view and
	 * engine go back to currentBitmap, and any border or orientation preview is recycled. Back on
	 * the toolbar shows the exit dialog only when exitEnabled is true; otherwise it returns false
	 * and nothing happens.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is handled here alone: the base class would track it and finish on release.
		if (keyCode != KeyEvent.KEYCODE_BACK) super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
		
			if (this.cropGallery.getVisibility() == View.VISIBLE || effectGallery.getVisibility() == View.VISIBLE || vintageGallery.getVisibility() == View.VISIBLE
					|| overlayGallery.getVisibility() == View.VISIBLE || frameGallery.getVisibility() == View.VISIBLE || borderGallery.getVisibility() == View.VISIBLE
					|| orientationGallery.getVisibility() == View.VISIBLE )
			{
				titleText.setText("EDITOR");
				exitEnabled = true;
				
				toolGallery.setVisibility(View.VISIBLE);
				toolGallery.startAnimation(hideUpAnim);
				slideInGallery(doneLayout, applyLayout, 9);
				

				// The view is pointed at currentBitmap before the previews below are recycled, so
				// no recycled bitmap stays on screen.
				imageView.setImageBitmap(currentBitmap);
				effectEngine.setImage(currentBitmap);
				
				if (this.cropGallery.getVisibility() == View.VISIBLE)
				{
					cropImageView.setVisibility(View.GONE);

					cropGallery.setVisibility(View.GONE);
					cropImageView.setImageResource(0);
					imageView.setVisibility(View.VISIBLE);
				}
				if (effectGallery.getVisibility() == View.VISIBLE)
				{
					effectGallery.setVisibility(View.GONE);
					seekBarLayout.setVisibility(View.GONE);
				}
				if (frameGallery.getVisibility() == View.VISIBLE)
				{
					frameGallery.setVisibility(View.GONE);
				}
				if (vintageGallery.getVisibility() == View.VISIBLE)
				{
					vintageGallery.setVisibility(View.GONE);
				}
				if (overlayGallery.getVisibility() == View.VISIBLE)
				{
					overlayGallery.setVisibility(View.GONE);
				}
				if (orientationGallery.getVisibility() == View.VISIBLE)
				{
					orientationGallery.setVisibility(View.GONE);
					if(orientationBackup != null && !orientationBackup.isRecycled()){
						orientationBackup.recycle();
						orientationBackup = null;
						System.gc();
					}
				}
				if (borderGallery.getVisibility() == View.VISIBLE)
				{
					seekBarLayout.setVisibility(View.GONE);
					borderGallery.setVisibility(View.GONE);
					if(borderBitmap != null && !borderBitmap.isRecycled()){
						borderBitmap.recycle();
						borderBitmap = null;
						System.gc();
					}
					
				}
	
				

				return false;
			}
			else
			{
				if (exitEnabled)
				{
					// The engine is pointed back at the committed image while the dialog is open.
					showExitDialog(getString(Strings.pic_exit_txt));
					effectEngine.setImage(currentBitmap);
					return true;
				}
			}
		}
	
		return false;
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	/**
	 * One seek bar serves two tools. With the border gallery open it only sets the width, which
	 * onStopTrackingTouch applies on release; otherwise it adjusts the current filter and asks the
	 * engine to render again.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{

		if (borderGallery.getVisibility() == View.VISIBLE)
		{

			// Progress 6 gives the default width of 8.
			borderWidth = progress + 2;

		}
		else
		{
			// effectHandler stays null until setFilter runs.
			if (effectHandler != null)
			{
				effectHandler.setProgress(progress);
			}

			effectEngine.requestRender();

		}
	}

	/**
	 * Runs after onCreate, so the restored URI does not drive the first load; it is the URI Done
	 * returns when nothing was edited.
	 */
	@Override
	public void onRestoreInstanceState(Bundle bundle)
	{
		super.onRestoreInstanceState(bundle);
		ImageRemake.this.imageUri = bundle.getParcelable("image_uri");
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Saved under the same key onRestoreInstanceState reads.
		outState.putParcelable("image_uri", imageUri);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{

	}

	@Override
	public void onStop()
	{

		super.onStop();
	}

	/**
	 * The heavy work waits until the finger lifts. The border is rebuilt from currentBitmap at the
	 * new width, or the effect is rendered over currentBitmap for display only; neither path
	 * changes currentBitmap, which is left to Apply.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{

		if (borderGallery.getVisibility() == View.VISIBLE)
		{
			Bitmap oldBitmap = borderBitmap;

			// Built from currentBitmap each time, so repeated drags never stack borders.
			borderBitmap = applyBorder(currentBitmap, borderWidth, borderColor);
			
			if (oldBitmap != null && !oldBitmap.isRecycled())
			{
				oldBitmap.recycle();
				System.gc();
			}
			imageView.setImageBitmap(borderBitmap);

		}
		else
		{
			if (effectGallery.getVisibility() == View.VISIBLE)
			{

				Bitmap bitmap;
				try
				{
					bitmap = effectEngine.getBitmapWithFilterApplied(currentBitmap);
					imageView.setImageBitmap(bitmap);
				}
				catch (OutOfMemoryError e)
				{
				}
				catch (NullPointerException e)
				{

					// On a null pointer the unfiltered image is shown instead.
					imageView.setImageBitmap(currentBitmap);

				}
				catch (Exception e)
				{
				}

			}
		}
	}

	/**
	 * Selects an effect on a background thread, then renders it over currentBitmap and shows the
	 * result on the UI thread.
	 */
	public class EffectTask extends AsyncTask<Void, Void, Void>
	{
		public int effectIndex;
		public Bitmap bitmap = null;

		public EffectTask(int effectIndex)
		{

			this.effectIndex = effectIndex;
		}

		@Override
		public Void doInBackground(Void... params)
		{

			// Only indexes 0 to 23 reach applyEffect, one per effect name; any other index does
			// nothing.
			switch (effectIndex)
			{

				case 0:
					applyEffect(0);
					break;
				case 1:
					applyEffect(1);
					break;
				case 2:
					applyEffect(2);
					break;
				case 3:
					applyEffect(3);
					break;
				case 4:
					applyEffect(4);
					break;
				case 5:
					applyEffect(5);
					break;
				case 6:
					applyEffect(6);
					break;
				case 7:
					applyEffect(7);
					break;
				case 8:
					applyEffect(8);
					break;
				case 9:
					applyEffect(9);
					break;
				case 10:
					applyEffect(10);
					break;
				case 11:
					applyEffect(11);
					break;
				case 12:
					applyEffect(12);
					break;
				case 13:
					applyEffect(13);
					break;
				case 14:
					applyEffect(14);
					break;
				case 15:
					applyEffect(15);
					break;
				case 16:
					applyEffect(16);
					break;
				case 17:
					applyEffect(17);
					break;
				case 18:
					applyEffect(18);
					break;
				case 19:
					applyEffect(19);
					break;
				case 20:
					applyEffect(20);
					break;
				case 21:
					applyEffect(21);
					break;
				case 22:
					applyEffect(22);
					break;
				case 23:
					applyEffect(23);
					break;
				default:
					break;
			}

			return null;
		}

		@Override
		public void onPostExecute(Void result)
		{
			Bitmap old = bitmap;
			try
			{
				// Rendering runs on the UI thread; on a null pointer or out of memory, both the
				// view and the engine fall back to currentBitmap.
				bitmap = effectEngine.getBitmapWithFilterApplied(currentBitmap);
				imageView.setImageBitmap(bitmap);

			}
			catch (NullPointerException e)
			{
				imageView.setImageBitmap(currentBitmap);
				effectEngine.setImage(currentBitmap);
			}
			catch (OutOfMemoryError e)
			{
				imageView.setImageBitmap(currentBitmap);
				effectEngine.setImage(currentBitmap);
				System.gc();
			}
			catch (Exception e)
			{
			}

			if (old != null && !old.isRecycled())
			{
				old.recycle();
				System.gc();
			}

			super.onPostExecute(result);
		}

		@Override
		public void onPreExecute()
		{

			super.onPreExecute();

		}
	}

	/**
	 * Decodes a file path on a background thread behind a cancellable progress dialog, then shows
	 * the result and, for display mode 1, builds the toolbar.
	 */
	private class ImageLoadTask extends AsyncTask<Void, Void, Bitmap>
	{
		public String imagePath = null;
		public ProgressDialog progressDialog;
		public int displayMode = 0;

		public ImageLoadTask(String imagePath, int displayMode)
		{
			this.imagePath = imagePath;
			this.displayMode = displayMode;

		}

		@Override
		public Bitmap doInBackground(Void... params)
		{

			Bitmap temp = null;
			try
			{

				// Order matters: the EXIF angle and the target bounds must be in place before
				// decodeFileScaled, which takes the angle and reads maxWidth and maxHeight.
				rotation = readExifRotation(imagePath);
				computeBoundsFor(imagePath, picResolution);
				currentBitmap = decodeFileScaled(imagePath, rotation);
				temp = currentBitmap;
			}
			catch (OutOfMemoryError e)
			{
			}
			catch (Exception e)
			{
			}
			// Any exception or out-of-memory error gives null, which onPostExecute reports as a
			// missing path before finishing.
			return temp;
		}

		@Override
		public void onPostExecute(Bitmap result)
		{
			
			super.onPostExecute(result);
			if (result != null)
			{
				imageView.setImageBitmap(currentBitmap);
				// The engine gets the same bitmap, so later filters start from the committed
				// image.
				effectEngine.setImage(currentBitmap);

				if (displayMode == 1)
				{
					galleryLayout.setVisibility(View.VISIBLE);
					buildToolbarButtons();

				}
				
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Image path not found.", Toast.LENGTH_SHORT).show();
				finish();
			}
			progressDialog.dismiss();

		}

		@Override
		public void onPreExecute()
		{

			super.onPreExecute();

			progressDialog = new ProgressDialog(ImageRemake.this);
			progressDialog.setTitle("Decoding image. ");
			progressDialog.setMessage("please wait.");
			progressDialog.setCancelable(true);
			progressDialog.show();

		}

	}

	/**
	 * Streams a content URI that has no usable file path, caps its size with scaleToFit, then
	 * shows it the same way ImageLoadTask does.
	 */
	private class UriLoadTask extends AsyncTask<Void, Void, Bitmap>
	{
		public Uri imageUri = null;
		public Bitmap bitmap = null;
		public ProgressDialog progressDialog;
		public int displayMode = 0;

		public UriLoadTask(Uri imageUri, int displayMode)
		{
			this.imageUri = imageUri;
			this.displayMode = displayMode;

		}

		@Override
		public Bitmap doInBackground(Void... params)
		{

			bitmap = decodeUriSafely(imageUri);
			if (bitmap != null) currentBitmap = scaleToFit(bitmap, picResolution);
			// When the decode gives null, currentBitmap keeps its previous value, and
			// onPostExecute tests that field rather than the result.
			return currentBitmap;
		}

		@Override
		public void onPostExecute(Bitmap result)
		{
			super.onPostExecute(result);

			progressDialog.dismiss();

			if (currentBitmap != null)
			{
				imageView.setImageBitmap(currentBitmap);
				effectEngine.setImage(currentBitmap);

				if (displayMode == 1)
				{
					galleryLayout.setVisibility(View.VISIBLE);
					buildToolbarButtons();
				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Problem while downloading image.Please try again.", Toast.LENGTH_SHORT).show();
				finish();
			}
			// Drops the task's reference to the full-size decode; currentBitmap may be that same
			// object when scaleToFit did not shrink it.
			bitmap = null;
		}

		@Override
		public void onPreExecute()
		{

			super.onPreExecute();

			progressDialog = new ProgressDialog(ImageRemake.this);
			progressDialog.setTitle("Downloading file");
			progressDialog.setMessage("please wait.");
			progressDialog.setCancelable(true);
			progressDialog.show();

		}

	}

	public void showColorPicker()
	{
		// The picker opens on the current border color, and BorderColorListener receives the
		// choice.
		AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(ImageRemake.this, borderColor, new BorderColorListener(ImageRemake.this));
		colorPickerDialog.show();

	}

	/**
	 * Accepts by suffix only, lower-cased with the default locale: .jpg, .jpeg, .png, .bmp and
	 * .gif. "photo.JPG" passes, and a null path throws.
	 */
	public boolean isSupportedImage(String path)
	{

		if (path.toLowerCase(Locale.getDefault()).endsWith(".jpg") || path.toLowerCase(Locale.getDefault()).endsWith(".png") || path.toLowerCase(Locale.getDefault()).endsWith(".bmp")
				|| path.toLowerCase(Locale.getDefault()).endsWith(".jpeg") || path.toLowerCase(Locale.getDefault()).endsWith(".gif"))
		{
			return true;
		}
		return false;

	}

	public void applyEffect(int position)
	{
		// Called on EffectTask's background thread. FilterFactory picks the filter for the
		// position and reports it through FilterSelectedCallback.
		FilterFactory.selectFilter(position, ImageRemake.this, new FilterSelectedCallback(ImageRemake.this));

	}

	/**
	 * Reuses the reset dialog layout, relabelling its "yes" slot as Leave Editor and its "no" slot
	 * as Keep Editing.
	 */
	public void showExitDialog(String message)
	{

		final Dialog dialog = new Dialog(ImageRemake.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(Layouts.pic_reset_dialog);
		TextView infotxt = (TextView) dialog.findViewById(Ids.pic_reset_txt);
		infotxt.setText(message);
		TextView cancel = (TextView) dialog.findViewById(Ids.pic_dialog_yes);
		TextView ok = (TextView) dialog.findViewById(Ids.pic_dialog_no);
		cancel.setText("Leave Editor");
		ok.setText("Keep Editing");
		cancel.setOnClickListener(new CancelEditClickListener(this, dialog));
		ok.setOnClickListener(new DismissDialogClickListener(this, dialog));
		dialog.show();
	}

	public void showResetDialog(String message)
	{
		final Dialog dialog = new Dialog(ImageRemake.this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(Layouts.pic_reset_dialog);
		TextView infotxt = (TextView) dialog.findViewById(Ids.pic_reset_txt);
		infotxt.setText(message);
		TextView yes = (TextView) dialog.findViewById(Ids.pic_dialog_yes);
		TextView no = (TextView) dialog.findViewById(Ids.pic_dialog_no);
		yes.setText("Reset");
		no.setText("Continue");
		// Each listener receives the dialog along with this activity.
		yes.setOnClickListener(new RestoreOriginalClickListener(this, dialog));
		no.setOnClickListener(new CloseDialogClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * Reads only the header, then fits the size into a maxRes box. For a cap of 1000, 4000x3000
	 * has ratio 1.33 and becomes 1000x750, 3000x4000 becomes 750x1000, and 800x600 is kept. A
	 * square image at or over the cap takes the else branch and becomes maxRes on both sides.
	 */
	public final void computeBoundsFor(String imagePath, float maxRes)
	{

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);

		final float srcWidth = options.outWidth;
		final float srcHeight = options.outHeight;

		float desiredWidth = 0;
		float desiredHeight = 0;
		float inRatio = srcWidth / srcHeight;

		// Both sides must be under the cap to keep the original size; a side exactly equal to
		// maxRes still goes through scaling, which leaves it at maxRes.
		if (srcWidth < maxRes && srcHeight < maxRes)
		{
			desiredWidth = srcWidth;
			desiredHeight = srcHeight;
		}
		else
		{
			if (inRatio > 1)
			{
				desiredWidth = maxRes;
				desiredHeight = desiredWidth / inRatio;
			}
			else
			{
				desiredHeight = maxRes;
				desiredWidth = desiredHeight * inRatio;
			}

		}
		maxWidth = (int) desiredWidth;
		maxHeight = (int) desiredHeight;
	}

	public final float readExifRotation(String imagePath)
	{
		// Only the three pure rotations map to an angle; mirrored or unknown orientations and
		// unreadable files give 0.
		float rotation = 0;
		try
		{
			ExifInterface exif = new ExifInterface(imagePath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
			{
				rotation = 90f;
			}
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
			{
				rotation = 180f;
			}
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
			{
				rotation = 270f;
			}

		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return rotation;
	}

	// retries with a larger sample size each time decoding runs out of memory
	public final Bitmap decodeUriSafely(Uri uri)
	{

		// The first stream is closed before any catch runs, so each retry opens the URI again. A
		// 4000x3000 image is tried at full size, then at sample 2 (2000x1500), then at sample 4
		// (1000x750), and any failure other than out of memory gives null.
		Bitmap bitmap = null;

		try (InputStream in = getContentResolver().openInputStream(uri))
		{
			int inSampleSize = 1;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = inSampleSize;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			bitmap = BitmapFactory.decodeStream(in, null, options);
			// The copy makes the full-size result mutable ARGB_8888; it can itself run out of
			// memory and send control to the retries.
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			bitmap = null;
		}
		catch (OutOfMemoryError e)
		{
			int inSampleSize = 1;
				try (InputStream in = getContentResolver().openInputStream(uri))
				{
					inSampleSize = 2;
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = inSampleSize;
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					bitmap = BitmapFactory.decodeStream(in, null, options);

				}
				catch (FileNotFoundException e1)
				{
					e1.printStackTrace();
					bitmap = null;
				}
				catch (Exception e1)
				{
					bitmap = null;
				}
				catch (OutOfMemoryError error)
				{
					try (InputStream in = getContentResolver().openInputStream(uri))
					{
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = inSampleSize * 2;
						options.inPreferredConfig = Bitmap.Config.ARGB_8888;
						bitmap = BitmapFactory.decodeStream(in, null, options);
					}
					catch (Exception | OutOfMemoryError ex)
					{
						bitmap = null;

					}

				}

		}

		return bitmap;
	}

	
	/**
	 * Needs maxWidth and maxHeight from computeBoundsFor. Doubles the sample size while half the
	 * width still exceeds maxWidth, then scales the rest with a matrix and rotates it. For
	 * 4000x3000 toward 1000x750, halving stops at sample 2 (2000x1500), both scales are 0.5, and
	 * the result is 1000x750, or 750x1000 after a 90 degree rotation.
	 */
	public final Bitmap decodeFileScaled(String imagePath, float rotation)
	{

		Bitmap bitmap = null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (FileInputStream in = new FileInputStream(imagePath))
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return bitmap;
		}
		catch (Exception e)
		{
			return bitmap;
		}

		int w = options.outWidth;
		int h = options.outHeight;
		int inSampleSize = 1;
		

		// A header that could not be read leaves both sizes at or below zero, and null is
		// returned.
		if ((w > 0) || (h > 0))
		{

			while (true)
			{
				
				// Only the width drives the loop; the height is halved alongside it so the two
				// scales below stay matched.
				if ((w / 2) <= maxWidth)
				{
					break;

				}
				
				w /= 2;
				h /= 2;
				inSampleSize *= 2;

			}
		}
		else
		{
			return bitmap;
		}

		// The scales come from the halved header sizes, not from the decoded bitmap.
		float scaleWidth = (float) maxWidth / w;
		float scaleHeight = (float) maxHeight / h;

		options.inJustDecodeBounds = false;
		options.inDither = false;
		options.inSampleSize = inSampleSize;
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		try (FileInputStream in = new FileInputStream(imagePath))
		{
			bitmap = BitmapFactory.decodeStream(in, null, options);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// Scale is applied before rotation, so maxWidth stays paired with the image's original
		// width.
		matrix.postRotate(rotation);

		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		// A mutable ARGB_8888 copy is returned.
		bitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
		return bitmap;
	}

	
	/**
	 * Commits the engine's filtered image: it becomes currentBitmap and is fed back to the engine,
	 * so the next filter applies on top of it. If rendering fails, currentBitmap keeps the old
	 * object and the reference check below leaves it alone; otherwise the old committed bitmap is
	 * recycled once the view shows the new one.
	 */
	public final void refreshPreview(){
		
		Bitmap oldBitmap = currentBitmap;
		
		try
		{
			
			currentBitmap = effectEngine.getBitmapWithFilterApplied();
			
		}
		catch (OutOfMemoryError e1)
		{

			
		}
		catch (Exception e2)
		{

			
		}
		
			if (currentBitmap != null)
			{

				imageView.setImageBitmap(currentBitmap);
				effectEngine.setImage(currentBitmap);
			
			}
		
		if (oldBitmap != null && oldBitmap != currentBitmap && !oldBitmap.isRecycled())
		{

			oldBitmap.recycle();
			System.gc();
		}
	}
	
	public void setFilter(GPUImageFilter filter)
	{
		// A null filter is accepted only when none is set yet, and effectHandler is rebuilt for
		// each new filter.
		if (this.imageFilter == null || filter != null)
		{
			this.imageFilter = filter;
	
			// The engine and the new adjuster share this filter, so seek bar changes act on what
			// the engine renders.
			effectEngine.setFilter(imageFilter);
			effectHandler = new FilterFactory.FilterAdjuster(imageFilter);
		}
	}
	
}
