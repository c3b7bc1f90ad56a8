/*
 * Builds a collage from a template layout, fills its frames with photos from two pickers and from
 * the editor, and saves the result for sharing. onCreate measures a square working area, inflates
 * the template, lists the templates that have the same frame count and sets up the controls; the
 * static inflateLayout accessor lets listeners swap templates later. selectedFrame and activeSlot
 * track the frame being worked on, and imagePaths records what each frame holds, so results can
 * skip frames that did not change. The static accessors let the listeners in app.listeners reach
 * private members.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.SelectedImage;
import com.prinetro.imageremaker.ImageRemake;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.listeners.AdFailedListener;
import app.picker.res.util.ThumbnailDecoder;
import app.listeners.AppInstallAdListener;
import app.listeners.ClearFramesListener;
import app.listeners.ColorPickListener;
import app.listeners.ContentAdListener;
import app.listeners.FrameApplyListener;
import app.listeners.FrameButtonClickListener;
import app.listeners.FrameMarginListener;
import app.listeners.FrameSelectListener;
import app.listeners.FramesDismissListener;
import app.listeners.FramesMediaScanListener;
import app.listeners.FramesResultListener;
import app.listeners.FramesVideoCallback;
import app.listeners.MediaScanIgnoreListener;
import app.listeners.MultiTouchTracker;
import app.listeners.ResetFramesListener;
import app.listeners.TempFileDeleteListener;
import app.listeners.Vector2D;
import e.a.a.e_2;
import ui.colorpicker.ColorPickerDialog;

/**
 * The collage editor. It is started with the template number as the int extra "frame_number".
 * Template n is the layout collage&lt;n&gt;, whose frames are the FrameLayouts frame1..frameN; each
 * frame holds its photo as child 0. Layout indexes 37 to 81 are shape templates (one photo in the
 * mask view), 82 to 129 colour-mask templates (frame 3 in the mask view), the rest plain grids.
 */
