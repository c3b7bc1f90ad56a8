/*
 * Lets the user type a caption and style it with a font from assets, a size from a gallery and a
 * colour from a picker dialog, then returns the text and the chosen style to the calling activity
 * as a result. onCreate looks up the views, wires the tab buttons and both galleries, and starts a
 * native ad request. loadNativeAd stores whichever ad arrives and sets appInstallMode, which tells
 * the popup button which layout and populate method to use. Back press or an ad's close button
 * hides the popup and requests a fresh ad. While popupShown is true, onClick ignores the tab, done
 * and popup buttons.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

import ui.colorpicker.ColorPickerDialog;

public class TextActivity1 extends Activity implements OnClickListener {
	public TextView addTextView;
	public ImageView fontStyleImage, fontSizeImage, fontColorImage;
	public int colorWhite, colorHighlight, colorFontButton;
	public int screenWidth, screenHeight;
	public LinearLayout fontStyleLayout, fontSizeLayout;
	public Gallery fontStyleGallery, fontSizeGallery;
	public String textWhatEntered = null;
	public EditText textEditor = null;
	/**
	 * Stays null until a font is tapped, so the "typeface" extra in the result can be null.
	 */
	public String typefaceName=null;
	public LinearLayout fontsButton;
	public LinearLayout colorButton;
	public LinearLayout sizeButton;
	public LinearLayout doneButton;
	/**
	 * Set by whichever loader callback ran last. It picks which ad field and which popup layout
	 * are used.
	 */
	public boolean appInstallMode;

	/**
	 * Shares its index with fontImages: gallery position N shows fontImages[N] and loads
	 * fontNames[N]. Both arrays hold 10 entries, so every gallery position has a file.
	 */
	public String[] fontNames = {"Creator_Campotype_smcp.otf","Gangnam.ttf","GREEB___.ttf", 
			"ITCEDSCR.TTF", "Little Snorlax.ttf", "Miss Smarty Pants Skinny.ttf", 
			"Miss Smarty Pants.ttf", "POSTOFFICE.ttf", "riesling.ttf", 
			"SouthernAire_Personal_Use_Only.ttf"};

	public Integer[] fontImages = {R.drawable.font1_creator, R.drawable.font2_gangnam, R.drawable.font3_greet, 
			R.drawable.font4_itcedscr, R.drawable.font5_little, R.drawable.font6_miss, 
			R.drawable.font7_miss, R.drawable.font8_postoffice, R.drawable.font9_riesling, 
			R.drawable.font10_southern};

	/**
	 * 20 entries, which matches the size cases 0 to 19 in the size gallery listener.
	 */
	public Integer[] sizeImages = {R.drawable.text_22, R.drawable.text_26, R.drawable.text_30,  
			R.drawable.text_34, R.drawable.text_38, R.drawable.text_42,  
			R.drawable.text_46, R.drawable.text_50, R.drawable.text_54,  
			R.drawable.text_58, R.drawable.text_62, R.drawable.text_66,  
			R.drawable.text_70, R.drawable.text_74, R.drawable.text_78,  
			R.drawable.text_82, R.drawable.text_86, R.drawable.text_90,  
			R.drawable.text_94, R.drawable.text_98};

	public Typeface typeface = null;
	/**
	 * TextView.setTextSize(float) reads this value as scaled pixels. If no size is tapped, the
	 * result carries this starting value.
	 */
	public float textSize = 100;
	/**
	 * onCreate replaces this with white before anything reads it.
	 */
	public int textColor = 0;

	/**
	 * Read at the top of onClick, so the main buttons do nothing while an ad popup is open.
	 */
	public boolean popupShown = false;
	public LinearLayout popupButton;
	public FrameLayout adPlaceholder;
	public LinearLayout adContainer;
	public Animation scaleAnimation;
	public ImageView popUpImage;

	/**
	 * Each highlight method tints the chosen tab with colorHighlight and the others with their
	 * resting tint. The colour tab rests at colorFontButton, not white.
	 */
	public final void highlightFontTab() {
		fontStyleImage.setColorFilter(colorHighlight);
		fontSizeImage.setColorFilter(colorWhite);
		fontColorImage.setColorFilter(colorFontButton);
	}

	public final void highlightSizeTab() {
		fontStyleImage.setColorFilter(colorWhite);
		fontSizeImage.setColorFilter(colorHighlight);
		fontColorImage.setColorFilter(colorFontButton);
	}

	public final void highlightColorTab() {
		fontStyleImage.setColorFilter(colorWhite);
		fontSizeImage.setColorFilter(colorWhite);
		fontColorImage.setColorFilter(colorHighlight);
	}

	/**
	 * The dialog always opens on green, whatever colour was picked before. The callback stores the
	 * colour for the result and finds the editor by id again, which is the same view held in the
	 * textEditor field.
	 */
	public void showColorPicker() {
		ColorPickerDialog dialog = new ColorPickerDialog(this, Color.GREEN,
				new ColorPickerDialog.OnColorChangedListener() {
					@Override
					public void colorChanged(int color) {
						textColor = color;
						EditText textEditor = (EditText) findViewById(R.id.text_edt);
						textEditor.setTextColor(color);
					}
				});

		dialog.show();
	}

	/**
	 * The first back press while the ad popup is visible only closes it and requests a fresh ad.
	 * Any other back press finishes the activity as usual.
	 */
	@Override
	public void onBackPressed() {
		if(adContainer.getVisibility()==View.VISIBLE){
			loadNativeAd();
			adPlaceholder.removeAllViews();
			adContainer.setVisibility(View.GONE);
			popupShown=false;
		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		if(popupShown){

		}else{
			switch (v.getId()) {
			case R.id.btnFonts:
				fontStyleLayout.setVisibility(View.VISIBLE);
				fontSizeLayout.setVisibility(View.GONE);
				highlightFontTab();
				break;
			case R.id.btnSize:
				fontSizeLayout.setVisibility(View.VISIBLE);
				fontStyleLayout.setVisibility(View.GONE);
				highlightSizeTab();
				break;
			case R.id.btnColor:
				highlightColorTab();
				showColorPicker();
				break;
			case R.id.btnDoneText:
				// Only an empty string is refused; text made of spaces is returned as is.
				textWhatEntered = textEditor.getText().toString();

				if (textWhatEntered.length() == 0) {
					Toast.makeText(getApplicationContext(),"Please Enter Some Message",Toast.LENGTH_SHORT).show();
				} else{
					// The caller receives "text" as a String, "textcolor" as an int, "textsize" as
					// a float and "typeface" as the asset file name, which can be null.
					Intent resultIntent = new Intent();
					resultIntent.putExtra("text", textWhatEntered);
					resultIntent.putExtra("textcolor", textColor);
					resultIntent.putExtra("textsize", textSize);
					resultIntent.putExtra("typeface", typefaceName);
					setResult(RESULT_OK, resultIntent);
					TextActivity1.this.finish();
				}
				break;
			case R.id.popupButton:
				// With no ad loaded yet, or none after a failed request, the popup stays closed.
				if ((appInstallMode ? appInstallAd : contentAd) == null) break;
				// Stops and clears any scale animation on the button before hiding and disabling
				// it.
				scaleAnimation.cancel();
				scaleAnimation.reset();
				popupButton.clearAnimation();
				popupButton.setVisibility(View.GONE);
				popupButton.setEnabled(false);
				adContainer.setVisibility(View.VISIBLE);
				popupShown=true;
				if(adContainer.getVisibility()==View.VISIBLE){
					NativeAdView adView;
					// Uses the same mode that the null check above tested, so the ad passed to the
					// populate method is not null.
					if (appInstallMode) {
						adView = (NativeAppInstallAdView)
								getLayoutInflater().inflate(R.layout.ad_app_install_popup, null);
						populateAppInstallAd(appInstallAd,(NativeAppInstallAdView)adView);
					}else {
						adView = (NativeContentAdView) getLayoutInflater()
								.inflate(R.layout.native_content_ads, null);
						populateContentAd(contentAd,(NativeContentAdView)adView);
					}
					// Clears the placeholder first so only one ad view sits in it.
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(adView);
				}
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.textsyles1);

		// The BEBASNEUE_BOLD font styles only the header label, not the editor.
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/BEBASNEUE_BOLD.OTF");
		addTextView=(TextView)findViewById(R.id.addtextview);
		addTextView.setTypeface(type);

		fontStyleImage = (ImageView) findViewById(R.id.font_style_img);
		fontSizeImage = (ImageView) findViewById(R.id.font_size_img);
		fontColorImage = (ImageView) findViewById(R.id.font_color_img);

		colorWhite = ContextCompat.getColor(this, R.color.white);
		colorHighlight = ContextCompat.getColor(this, R.color.highlight_color);
		colorFontButton = ContextCompat.getColor(this, R.color.font_color_btn);

		textEditor = (EditText) findViewById(R.id.text_edt);

		// The screen size is kept for populateAppInstallAd, which sizes the media view to
		// screenWidth by screenHeight/3.5. For example, 1080x1920 gives 1080 by 548.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		// White is the default colour returned when the picker is never used.
		textColor = Color.WHITE;
		textEditor.setTextColor(textColor);
		textEditor.setTextSize(textSize);

		fontStyleLayout = (LinearLayout) findViewById(R.id.font_style_lay);
		fontSizeLayout = (LinearLayout) findViewById(R.id.font_size_lay);

		fontsButton = (LinearLayout) findViewById(R.id.btnFonts);
		fontsButton.setOnClickListener(this);

		colorButton = (LinearLayout) findViewById(R.id.btnColor);
		colorButton.setOnClickListener(this);

		sizeButton = (LinearLayout) findViewById(R.id.btnSize);
		sizeButton.setOnClickListener(this);

		doneButton = (LinearLayout) findViewById(R.id.btnDoneText);
		doneButton.setOnClickListener(this);

		fontStyleGallery = (Gallery) findViewById(R.id.font_style_ga);
		fontStyleGallery.setAdapter(new FontGalleryAdapter(this));
		fontStyleGallery.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every tap re-reads the font file from assets. typefaceName records which file was
				// chosen so the caller can load the same one.
				typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[position]);
				typefaceName=fontNames[position];
				textEditor.setTypeface(typeface);
			}
		});

		fontSizeGallery = (Gallery) findViewById(R.id.font_size_ga);
		fontSizeGallery.setAdapter(new SizeGalleryAdapter(this));
		fontSizeGallery.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each position maps to 11 + 2 × position. For example, position 0 gives 11,
				// position 5 gives 21 and position 19 gives 49. The gallery has exactly 20 items,
				// so every tap hits a case.
				switch (position) {
				case 0:
					textSize = 11f;
					break;
				case 1:
					textSize = 13f;
					break;
				case 2:
					textSize = 15f;
					break;
				case 3:
					textSize = 17f;
					break;
				case 4:
					textSize = 19f;
					break;
				case 5:
					textSize = 21f;
					break;
				case 6:
					textSize = 23f;
					break;
				case 7:
					textSize = 25f;
					break;
				case 8:
					textSize = 27f;
					break;
				case 9:
					textSize = 29f;
					break;
				case 10:
					textSize = 31f;
					break;
				case 11:
					textSize = 33f;
					break;
				case 12:
					textSize = 35f;
					break;
				case 13:
					textSize = 37f;
					break;
				case 14:
					textSize = 39f;
					break;
				case 15:
					textSize = 41f;
					break;
				case 16:
					textSize = 43f;
					break;
				case 17:
					textSize = 45f;
					break;
				case 18:
					textSize = 47f;
					break;
				case 19:
					textSize = 49f;
					break;
				}
				// The new size takes effect in the editor right away and is sent back when Done is
				// pressed.
				textEditor.setTextSize(textSize);
			}
		});

		// The ads SDK is initialised before the first loadNativeAd call at the end of onCreate.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		popupButton=(LinearLayout)findViewById(R.id.popupButton);
		adPlaceholder=(FrameLayout)findViewById(R.id.popup_adplaceholder);
		adContainer=(LinearLayout)findViewById(R.id.layoutContainer);
		scaleAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		popUpImage=(ImageView)findViewById(R.id.popUpImageView);
		// The bitmap is decoded only to read its width. Both sides are set from the width, so the
		// popup image is square. For example, a width of 200 gives 160x160.
		Bitmap bMap= BitmapFactory.decodeResource(getResources(), R.drawable.size);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.width = (int) (bMap.getWidth()*0.8);
		params.height = (int) (bMap.getWidth()*0.8);
		popUpImage.setLayoutParams(params);
		// Starts INVISIBLE, and the close paths later set it GONE. Both count as hidden, because
		// back press and the close buttons test only for VISIBLE.
		adContainer.setVisibility(View.INVISIBLE);
		popupButton.setOnClickListener(this);
		scaleAnimation.setRepeatCount(Animation.INFINITE);

		// The ad request is asynchronous, so a popup tap before an ad arrives hits the null check
		// in onClick and does nothing.
		loadNativeAd();
	}

	/**
	 * getView builds a new ImageView on every call and ignores convertView. getItem and getItemId
	 * both return the position itself, which is all the size listener uses.
	 */
	class SizeGalleryAdapter extends BaseAdapter {
		public int backgroundRes = 0;
		public Context context;

		public SizeGalleryAdapter(TextActivity1 c) {
			context = c;
		}

		@Override
		public int getCount() {
			return sizeImages.length;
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
			ImageView imageview = new ImageView(context);
			imageview.setImageResource(sizeImages[position]);
			imageview.setScaleType(ImageView.ScaleType.FIT_XY);
			// backgroundRes is 0, and setBackgroundResource(0) removes any background.
			imageview.setBackgroundResource(backgroundRes);
			return imageview;
		}
	}

	/**
	 * Works the same way as SizeGalleryAdapter, but over fontImages. Its position is used by the
	 * listener to index fontNames.
	 */
	class FontGalleryAdapter extends BaseAdapter {
		public int backgroundRes = 0;
		public Context context;

		public FontGalleryAdapter(TextActivity1 c) {
			context = c;
		}

		@Override
		public int getCount() {
			return fontImages.length;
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
			ImageView imageview = new ImageView(context);
			imageview.setImageResource(fontImages[position]);
			imageview.setScaleType(ImageView.ScaleType.FIT_XY);
			imageview.setBackgroundResource(backgroundRes);
			return imageview;
		}
	}

	// Native ads
	public NativeAppInstallAd appInstallAd;
	/**
	 * Each holds the last ad of its kind. A later load replaces only the field for the kind that
	 * arrives, so the other field keeps its older ad.
	 */
	public NativeContentAd contentAd;

	/**
	 * Binds the asset views, wires the close button and sizes the media view before calling
	 * setNativeAd at the end, so the ad is attached to a view that is already filled in.
	 */
	public final void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

		nativeAppInstallAd.getVideoController().setVideoLifecycleCallbacks(
				new VideoController.VideoLifecycleCallbacks() {
					@Override
					public void onVideoEnd() {
						super.onVideoEnd();
					}
				});

		adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));

		// The close button does the same as back press: it requests a new ad, empties the
		// placeholder, hides the container and clears popupShown.
		adView.findViewById(R.id.close_ad_popup).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				if(adContainer.getVisibility()==View.VISIBLE){
					loadNativeAd();
					adPlaceholder.removeAllViews();
					adContainer.setVisibility(View.GONE);
					popupShown=false;
				}
			}
		});

		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		adView.getCallToActionView().setVisibility(View.VISIBLE);
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
		// The icon view is left as the layout defines it when the ad has no icon.
		if (nativeAppInstallAd.getIcon() != null) ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

		// The media view takes the full screen width and a height of screenHeight/3.5, using the
		// values saved in onCreate.
		RelativeLayout.LayoutParams paramImage= new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramImage.width = screenWidth;
		paramImage.height = (int) (screenHeight/3.5f);
		MediaView mediaView = (MediaView)adView.findViewById(R.id.popup_appinstall_image);
		mediaView.setLayoutParams(paramImage);
		adView.setMediaView(mediaView);

		adView.setNativeAd(nativeAppInstallAd);
	}

	/**
	 * Fills the content ad layout in the same order as populateAppInstallAd: it binds the views,
	 * wires close, sets the text, logo and first image, and calls setNativeAd last.
	 */
	public final void populateContentAd(NativeContentAd nativeContentAd,
			NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
		adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
		adView.setImageView(adView.findViewById(R.id.contentAdsImage));
		adView.setCallToActionView(adView.findViewById(R.id.contentAction));
		adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));

		adView.findViewById(R.id.close_ad_content).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if(adContainer.getVisibility()==View.VISIBLE){
					loadNativeAd();
					adPlaceholder.removeAllViews();
					adContainer.setVisibility(View.GONE);
					popupShown=false;
				}
			}
		});

		((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		adView.getCallToActionView().setVisibility(View.VISIBLE);
		((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

		NativeAd.Image logoImage = nativeContentAd.getLogo();

		// A missing logo hides the logo view, and a present one makes sure it is shown again.
		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		List<NativeAd.Image> images = nativeContentAd.getImages();

		// Only the first image is shown. With no images, the image view keeps whatever the layout
		// gives it.
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
		}

		adView.setNativeAd(nativeContentAd);
	}

	/**
	 * Each call builds a new loader that accepts either ad kind. The kind that arrives sets its
	 * field and appInstallMode, so the next popup tap shows that kind.
	 */
	public final void loadNativeAd(){
		AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),
				"ca-app-pub-0000000000000000/0000000000");
		builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
			@Override
			public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
				appInstallMode = true;
				TextActivity1.this.appInstallAd = appInstallAd;
			}
		});
		builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
			@Override
			public void onContentAdLoaded(NativeContentAd contentAd) {
				appInstallMode = false;
				TextActivity1.this.contentAd = contentAd;
			}
		});

		// Video ads start muted.
		VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

		NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

		builder.withNativeAdOptions(adOptions);
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {}
		}).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * These static helpers read or write fields of the given instance directly, with no checks and
	 * no view updates. For example, setTextSize changes only the value returned on Done, not the
	 * editor's display.
	 */
	public static boolean isPopupShown(TextActivity1 activity) {
		return activity.popupShown;
	}

	public static void setPopupShown(TextActivity1 activity, boolean shown) {
		activity.popupShown = shown;
	}

	/**
	 * Starts a new ad request on the given activity, the same as its close paths do.
	 */
	public static void reloadAd(TextActivity1 activity) {
		activity.loadNativeAd();
	}

	public static LinearLayout getPopupButton(TextActivity1 activity) {
		return activity.popupButton;
	}

	public static void setAppInstallAd(TextActivity1 activity, NativeAppInstallAd ad) {
		activity.appInstallAd = ad;
	}

	public static void setContentAd(TextActivity1 activity, NativeContentAd ad) {
		activity.contentAd = ad;
	}

	public static EditText getTextEditor(TextActivity1 activity) {
		return activity.textEditor;
	}

	public static void setTypeface(TextActivity1 activity, Typeface typeface) {
		activity.typeface = typeface;
	}

	public static Typeface getTypeface(TextActivity1 activity) {
		return activity.typeface;
	}

	public static void setTypefaceName(TextActivity1 activity, String name) {
		activity.typefaceName = name;
	}

	public static String[] getFontNames(TextActivity1 activity) {
		return activity.fontNames;
	}

	public static void setTextSize(TextActivity1 activity, float size) {
		activity.textSize = size;
	}

	public static float getTextSize(TextActivity1 activity) {
		return activity.textSize;
	}

	public static void setTextColor(TextActivity1 activity, int color) {
		activity.textColor = color;
	}

}// Activity End