public class FramesActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Request codes keep the three results apart in onActivityResult: the multi-image picker, the
	 * editor and the frame-by-frame album picker.
	 */
	public static final int REQUEST_PICK = 1;
	public static final int REQUEST_EDIT = 2;
	public static final int REQUEST_ALBUM = 3;
	/** ImageRemake answers a finished edit with this result code. */
	public static final int RESULT_EDITED = 9;
	/**
	 * Sent to the editor as the "tool_title" extra; the editor receives the titles in this order.
	 */
	public static final String[] TOOL_TITLES = { "CROP", "ORIENTATION", "EFFECTS", "VINTAGE",
			"OVERLAY", "BORDER", "RESET" };
	public static final String AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";

	/**
	 * Chooses between the app-install and content layouts in showAdPopup. nativeAd must be of the
	 * matching type, or the cast there throws.
	 */
	public boolean isAppInstallAd;
	public ImageView adIconView;
	public Animation adIconAnimation;
	public FrameLayout adPlaceholder;
	public LinearLayout adContainer;
	public boolean frameSelectionPending;
	public boolean layoutLocked;

	/**
	 * The ad last handed over through setNativeAd; null until then.
	 */
	public NativeAd nativeAd;
	public View adButton;
	/**
	 * While true, onClick ignores the screen's buttons and Back closes the popup instead of the
	 * activity.
	 */
	public boolean popupShown;
	/**
	 * Given to ColorPickerDialog as its starting colour and changed through the colour accessors.
	 */
	public int selectedColor = -1;
	public boolean patternBackground;
	public FrameLayout collageContainer;
	/**
	 * The template number: from the "frame_number" extra, 1 when the extra is missing, and changed
	 * later through setLayoutIndex.
	 */
	public int layoutIndex;
	public ColorMaskView colorMaskView;
	/** Icon drawable of each template number, 0 where no template has that number. */
	public int[] layoutIcons;
	/**
	 * Counted by inflateLayout. It bounds every loop over frames and is sent to the pickers as the
	 * limit.
	 */
	public int frameCount;
	/**
	 * Last value from the border seek bar, in pixels; 0 means no border.
	 */
	public int borderSize;
	public MaskView maskView;
	/**
	 * Set to 1 by placePhoto once the mask view holds a photo.
	 */
	public int maskedFrameCount;
	/**
	 * Frame 3 of a colour-mask template. It is set only when such a template is inflated.
	 */
	public FrameLayout centerFrame;
	/**
	 * Frame 1 of a shape template. It is set only when a shape template is inflated.
	 */
	public FrameLayout maskFrame;
	public LinearLayout.LayoutParams frameLayoutParams;
	/**
	 * Screen width in pixels. The working area is a square with this side, and photos are decoded
	 * to about this size.
	 */
	public int frameSize;
	public RelativeLayout frameContainer;
	/** Uri of the photo last put into a frame. */
	public Uri image;
	public boolean portrait;
	public int layoutType;
	/**
	 * The frame that the next photo or edit goes to. The photos button sets it to 0 so that no
	 * frame counts as being replaced.
	 */
	public int selectedFrame;
	/**
	 * The highlighted frame, or null. selectFrame and clearSelection keep it in step with the
	 * foreground highlight.
	 */
	public FrameLayout activeSlot;
	public e_2 actionPopup;
	/**
	 * A twentieth of the screen width: 54 pixels on a 1080-pixel screen.
	 */
	public int handleSize;
	/** Resize handles by mode: 1 to 6 sit on right edges, 10 to 15 on bottom edges. */
	public final View[] handleViews = new View[16];
	/**
	 * Layout params for each handle, at the same mode index as handleViews, stored through the
	 * setHandleParams accessors.
	 */
	public final RelativeLayout.LayoutParams[] handleParams = new RelativeLayout.LayoutParams[16];
	/** The picked photo paths, in frame order; "" for an empty frame before a filled one. */
	public ArrayList<String> imagePaths = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frames);

		// Metrics of the default display, so frameSize is the full screen width whatever the
		// layout does.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		frameSize = metrics.widthPixels;
		handleSize = frameSize / 20;

		frameContainer = (RelativeLayout) findViewById(R.id.frame_container);
		frameLayoutParams = (LinearLayout.LayoutParams) frameContainer.getLayoutParams();
		// The container is made square, frameSize by frameSize, before any template is inflated
		// into it.
		frameLayoutParams.width = frameSize;
		frameLayoutParams.height = frameSize;
		frameContainer.setLayoutParams(frameLayoutParams);
		collageContainer = (FrameLayout) findViewById(R.id.collage_container);
		// Only these modes get a view. The other slots of handleViews stay null, which
		// placeHandles allows for.
		for (int mode : new int[] { 1, 2, 3, 4, 5, 6, 10, 11, 12, 14, 15 }) {
			View handle = new View(this);
			handle.setBackgroundColor(Color.rgb(255, 64, 129));
			handle.setVisibility(View.GONE);
			// Handles are added hidden, at the container's top-left corner, each frameSize/20
			// pixels square.
			frameContainer.addView(handle, new RelativeLayout.LayoutParams(handleSize, handleSize));
			handleViews[mode] = handle;
		}

		layoutIndex = getIntent().getIntExtra("frame_number", 1);
		// 146 entries so that template numbers 1 to 145 index the array directly; slot 0 is never
		// filled.
		layoutIcons = new int[146];
		for (int i = 1; i < layoutIcons.length; i++) {
			// Shape templates look up box<n>, the others their first frame drawable f<n>_1.
			// Template 40 looks for box40 and template 5 for f5_1. A name with no drawable gives
			// 0.
			layoutIcons[i] = getResources().getIdentifier(
					(isShapeTemplate(i) ? "box" + i : "f" + i + "_1"), "drawable", getPackageName());
		}
		// Must run after layoutIcons is filled, because a shape template takes its mask from it.
		// It must also run before the icon row, which compares against frameCount.
		inflateLayout();

		LinearLayout icons = (LinearLayout) findViewById(R.id.layout_icons);
		for (int i = 1; i < layoutIcons.length; i++) {
			// Only templates with exactly frameCount frames are offered. Shape templates always
			// count as one frame, so they appear only next to one-frame templates.
			if (layoutIcons[i] != 0 && templateFrames(i) == frameCount) {
				ImageView icon = new ImageView(this);
				// Ids start above layoutIcons.length so they do not clash with the frame numbers
				// and preset indexes used as ids elsewhere. Template 7's icon gets id 153.
				icon.setId(layoutIcons.length + i);
				icon.setImageResource(layoutIcons[i]);
				icon.setPadding(8, 8, 8, 8);
				icon.setOnClickListener(new FrameApplyListener(this));
				icons.addView(icon);
			}
		}
		// The one-photo grid gets the aspect presets; their ids are the preset index.
		LinearLayout presets = (LinearLayout) findViewById(R.id.presets);
		if (layoutIndex == 1) {
			String[] ratios = { "1:1", "3:2", "2:3", "4:3", "3:4", "2:1", "1:2" };
			for (int i = 0; i < ratios.length; i++) {
				Button button = new Button(this);
				button.setId(i);
				button.setText(ratios[i]);
				button.setOnClickListener(new FrameButtonClickListener(this, button));
				presets.addView(button);
			}
		} else {
			presets.setVisibility(View.GONE);
		}

		((SeekBar) findViewById(R.id.border_seekbar)).setOnSeekBarChangeListener(this);
		findViewById(R.id.color_button).setOnClickListener(this);
		findViewById(R.id.save_button).setOnClickListener(this);
		findViewById(R.id.photos_button).setOnClickListener(this);

		actionPopup = new e_2(this);
		actionPopup.a(1, "Edit");
		actionPopup.a(2, "Replace");
		actionPopup.a(3, "Cancel");
		actionPopup.a(new FramesResultListener(this));
		actionPopup.a(new FramesDismissListener(this));

		adButton = findViewById(R.id.ad_button);
		adButton.setOnClickListener(this);
		adIconView = (ImageView) findViewById(R.id.ad_icon);
		adPlaceholder = (FrameLayout) findViewById(R.id.popup_adplaceholder);
		adContainer = (LinearLayout) findViewById(R.id.layoutContainer);
		adIconAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
		adIconAnimation.setRepeatCount(Animation.INFINITE);
		// reloadAd hides the ad button while a new request is out.
		reloadAd();
	}

	/** Frames of template n: as many as its frame-style drawables f&lt;n&gt;_1, f&lt;n&gt;_2, .... */
	public final int templateFrames(int n) {
		// A shape template has one frame whatever drawables exist for its number.
		if (isShapeTemplate(n)) {
			return 1;
		}
		int count = 0;
		// Counts up to the first missing number. With f9_1 and f9_2 present and f9_3 absent,
		// template 9 has 2 frames. Nothing after a gap is counted, and a number without f<n>_1
		// counts 0.
		while (getResources().getIdentifier("f" + n + "_" + (count + 1), "drawable", getPackageName()) != 0) {
			count++;
		}
		return count;
	}

	/** Templates 37 to 81 show their one photo in the mask view, shaped by the template icon. */
	private static boolean isShapeTemplate(int n) {
		// 36 is still a plain grid and 82 is the first colour-mask template.
		return n > 36 && n < 82;
	}

	/** Templates 82 to 129 show frame 3's photo in the mask view, inside the colour layer. */
	private static boolean isColorMaskTemplate(int n) {
		// Numbers from 130 up fall back to plain grids.
		return n >= 82 && n < 130;
	}

	public final FrameLayout getFrame(int i) {
		// The id is looked up by name on every call; a frame number the template lacks gives null,
		// which the counting loop in inflateLayout relies on. findViewById searches the whole
		// window, so only the current template's frames can be found, because inflateLayout
		// removes the old template first.
		int id = getResources().getIdentifier("frame" + i, "id", getPackageName());
		return id == 0 ? null : (FrameLayout) findViewById(id);
	}

	/**
	 * Inflates the template of layoutIndex into the collage container. Each frame gets a "+" view
	 * whose id is the frame number, and frames on the outer row or column get resize handles.
	 */
	private void inflateLayout() {
		// The previous template goes first, so getFrame can no longer find its frames.
		collageContainer.removeAllViews();
		boolean shape = isShapeTemplate(layoutIndex);
		// All shape templates share one layout, collage_shape, and the shape comes from the mask
		// view's background. Every other number needs a layout named collage<n>.
		int layout = shape ? R.layout.collage_shape
				: getResources().getIdentifier("collage" + layoutIndex, "layout", getPackageName());
		getLayoutInflater().inflate(layout, collageContainer, true);
		// Recounted from frame1 upward until the first missing id.
		frameCount = 0;
		FrameLayout frame;
		while ((frame = getFrame(frameCount + 1)) != null) {
			frameCount++;
			// Stays white until a photo covers it.
			frame.setBackgroundColor(Color.WHITE);
			// A frame that holds the mask view gets its "+" inside the mask view instead.
			if (frame.findViewById(R.id.mask_view) == null) {
				addPlus(frame, frameCount);
			}
		}
		// Null in templates without these views; they are used only by shape and colour-mask
		// templates.
		maskView = (MaskView) findViewById(R.id.mask_view);
		colorMaskView = (ColorMaskView) findViewById(R.id.color_mask_view);
		if (shape) {
			maskView.setBackgroundResource(layoutIcons[layoutIndex]);
			maskFrame = getFrame(1);
			prepareMaskView();
		} else if (isColorMaskTemplate(layoutIndex)) {
			centerFrame = getFrame(3);
			prepareMaskView();
		}
		placeHandles();
	}

	/** Places handles on the frames that are direct children of the template's root row or column. */
	private void placeHandles() {
		// All handles are hidden first, so a template without handles keeps none from the previous
		// template.
		for (View handle : handleViews) {
			if (handle != null) {
				handle.setVisibility(View.GONE);
			}
		}
		// The template's root is the single child inflated into collageContainer.
		ViewGroup root = (ViewGroup) collageContainer.getChildAt(0);
		if (!(root instanceof LinearLayout) || isShapeTemplate(layoutIndex) || isColorMaskTemplate(layoutIndex)) {
			return;
		}
		// A horizontal root lays its frames side by side, so their right edges get modes 1 to 6. A
		// vertical root stacks them, so their bottom edges get 10, 11, 12, 14 and 15.
		int[] modes = ((LinearLayout) root).getOrientation() == LinearLayout.HORIZONTAL
				? new int[] { 1, 2, 3, 4, 5, 6 } : new int[] { 10, 11, 12, 14, 15 };
		// The last child is skipped, since its far edge is the edge of the collage, and the loop
		// also stops when the modes run out. A horizontal root with three frames gives the first
		// two frames modes 1 and 2.
		for (int i = 0; i < root.getChildCount() - 1 && i < modes.length; i++) {
			if (root.getChildAt(i) instanceof FrameLayout) {
				FrameLayout frame = (FrameLayout) root.getChildAt(i);
				// The listener acts after layout, when the frame's final position is known.
				// borderSize is passed at its current value, which is why every border change
				// calls this method again.
				frame.getViewTreeObserver().addOnGlobalLayoutListener(
						new FrameMarginListener(this, frame, modes[i], borderSize));
			}
		}
	}

	/** The mask view's first child is the shape itself, which picks a photo when tapped. */
	private void prepareMaskView() {
		// Removes any previous photo along with the old "+", so the mask view holds at most one
		// photo.
		maskView.removeAllViews();
		// The "+" stands for frame 1 in shape templates and frame 3 in colour-mask templates.
		addPlus(maskView, isShapeTemplate(layoutIndex) ? 1 : 3);
	}

	/** Adds the "+" of frame i to holder; a tap on either selects the frame. */
	private void addPlus(ViewGroup holder, int i) {
		ImageView plus = new ImageView(this);
		plus.setId(i);
		plus.setImageResource(android.R.drawable.ic_input_add);
		plus.setScaleType(ImageView.ScaleType.CENTER);
		FrameSelectListener select = new FrameSelectListener(this, plus);
		plus.setOnClickListener(select);
		// The holder gets the same listener, so a tap anywhere in an empty frame counts, not only
		// on the icon.
		holder.setOnClickListener(select);
		holder.addView(plus, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Border size is the gap between frames: half of it on each frame and around the grid. */
	private void applyBorderSize(int size) {
		borderSize = size;
		View root = collageContainer.getChildAt(0);
		// Half as root padding plus half as each frame's margin gives the full size at the edge
		// and between frames. Size 20 gives 10 + 10 = 20 at the edge and 10 + 10 = 20 between two
		// frames. An odd size such as 7 loses a pixel, giving 6.
		root.setPadding(size / 2, size / 2, size / 2, size / 2);
		for (int i = 1; i <= frameCount; i++) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getFrame(i).getLayoutParams();
			params.setMargins(size / 2, size / 2, size / 2, size / 2);
			// Set again so the next layout pass applies the new margins.
			getFrame(i).setLayoutParams(params);
		}
		// Frame edges move with the margins, so the handles are placed again.
		placeHandles();
	}

	/** In colour-mask templates the border also insets the photo in the centre frame. */
	private void applyMaskBorderSize(int size) {
		// Uses the full size, not half, on all four sides. It is called only for colour-mask
		// templates, where centerFrame is set.
		centerFrame.setPadding(size, size, size, size);
	}

	private void selectFrame(int i) {
		// The old highlight goes first, so at most one frame shows as selected.
		clearSelection();
		// Set even when getFrame finds nothing; activeSlot is then null and no highlight appears.
		selectedFrame = i;
		activeSlot = getFrame(i);
		if (activeSlot != null) {
			activeSlot.setForeground(getResources().getDrawable(R.drawable.frame_selected));
		}
	}

	private void clearSelection() {
		if (activeSlot != null) {
			activeSlot.setForeground(null);
		}
		// selectedFrame is left unchanged, so a result that arrives later still knows its target
		// frame.
		activeSlot = null;
	}

	/** Puts the bitmap into the selected frame as its photo, replacing the one it had. */
	private void setFrameBitmap(Bitmap bitmap) {
		// Needs selectedFrame to name an existing frame, because getFrame returns null otherwise.
		FrameLayout frame = getFrame(selectedFrame);
		// A previous photo always sits at index 0, so it is replaced rather than stacked.
		if (frame.getChildAt(0) instanceof SandboxView) {
			frame.removeViewAt(0);
		}
		SandboxView photo = new SandboxView(this, bitmap);
		// Relies on child 0 now being the frame's "+" ImageView, which the cast requires. Taps on
		// the photo reuse it, so they select this same frame.
		photo.setOnClickListener(new FrameSelectListener(this, (ImageView) frame.getChildAt(0)));
		// Hidden rather than removed, so the "+" can still serve the photo's listener.
		frame.getChildAt(0).setVisibility(View.GONE);
		// Index 0 keeps the photo below the frame's other children and keeps the rule the next
		// replacement depends on.
		frame.addView(photo, 0);
	}

	/** Whether the template shows frame i's photo in the mask view. */
	private boolean isMasked(int i) {
		// && binds tighter than ||, so every frame of a shape template is masked, but only frame 3
		// of a colour-mask template.
		return isShapeTemplate(layoutIndex) || isColorMaskTemplate(layoutIndex) && i == 3;
	}

	/** Puts a photo into frame i, or into the mask view where the template masks that frame. */
	public final void placePhoto(int i, Bitmap bitmap) {
		if (isMasked(i)) {
			// Clearing the mask view first drops the previous photo, so the new one replaces it.
			prepareMaskView();
			SandboxView photo = new SandboxView(this, bitmap);
			// The mask comes from the mask view's background at its intrinsic size and is
			// stretched over the photo view when drawn.
			photo.setMaskBitmap(maskView.getMaskBitmap());
			maskView.addView(photo);
			// The mask view and its frame stop handling taps, which now go to the photo.
			maskView.setOnClickListener(null);
			(isShapeTemplate(layoutIndex) ? maskFrame : centerFrame).setOnClickListener(null);
			// Child 0 is the "+" that prepareMaskView has just added, so taps on the photo select
			// the masked frame.
			photo.setOnClickListener(new FrameSelectListener(this, (ImageView) maskView.getChildAt(0)));
			// Always 1, since the mask view holds a single photo.
			maskedFrameCount = 1;
			// selectFrame is not called here, so a masked frame never gets the foreground
			// highlight.
			selectedFrame = i;
		} else {
			// selectFrame sets selectedFrame, which setFrameBitmap then reads, so this order is
			// required.
			selectFrame(i);
			setFrameBitmap(bitmap);
		}
	}

	/** The photo of the selected frame, or null when it has none. */
	public final SandboxView selectedPhoto() {
		// Looks in the mask view for a masked frame and in the frame otherwise. getFrame gives
		// null for 0 or for an unknown number.
		ViewGroup holder = isMasked(selectedFrame) ? maskView : getFrame(selectedFrame);
		if (holder == null) {
			return null;
		}
		// All children are scanned because the photo's index differs: it comes after the "+" in
		// the mask view and at 0 in a frame.
		for (int i = 0; i < holder.getChildCount(); i++) {
			if (holder.getChildAt(i) instanceof SandboxView) {
				return (SandboxView) holder.getChildAt(i);
			}
		}
		return null;
	}

	/** A tap on a frame: an empty one opens the frame-by-frame picker there, a filled one offers its actions. */
	private void onFrameClicked(int frameNumber) {
		// The frame is selected before the branch, so both the picker's result and the popup's
		// actions go to it.
		selectFrame(frameNumber);
		if (selectedPhoto() == null) {
			ArrayList<SelectedImage> images = new ArrayList<>();
			// Only frames within this template that hold a path are sent, each with its 1-based
			// number. With imagePaths [a, "", b] and 3 frames, the picker gets a at 1 and b at 3.
			for (int i = 0; i < imagePaths.size() && i < frameCount; i++) {
				if (!imagePaths.get(i).isEmpty()) {
					images.add(new SelectedImage(imagePaths.get(i), i + 1));
				}
			}
			Intent intent = new Intent(this, AlbumSelectActivity.class);
			intent.putExtra("grid_no", layoutIndex);
			intent.putExtra("frame_no", frameNumber);
			intent.putExtra("limit", frameCount);
			intent.putParcelableArrayListExtra("images", images);
			startActivityForResult(intent, REQUEST_ALBUM);
		} else {
			// The anchor is the highlighted frame, or the mask view when selectFrame found no
			// FrameLayout.
			actionPopup.b(activeSlot != null ? activeSlot : maskView);
		}
	}

	/** Opens the picker for all the frames; a filled selected frame is the one to replace. */
	public void pickImage() {
		Intent intent = new Intent(this, SelectImagesActivity.class);
		// frame_number carries frameCount here, and pic_frame_count carries selectedFrame.
		intent.putExtra("frame_number", frameCount);
		intent.putExtra("pic_frame_count", selectedFrame);
		// The extra is copied when the intent is sent, and imagePaths itself is replaced only when
		// a result comes back.
		intent.putStringArrayListExtra("selected_images_list", imagePaths);
		// The frame to replace, or 0: selectedFrame is sent only when that frame holds a photo and
		// has a recorded path. The photos button sets selectedFrame to 0 first, so it always sends
		// 0.
		intent.putExtra("frame_count",
				selectedPhoto() != null && selectedFrame <= imagePaths.size() ? selectedFrame : 0);
		startActivityForResult(intent, REQUEST_PICK);
	}

	/** Opens the photo at uri in the editor; its result goes into the selected frame. */
	private void loadImage(Uri uri) {
		// A null uri is ignored, and image keeps its previous value.
		if (uri == null) {
			return;
		}
		image = uri;
		Intent intent = new Intent(this, ImageRemake.class);
		intent.setData(uri);
		// picresolution is frameSize, the side of the collage in pixels.
		intent.putExtra("picresolution", frameSize);
		intent.putExtra("tool_title", TOOL_TITLES);
		// The result comes back under REQUEST_EDIT and goes into selectedFrame, which must stay
		// the same until then.
		startActivityForResult(intent, REQUEST_EDIT);
	}

	/** Takes the selection highlight off the slot once its action is chosen. */
	private void refreshSlot(FrameLayout slot) {
		// Null is allowed, for when no frame was highlighted.
		if (slot != null) {
			slot.setForeground(null);
		}
		actionPopup.a();
	}

	/** Saves the bitmap as a temporary JPEG for the editor; its media entry goes after the scan. */
	public Uri getImageUri(Context context, Bitmap bitmap) {
		// A dot-prefixed name with a timestamp, in the PhotoCollage folder under external storage,
		// gives a hidden file with a fresh name each call.
		File file = saveJpeg(bitmap, "PhotoCollage/.temp_" + System.currentTimeMillis() + ".jpg");
		if (file == null) {
			return null;
		}
		// The Uri is returned at once without waiting for the scan; the file is already fully
		// written.
		MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null,
				new TempFileDeleteListener(this, true));
		return Uri.fromFile(file);
	}

	public final File saveJpeg(Bitmap bitmap, String name) {
		// Relative to the external storage root. Any folders in name are created by mkdirs; if
		// that fails, the stream below throws.
		File file = new File(Environment.getExternalStorageDirectory(), name);
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			// JPEG at quality 95 of 100. JPEG has no alpha, so any transparency is lost.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
			out.close();
			return file;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Decodes the photo at path (a file path or a file Uri), scaled down to about the collage size. */
	public final Bitmap decodePhoto(String path) {
		return new ThumbnailDecoder(this).decode(Uri.parse(path).getPath(),
				(int) (frameSize / getResources().getDisplayMetrics().density));
	}

	/** Whether frame i already holds the photo at path, as recorded; such a frame keeps its edits and moves. */
	private static boolean holdsPhoto(ArrayList<String> recorded, int i, String path) {
		// Frames count from 1 and the list from 0, hence i - 1. A frame past the end of the list
		// holds nothing recorded, and checking that first keeps get in range. Callers pass i of at
		// least 1.
		return i <= recorded.size() && path.equals(recorded.get(i - 1));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
			ArrayList<String> paths = data.getStringArrayListExtra("imagePathList");
			if (paths == null) {
				return;
			}
			// The old list is kept for comparison. A frame whose path has not changed is not
			// decoded again, so its moves and zoom stay.
			ArrayList<String> placed = imagePaths;
			// The returned list becomes the record even for paths past frameCount, which are never
			// placed.
			imagePaths = paths;
			// Example: old [a, b] and new [a, c, d] in a 3-frame template keep frame 1 and decode
			// and place frames 2 and 3.
			for (int i = 1; i <= frameCount && i <= paths.size(); i++) {
				Bitmap bitmap = holdsPhoto(placed, i, paths.get(i - 1)) ? null : decodePhoto(paths.get(i - 1));
				// A null bitmap, whether from a kept frame or a failed decode, leaves the frame as
				// it is.
				if (bitmap != null) {
					// image records the last photo placed, as a file Uri.
					image = Uri.fromFile(new File(paths.get(i - 1)));
					placePhoto(i, bitmap);
				}
			}
			// placePhoto highlighted each frame in turn, and the last highlight is removed here.
			clearSelection();
		} else if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
			// Each picked image names its own frame. Positions outside 1..frameCount and frames
			// that already hold the same path are skipped.
			ArrayList<SelectedImage> images = data.getParcelableArrayListExtra("images");
			for (SelectedImage picked : images) {
				Bitmap bitmap = picked.position > 0 && picked.position <= frameCount
						&& !holdsPhoto(imagePaths, picked.position, picked.path) ? decodePhoto(picked.path) : null;
				if (bitmap != null) {
					image = Uri.fromFile(new File(picked.path));
					// Recorded by frame; frames still empty before it keep "".
					while (imagePaths.size() < picked.position) {
						imagePaths.add("");
					}
					imagePaths.set(picked.position - 1, picked.path);
					placePhoto(picked.position, bitmap);
				}
			}
			clearSelection();
		} else if (requestCode == REQUEST_EDIT && resultCode == RESULT_EDITED && data != null
				&& data.getData() != null) {
			// The Uri string is parsed back into a path inside decodePhoto.
			Bitmap bitmap = decodePhoto(data.getData().toString());
			if (bitmap != null) {
				// The edited file is scanned, and placed, only after a successful decode.
				MediaScannerConnection.scanFile(this, new String[] { data.getData().getPath() }, null,
						new MediaScanIgnoreListener(this));
				// The photo goes to selectedFrame, the frame that was selected when the editor
				// opened.
				placePhoto(selectedFrame, bitmap);
				clearSelection();
			}
		}
	}

	/** Draws the collage, saves it and opens the share screen with it. */
	public final void saveCollage() {
		// The highlight is removed first so it is not drawn into the saved image.
		clearSelection();
		// Sized to the container as laid out on screen, so the output has screen resolution. A
		// container that has not been laid out yet has width 0, and createBitmap throws.
		Bitmap collage = Bitmap.createBitmap(collageContainer.getWidth(), collageContainer.getHeight(),
				Bitmap.Config.ARGB_8888);
		// draw renders the whole view tree, frames, masks and photos, at their current positions.
		collageContainer.draw(new Canvas(collage));
		File file = saveJpeg(collage, "PhotoCollage/collage_" + System.currentTimeMillis() + ".jpg");
		if (file == null) {
			Toast.makeText(this, "Could not save the collage.", Toast.LENGTH_SHORT).show();
			return;
		}
		// The scan is started but not awaited; the share screen opens right away.
		MediaScannerConnection.scanFile(this, new String[] { file.getAbsolutePath() }, null,
				new FramesMediaScanListener(this));
		Intent intent = new Intent(this, ShareActivity.class);
		// A file Uri, since Photoshare reads the image back through getPath.
		intent.setData(Uri.fromFile(file));
		startActivity(intent);
	}

	private void reloadAd() {
		adButton.setVisibility(View.GONE);
		// One loader accepts both app-install and content ads, and the kind that arrives decides
		// the popup's layout. Failures go to AdFailedListener.
		new AdLoader.Builder(this, AD_UNIT_ID)
				.forAppInstallAd(new AppInstallAdListener(this))
				.forContentAd(new ContentAdListener(this))
				.withAdListener(new AdFailedListener(this))
				.build().loadAd(new AdRequest.Builder().build());
	}

	/** Opens the native ad popup with the ad that arrived last. */
	public final void showAdPopup() {
		// The button's animation is cleared before the button is hidden.
		adButton.clearAnimation();
		adButton.setVisibility(View.GONE);
		View adView;
		// isAppInstallAd must match the class of nativeAd, or the cast below throws.
		if (isAppInstallAd) {
			NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
			// Inflated without a parent, so the view gets its layout params when it is added to
			// the placeholder.
			NativeAppInstallAdView view = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup, null);
			// Video lifecycle events of this ad go to FramesVideoCallback.
			ad.getVideoController().setVideoLifecycleCallbacks(new FramesVideoCallback(this));
			view.setIconView(view.findViewById(R.id.popup_appinstall_app_icon));
			// The icon is optional and is set only when present.
			if (ad.getIcon() != null) ((ImageView) view.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
			view.setHeadlineView(view.findViewById(R.id.popup_appinstall_headline));
			view.setBodyView(view.findViewById(R.id.popup_appinstall_body));
			view.setCallToActionView(view.findViewById(R.id.popup_appinstall_call_to_action));
			// Each of the two layouts has its own close control and its own listener.
			view.findViewById(R.id.close_ad_popup).setOnClickListener(new ResetFramesListener(this));
			// setNativeAd comes after the asset views are registered, so they are tracked as this
			// ad's views.
			view.setNativeAd(ad);
			adView = view;
		} else {
			NativeContentAdView view = (NativeContentAdView) getLayoutInflater().inflate(R.layout.native_content_ads, null);
			view.setHeadlineView(view.findViewById(R.id.contentAdsTitle));
			view.setBodyView(view.findViewById(R.id.contentAdsBody));
			view.setCallToActionView(view.findViewById(R.id.contentAction));
			view.findViewById(R.id.close_ad_content).setOnClickListener(new ClearFramesListener(this));
			view.setNativeAd(nativeAd);
			adView = view;
		}
		// Both ad view classes extend NativeAdView, so the text fields they share are filled once
		// through that type.
		com.google.android.gms.ads.formats.NativeAdView shown = (com.google.android.gms.ads.formats.NativeAdView) adView;
		((TextView) shown.getHeadlineView()).setText(nativeAd.getHeadline());
		((TextView) shown.getBodyView()).setText(nativeAd.getBody());
		((Button) shown.getCallToActionView()).setText(nativeAd.getCallToAction());
		// Clearing the placeholder first keeps a single popup at a time.
		adPlaceholder.removeAllViews();
		adPlaceholder.addView(adView);
		adContainer.setVisibility(View.VISIBLE);
		popupShown = true;
	}

	@Override
	public void onBackPressed() {
		if (popupShown) {
			// Back closes the popup instead of the activity and starts a new ad request.
			adPlaceholder.removeAllViews();
			adContainer.setVisibility(View.GONE);
			popupShown = false;
			reloadAd();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		// While the popup is open, taps on the screen's own buttons do nothing.
		if (popupShown) {
			return;
		}
		int id = v.getId();
		if (id == R.id.save_button) {
			saveCollage();
		} else if (id == R.id.photos_button) {
			// 0 tells pickImage that no frame is being replaced.
			selectedFrame = 0;
			pickImage();
		} else if (id == R.id.color_button) {
			// The dialog opens at the last chosen colour, and ColorPickListener receives the new
			// one.
			new ColorPickerDialog(this, selectedColor, new ColorPickListener(this)).show();
		} else if (id == R.id.ad_button) {
			showAdPopup();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs for every change, from the user or from code, so margins follow the bar live while
		// it is dragged.
		applyBorderSize(progress);
		// hasBorder reads the borderSize just set, so the inset of the mask frame changes only for
		// progress above 0.
		if (hasBorder(this) && isColorMaskTemplate(layoutIndex)) {
			applyMaskBorderSize(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/*
	 * Static accessors for the listeners in app.listeners, which take the activity as their first
	 * argument.
	 */
	public static void setNativeAd(FramesActivity a, NativeAd ad) {
		// The accessors below only read, write or forward to the members with matching names.
		a.nativeAd = ad;
	}

	public static View getAdButton(FramesActivity a) {
		return a.adButton;
	}

	public static void setPopupShown(FramesActivity a, boolean shown) {
		a.popupShown = shown;
	}

	public static void reloadAd(FramesActivity a) {
		a.reloadAd();
	}

	public static void setSelectedColor(FramesActivity a, int color) {
		a.selectedColor = color;
	}

	public static int getSelectedColor(FramesActivity a) {
		return a.selectedColor;
	}

	public static void setPatternBackground(FramesActivity a, boolean pattern) {
		a.patternBackground = pattern;
	}

	public static FrameLayout getCollageContainer(FramesActivity a) {
		return a.collageContainer;
	}

	public static ColorMaskView getColorMaskView(FramesActivity a) {
		return a.colorMaskView;
	}

	public static int getLayoutIndex(FramesActivity a) {
		return a.layoutIndex;
	}

	public static void setLayoutIndex(FramesActivity a, int index) {
		a.layoutIndex = index;
	}

	public static int[] getLayoutIcons(FramesActivity a) {
		return a.layoutIcons;
	}

	/**
	 * Clears the highlight before the template changes, so activeSlot does not point into the
	 * template that is about to be removed.
	 */
	public static void prepareFrameChange(FramesActivity a) {
		a.clearSelection();
		a.actionPopup.a();
	}

	public static int getFrameCount(FramesActivity a) {
		return a.frameCount;
	}

	public static void inflateLayout(FramesActivity a) {
		a.inflateLayout();
	}

	public static int getBorderSize(FramesActivity a) {
		return a.borderSize;
	}

	public static void applyBorderSize(FramesActivity a, int size) {
		a.applyBorderSize(size);
	}

	public static void applyMaskBorderSize(FramesActivity a, int size) {
		a.applyMaskBorderSize(size);
	}

	/**
	 * Any positive size counts as a border.
	 */
	public static boolean hasBorder(FramesActivity a) {
		return a.borderSize > 0;
	}

	public static MaskView getMaskView(FramesActivity a) {
		return a.maskView;
	}

	public static void prepareMaskView(FramesActivity a) {
		a.prepareMaskView();
	}

	public static void setMaskedFrameCount(FramesActivity a, int count) {
		a.maskedFrameCount = count;
	}

	public static int getMaskedFrameCount(FramesActivity a) {
		return a.maskedFrameCount;
	}

	public static FrameLayout getCenterFrame(FramesActivity a) {
		return a.centerFrame;
	}

	public static FrameLayout getMaskFrame(FramesActivity a) {
		return a.maskFrame;
	}

	public static void selectFrame(FramesActivity a, int i) {
		a.selectFrame(i);
	}

	public static void setFrameBitmap(FramesActivity a, Bitmap bitmap) {
		a.setFrameBitmap(bitmap);
	}

	public static void clearSelection(FramesActivity a) {
		a.clearSelection();
	}

	public static void setPortrait(FramesActivity a, boolean portrait) {
		a.portrait = portrait;
	}

	public static LinearLayout.LayoutParams getFrameLayoutParams(FramesActivity a) {
		return a.frameLayoutParams;
	}

	public static int getFrameSize(FramesActivity a) {
		return a.frameSize;
	}

	public static View getFrameContainer(FramesActivity a) {
		return a.frameContainer;
	}

	public static Uri getImage(FramesActivity a) {
		return a.image;
	}

	public static void loadImage(FramesActivity a, Uri uri) {
		a.loadImage(uri);
	}

	public static void setLayoutType(FramesActivity a, int type) {
		a.layoutType = type;
	}

	/**
	 * Null when the selected frame has no photo. The bitmap is the decoded original, without the
	 * view's moves.
	 */
	public static Bitmap getSelectedImage(FramesActivity a) {
		SandboxView photo = a.selectedPhoto();
		return photo == null ? null : photo.getBitmap();
	}

	public static FrameLayout getActiveSlot(FramesActivity a) {
		return a.activeSlot;
	}

	public static void refreshSlot(FramesActivity a, FrameLayout slot) {
		a.refreshSlot(slot);
	}

	public static e_2 getActionPopup(FramesActivity a) {
		return a.actionPopup;
	}

	public static void onFrameClicked(FramesActivity a, int frameNumber) {
		a.onFrameClicked(frameNumber);
	}

	public static int getHandleSize(FramesActivity a) {
		return a.handleSize;
	}

	/**
	 * Indexes match handleViews: modes 1 to 6 and 10 to 15, without 13.
	 */
	public static void setHandleParams1(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[1] = p; }
	public static void setHandleParams2(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[2] = p; }
	public static void setHandleParams3(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[3] = p; }
	public static void setHandleParams4(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[4] = p; }
	public static void setHandleParams5(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[5] = p; }
	public static void setHandleParams6(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[6] = p; }
	public static void setHandleParams10(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[10] = p; }
	public static void setHandleParams11(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[11] = p; }
	public static void setHandleParams12(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[12] = p; }
	public static void setHandleParams14(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[14] = p; }
	public static void setHandleParams15(FramesActivity a, RelativeLayout.LayoutParams p) { a.handleParams[15] = p; }

	/**
	 * The getters return null for a mode until its setter has run.
	 */
	public static RelativeLayout.LayoutParams getHandleParams1(FramesActivity a) { return a.handleParams[1]; }
	public static RelativeLayout.LayoutParams getHandleParams2(FramesActivity a) { return a.handleParams[2]; }
	public static RelativeLayout.LayoutParams getHandleParams3(FramesActivity a) { return a.handleParams[3]; }
	public static RelativeLayout.LayoutParams getHandleParams4(FramesActivity a) { return a.handleParams[4]; }
	public static RelativeLayout.LayoutParams getHandleParams5(FramesActivity a) { return a.handleParams[5]; }
	public static RelativeLayout.LayoutParams getHandleParams6(FramesActivity a) { return a.handleParams[6]; }
	public static RelativeLayout.LayoutParams getHandleParams10(FramesActivity a) { return a.handleParams[10]; }
	public static RelativeLayout.LayoutParams getHandleParams11(FramesActivity a) { return a.handleParams[11]; }
	public static RelativeLayout.LayoutParams getHandleParams12(FramesActivity a) { return a.handleParams[12]; }
	public static RelativeLayout.LayoutParams getHandleParams14(FramesActivity a) { return a.handleParams[14]; }
	public static RelativeLayout.LayoutParams getHandleParams15(FramesActivity a) { return a.handleParams[15]; }

	/**
	 * Views exist for the same modes as the params; other indexes would be null.
	 */
	public static View getHandleView1(FramesActivity a) { return a.handleViews[1]; }
	public static View getHandleView2(FramesActivity a) { return a.handleViews[2]; }
	public static View getHandleView3(FramesActivity a) { return a.handleViews[3]; }
	public static View getHandleView4(FramesActivity a) { return a.handleViews[4]; }
	public static View getHandleView5(FramesActivity a) { return a.handleViews[5]; }
	public static View getHandleView6(FramesActivity a) { return a.handleViews[6]; }
	public static View getHandleView10(FramesActivity a) { return a.handleViews[10]; }
	public static View getHandleView11(FramesActivity a) { return a.handleViews[11]; }
	public static View getHandleView12(FramesActivity a) { return a.handleViews[12]; }
	public static View getHandleView14(FramesActivity a) { return a.handleViews[14]; }
	public static View getHandleView15(FramesActivity a) { return a.handleViews[15]; }

	/**
	 * One photo in a frame. A drag moves it, two fingers scale and rotate it, and a tap clicks
	 * it. With a mask bitmap only the mask's opaque part of the photo shows.
	 */
	public static class SandboxView extends View {
		public final Bitmap bitmap;
		public Bitmap maskBitmap;
		public final Matrix matrix = new Matrix();
		public final MultiTouchTracker touches = new MultiTouchTracker(10);
		/**
		 * Filtering smooths the bitmap when it is scaled or rotated.
		 */
		public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		/**
		 * True once the current gesture has moved or pinched; a gesture without movement counts as
		 * a tap.
		 */
		public boolean moved;

		public SandboxView(Context context, Bitmap bitmap) {
			super(context);
			this.bitmap = bitmap;
			// DST_IN keeps the photo's pixels only where the mask is opaque, scaled by the mask's
			// alpha.
			maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		}

		public Bitmap getBitmap() {
			return bitmap;
		}

		public void setMaskBitmap(Bitmap mask) {
			maskBitmap = mask;
			invalidate();
		}

		/** The photo starts centred and scaled to cover the view. */
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// The larger ratio makes the photo cover the view and crops the other side. A 400x300
			// bitmap in a 600x600 view gives max(1.5, 2) = 2, so 800x600, shifted by -100 across
			// to centre it.
			float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
			// setScale resets the matrix, so earlier moves are lost whenever the size changes.
			matrix.setScale(scale, scale);
			matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (maskBitmap == null) {
				canvas.drawBitmap(bitmap, matrix, paint);
				return;
			}
			// An offscreen layer, so DST_IN masks only the photo and not whatever the parent drew
			// beneath it.
			int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
			canvas.drawBitmap(bitmap, matrix, paint);
			// The mask is stretched over the whole view, independent of the photo's matrix, so it
			// stays fixed while the photo moves.
			canvas.drawBitmap(maskBitmap, null, new android.graphics.Rect(0, 0, getWidth(), getHeight()), maskPaint);
			canvas.restoreToCount(layer);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				moved = false;
			}
			touches.update(event);
			// With one finger the photo pans by that finger's movement since the previous event.
			if (touches.countActivePointers() == 1) {
				Vector2D move = touches.getMovement(event.getPointerId(0));
				matrix.postTranslate(move.x, move.y);
				moved |= move.length() > 0;
			} else if (touches.countActivePointers() >= 2 && touches.isPointerDown(0) && touches.isPointerDown(1)) {
				Vector2D before = touches.getDelta(0, 1);
				Vector2D now = touches.getStartDelta(0, 1);
				Vector2D pivot = touches.getPoint(0);
				if (before.length() > 0) {
					// Fingers 100 pixels apart in before and 120 in now scale the photo by 1.2. A
					// zero length in before is skipped.
					float scale = now.length() / before.length();
					matrix.postScale(scale, scale, pivot.x, pivot.y);
					matrix.postRotate((float) Math.toDegrees(Vector2D.angleBetween(before, now)), pivot.x, pivot.y);
				}
				// Any two-finger event counts as moved, so ending a pinch never clicks.
				moved = true;
			}
			if (event.getActionMasked() == MotionEvent.ACTION_UP && !moved) {
				// A gesture that ends without moving becomes a click, which the frame's select
				// listener receives.
				performClick();
			}
			invalidate();
			// Always true, so this view keeps every gesture that reaches it.
			return true;
		}
	}

	/** Holds the masked photo of a shape or colour-mask template; its background is the shape. */
	public static class MaskView extends FrameLayout {
		public MaskView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		/** The shape as a bitmap; its opaque part is what shows of the photo, stretched to the view. */
		public Bitmap getMaskBitmap() {
			Drawable shape = getBackground();
			// At least 1x1, because a drawable without an intrinsic size reports -1 and
			// createBitmap rejects sizes of 0 or less. The view must have a background.
			Bitmap mask = Bitmap.createBitmap(Math.max(shape.getIntrinsicWidth(), 1),
					Math.max(shape.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
			// The bounds are saved and restored so drawing into the bitmap does not move the
			// background on screen.
			android.graphics.Rect bounds = shape.copyBounds();
			shape.setBounds(0, 0, mask.getWidth(), mask.getHeight());
			shape.draw(new Canvas(mask));
			shape.setBounds(bounds);
			return mask;
		}
	}

	/** The colour layer of a colour-mask template, tinted with the chosen background colour. */
	public static class ColorMaskView extends ImageView {
		/**
		 * Starts white. setmColor only stores the colour, and applyColor must follow for the view
		 * to change.
		 */
		public int mColor = Color.WHITE;

		public ColorMaskView(Context context, AttributeSet attrs) {
			super(context, attrs);
			// The colour fills the whole frame around the masked photo.
			setScaleType(ScaleType.FIT_XY);
		}

		public int getmColor() {
			return mColor;
		}

		public void setmColor(int color) {
			mColor = color;
		}

		public void applyColor() {
			// SRC_ATOP paints the colour only over the image's existing pixels and keeps its
			// transparency, so cut-out areas stay clear.
			setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
		}
	}
}
