/*
 * Lets the user place text and sticker overlays on a received photo, then saves the composed
 * layout as a JPEG and passes it to a share screen, with native and interstitial ads loaded around
 * these steps. onCreate decodes the image from the launching Intent's data Uri, shows it in
 * frameImage and starts loading native ads. The three tool buttons route through shreStkrTxtClick.
 * Sticker picks arrive through onStickerSelected and text arrives from TextActivity1 through
 * onActivityResult, and each one becomes a ClipArt child of finalImageLayout. Sharing captures
 * that layout's drawing cache, saves it and starts Photoshare. The busy flag is set while the ad
 * popup is open and makes the touch, click and sticker handlers return early.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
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
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.MediaScanListener;
import app.listeners.ShareClickListener;
import app.listeners.ShareVideoCallback;
import app.listeners.ShareResetClickListener;
import app.listeners.ShareAppInstallAdListener;
import app.listeners.ShareContentAdListener;
import app.listeners.ShareAdListener;
import app.listeners.ShareClearClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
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
import com.out.multitouch.ClipArt;
import com.photo.sharekit.Photoshare;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class ShareActivity extends Activity implements
        StickerFragment.StickerListener, View.OnTouchListener, View.OnClickListener {

    /**
     * shreStkrTxtClick compares the number parsed from the clicked view's tag against these three
     * values; any other tag value does nothing.
     */
    public final int TAG_TEXT = 600;
    public final int TAG_STICKER = 601;
    public final int TAG_SHARE = 602;
    public ImageView frameImage = null;// preview image
    public FrameLayout finalImageLayout = null;
    public final String finalImagePathKey = "final_img_path";
    public DisplayMetrics displayMetrics = null;
    public int screenHeight = 0, screenWidth = 0;
    public int sdkVersion = 0;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public final String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public int normalColor;
    public int highlightColor;
    public ImageView textButtonImage, stickerButtonImage, shareButtonImage;
    public TextView titleText;
    public final String nativeAdId = "YOUR_NATIVE_AD_ID";

    public LinearLayout popupButton, popupContainer;
    public FrameLayout popupAdPlaceholder;
    public Animation scaleAnimation;
    public ImageView popUpImage;

    /**
     * onClick reads this flag: true inflates the app-install layout and fills it from
     * appInstallAd, false inflates the content layout and fills it from contentAd.
     */
    public boolean appInstallMode;
    public NativeAppInstallAd appInstallAd;
    public NativeContentAd contentAd;

    /**
     * These are the request codes that onActivityResult matches: REQUEST_TEXT for the text editor
     * and REQUEST_SHARE for the share screen.
     */
    public final int REQUEST_TEXT = 1, REQUEST_SHARE = 30;
    public final int DEFAULT_SIZE = 600;

    /**
     * finalBitmap holds the layout's drawing cache from cacheFinalImage until saveImage has
     * written it, and textBitmap holds the last text rendered. onDestroy recycles every one of the
     * three that is still set.
     */
    public Bitmap finalBitmap = null, sourceBitmap = null, textBitmap = null;

    /**
     * This is true while the ad popup is showing; onTouch, onClick, onStickerSelected and
     * shreStkrTxtClick all return early while it is set.
     */
    public boolean busy = false;


    /**
     * Sizes the bitmap tightly around the text. For example, an ascent of -22.3, a descent of 5.9
     * and a measured width of 101.4 give a width of 101 and a height of 28, because 22.3 + 5.9 +
     * 0.5 = 28.7 is truncated to 28. The result is also kept in textBitmap.
     */
    public Bitmap createTextBitmap(String text, float textSize, int textColor, Typeface typeface) {
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Drawing at y = |ascent| puts the tops of the tallest glyphs at row 0 and leaves exactly
        // descent pixels below the baseline.
        float baseline = Math.abs(textPaint.ascent());
        int width = (int) (textPaint.measureText(text) + 0.5f);
        int height = (int) (baseline + textPaint.descent() + 0.5f);

        // Empty text measures 0 wide, so this returns null instead of creating a zero-width
        // bitmap; addSticker ignores a null bitmap.
        if (width == 0) return null;
        textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(textBitmap);
        canvas.drawText(text, 0, baseline, textPaint);

        return textBitmap;
    }

    // Save image
    public final String saveImage(String foldername, int quality, Bitmap bitmap) {
        // Writes the bitmap as a JPEG under the external storage root in foldername, using a
        // random UUID file name, so each save makes a new file. The path is returned even after a
        // failure has deleted the file, so callers must check that the file exists, as shareImage
        // does.
        FileOutputStream outStream = null;
        String uri = null;
        String path = Environment.getExternalStorageDirectory()
                + File.separator + foldername + File.separator;
        File dir = new File(path);
        // The result of mkdirs is ignored: it returns false when the folder already exists, and
        // that case is fine here.
        dir.mkdirs();
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 5;
            uri = path + UUID.randomUUID().toString() + ".jpg";
            File outFile = new File(uri);
            try {
                // If a file with this name already exists, it is replaced by an empty one before
                // the stream opens it.
                if (outFile.exists()) {
                    outFile.delete();
                    outFile.createNewFile();
                } else {
                    outFile.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            outStream = new FileOutputStream(outFile);
            BufferedOutputStream bos = new BufferedOutputStream(outStream);
            try {
                // The JPEG quality runs from 0 to 100; shareImage passes 100. No bitmap
                // (a layout too large for its drawing cache) or a failed write is an error.
                if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos))
                    throw new IOException("image not written");
                bos.flush();
            } finally {
                bos.close();
            }
            // Scanning registers the new JPEG with the media store; MediaScanListener receives the
            // completion callback.
            MediaScannerConnection.scanFile(this,
                    new String[]{outFile.toString()}, null,
                    new MediaScanListener(ShareActivity.this));
            // The bitmap has been written, so the activity's reference to the captured layout
            // image is dropped.
            clearFinalBitmap();
        } catch (IOException e) {
            // Nothing is kept, so shareImage shares nothing.
            new File(uri).delete();
            Toast.makeText(getApplicationContext(), "in sufficient Memory", Toast.LENGTH_SHORT).show();
        }
        return uri;
    }


    /**
     * Each of the three highlight methods tints exactly one tool icon with highlightColor and the
     * other two with normalColor.
     */
    public final void highlightShareButton() {
        textButtonImage.setColorFilter(normalColor);
        stickerButtonImage.setColorFilter(normalColor);
        shareButtonImage.setColorFilter(highlightColor);
    }

    @Override
    public void onStickerSelected(int drawable) {

        // Sticker picks are ignored while the ad popup is open.
        if (busy) return;

        // The value is a drawable resource id. If decoding yields null, addSticker does nothing.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
        addSticker(this, bitmap);
    }


    /**
     * Removes the media store row whose data column equals the file's canonical path. If no row
     * matched and the absolute path is spelled differently, for example through a symbolic link,
     * it retries once with the absolute path.
     */
    public final void deleteMediaEntry(ContentResolver resolver, File file) {
        String canonicalPath;
        try {
            // If the canonical path cannot be resolved, the absolute path is used for the first
            // attempt, and the retry below is then skipped because the two paths are equal.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        int result = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        if (result == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }


    /**
     * Adds the bitmap as a ClipArt on top of the existing children of finalImageLayout, giving it
     * the raw display size. A null bitmap adds nothing.
     */
    public void addSticker(Context context, Bitmap bitmap) {

        if (bitmap != null) {
            int raw_height = 0;
            int raw_width = 0;

            // From Jelly Bean MR1 on, the size read from the display metrics in onCreate is used.
            // Older versions call getRawWidth and getRawHeight on the Display through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                raw_width = screenWidth;
                raw_height = screenHeight;
            } else {
                // If the reflective lookup or call fails, the stack trace is printed and both
                // sizes stay 0, which the ClipArt then receives.
                try {
                    Method mGetRawH = Display.class.getMethod("getRawHeight");
                    Method mGetRawW = Display.class.getMethod("getRawWidth");
                    try {
                        raw_width = (Integer) mGetRawW.invoke(getWindowManager().getDefaultDisplay());
                        raw_height = (Integer) mGetRawH.invoke(getWindowManager().getDefaultDisplay());
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }

                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }


            ClipArt clipArt = new ClipArt(context, bitmap, raw_width, raw_height);
            finalImageLayout.addView(clipArt);
            // ShareClickListener receives clicks on this sticker.
            clipArt.setOnClickListener(new ShareClickListener(
                    ShareActivity.this));


        }
    }


    /**
     * Turns the extras from the text editor into a text sticker. A missing typeface name falls
     * back to Typeface.DEFAULT, and a colour of 0 becomes black, so fully transparent black cannot
     * be chosen.
     */
    public final void applyTextResult(Intent data) {
        String text = null;
        Typeface font = null;
        float textSize = 0;
        int textColor = 0;

        if (data != null) {
            text = data.getExtras().getString("text");
            // A non-null name is loaded as a font file from the app's assets.
            font = data.getExtras().getString("typeface") == null ? Typeface.DEFAULT : Typeface.createFromAsset(getAssets(), data.getExtras().getString("typeface"));
            textSize = data.getExtras().getFloat("textsize");
            textColor = data.getExtras().getInt("textcolor");
            textColor = textColor == 0 ? Color.BLACK : textColor;
        }

        addSticker(this, createTextBitmap(text, textSize, textColor, font));
    }

    /**
     * Binds each asset view by id and fills it before calling setNativeAd, which hands the
     * populated view to the ad library. ShareVideoCallback receives video lifecycle events, and
     * the close button is wired to ShareResetClickListener.
     */
    public final void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        VideoController videoController = nativeAppInstallAd.getVideoController();

        videoController.setVideoLifecycleCallbacks(new ShareVideoCallback(this));

        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
        adView.findViewById(R.id.close_ad_popup).setOnClickListener(new ShareResetClickListener(this));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        // The icon is optional; when it is absent, the icon view keeps whatever its layout gave
        // it.
        if (nativeAppInstallAd.getIcon() != null) ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The media view takes the full screen width and 1/3.5 of the screen height; on a
        // 1920-pixel-tall screen that is 548 pixels, because 548.57 is truncated.
        params.width = screenWidth;
        params.height = (int) (screenHeight / 3.5f);

        MediaView mainImageView = (MediaView) adView.findViewById(R.id.popup_appinstall_image);
        mainImageView.setLayoutParams(params);
        adView.setMediaView(mainImageView);

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Fills the content-ad layout the same way; its close button is wired to
     * ShareClearClickListener.
     */
    public final void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));
        adView.findViewById(R.id.close_ad_content).setOnClickListener(new ShareClearClickListener(this));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // A missing logo hides the logo view, so no empty space is left for it.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Only the first image of the ad is shown, and an ad with no images leaves the image view
        // unchanged.
        if (nativeContentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
        }

        adView.setNativeAd(nativeContentAd);
    }


    public final void highlightStickerButton() {
        textButtonImage.setColorFilter(normalColor);
        stickerButtonImage.setColorFilter(highlightColor);
        shareButtonImage.setColorFilter(normalColor);
    }

    public final void highlightTextButton() {
        textButtonImage.setColorFilter(highlightColor);
        stickerButtonImage.setColorFilter(normalColor);
        shareButtonImage.setColorFilter(normalColor);
    }


    /**
     * Drops the reference without calling recycle, because the bitmap is the layout's drawing
     * cache and destroyDrawingCache releases it. A second call returns at once because the field
     * is already null.
     */
    public final void clearFinalBitmap() {
        if (finalBitmap == null) return;
        finalBitmap = null;
        finalImageLayout.clearDisappearingChildren();
        finalImageLayout.destroyDrawingCache();
        System.gc();
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_TEXT is the code used when starting TextActivity1, so a successful result
        // here carries the text sticker extras.
        if (requestCode == REQUEST_TEXT && resultCode == Activity.RESULT_OK)
            applyTextResult(data);

        // The interstitial is shown after the share screen returns, whatever its result code, but
        // only if the request started in shareImage has finished loading.
        if (requestCode == REQUEST_SHARE && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // No tool icon stays highlighted after returning from the text editor or the share screen.
        resetButtonColors();
    }


    public final void resetButtonColors() {
        textButtonImage.setColorFilter(normalColor);
        stickerButtonImage.setColorFilter(normalColor);
        shareButtonImage.setColorFilter(normalColor);
    }

    /**
     * Touches on the empty area of finalImageLayout deselect every sticker. The event is always
     * consumed, even while busy.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (busy) return true;

        deselectAllClipArts();

        return true;
    }

    /**
     * Skips any child that is not a ClipArt.
     */
    public void deselectAllClipArts() {
		/* Deselect all elements if user click on layout */
        for (int i = 0; i < finalImageLayout.getChildCount(); i++) {
            if (finalImageLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) finalImageLayout.getChildAt(i)).deselect();
            }
        }

    }

    /**
     * The clicked view's tag must hold one of the TAG_ values as decimal text, because parseInt
     * throws on a non-numeric tag.
     */
    public void shreStkrTxtClick(View view) {

        if (busy) return;

        int tagIdInt = Integer.parseInt(view.getTag().toString());

        switch (tagIdInt) {
            case TAG_STICKER:
                deselectAllClipArts();
                highlightStickerButton();
                // A new StickerFragment replaces whatever is in the holder each time. onClick
                // looks it up by the "stickerFragment" tag to block the ad popup while it is
                // visible.
                StickerFragment stickers = new StickerFragment();
                stickers.setListener(ShareActivity.this);
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.stickerFragmentHolder, stickers,
                                "stickerFragment").commit();
                break;

            case TAG_TEXT:
                deselectAllClipArts();
                highlightTextButton();
                Intent intent = new Intent(ShareActivity.this, TextActivity1.class);
                // The result comes back to onActivityResult under REQUEST_TEXT.
                startActivityForResult(intent, REQUEST_TEXT);
                break;

            case TAG_SHARE:
                highlightShareButton();
                // Deselecting before the capture keeps every ClipArt out of its selected state in
                // the saved image.
                deselectAllClipArts();
                cacheFinalImage();
                break;
        }
    }


    /**
     * Decodes the image named by the launching Intent's data Uri into sourceBitmap. If that Uri's
     * path names an existing file, the file's media store entry is removed from Honeycomb on, or
     * the file itself is deleted on older versions.
     */
    public final void loadSourceImage() {
        try {
            Intent intent = getIntent();

            Uri sourceImageUri = intent.getData();
            if (sourceImageUri != null) {
                sourceBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(sourceImageUri));

                // A null result from decoding still lets the file handling below run.
                if (sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "in sufficient Memory", Toast.LENGTH_SHORT).show();
                }

                File file = new File(sourceImageUri.getPath());

                if (file.exists()) {
                    if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
                        deleteMediaEntry(getApplicationContext()
                                .getContentResolver(), file);
                    } else {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            // The image could not be read, e.g. an I/O or permission error.
            if (sourceBitmap == null)
                Toast.makeText(getApplicationContext(), "Image could not be opened", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requests a single native ad that may be either an app-install ad or a content ad. The format
     * that arrives is delivered to the matching listener, ShareAdListener gets general ad events,
     * and video starts muted.
     */
    public final void loadNativeAds() {

        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID");

        builder.forAppInstallAd(new ShareAppInstallAdListener(this));
        builder.forContentAd(new ShareContentAdListener(this));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new ShareAdListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The screen size is read before any sticker or ad view uses screenWidth and screenHeight. The
     * source image is loaded before it is shown in frameImage.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        frameImage = ((ImageView) findViewById(R.id.frameImageview));
        finalImageLayout = (FrameLayout) findViewById(R.id.finalImageLayout);
        RelativeLayout.LayoutParams mParam = (RelativeLayout.LayoutParams) finalImageLayout
                .getLayoutParams();

        sdkVersion = Build.VERSION.SDK_INT;

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        finalImageLayout.setOnTouchListener(this);

        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/BEBASNEUE_BOLD.OTF");
        titleText = (TextView) findViewById(R.id.txt_sharestikerpic);
        titleText.setTypeface(customFont);

        textButtonImage = (ImageView) findViewById(R.id.text_btn_img);
        stickerButtonImage = (ImageView) findViewById(R.id.sticker_button_img);
        shareButtonImage = (ImageView) findViewById(R.id.share_btn_img);
        // The tool icons are tinted with these, as TextActivity1 tints its tabs.
        normalColor = getResources().getColor(R.color.white);
        highlightColor = getResources().getColor(R.color.highlight_color);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        // One request object is reused for every interstitial load in shareImage.
        adRequest = new AdRequest.Builder().build();

        loadSourceImage();

        if (sourceBitmap != null) frameImage.setImageBitmap(sourceBitmap);

        // loading popup ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        popupButton = (LinearLayout) findViewById(R.id.popupButton);
        popupAdPlaceholder = (FrameLayout) findViewById(R.id.popup_adplaceholder);
        popupContainer = (LinearLayout) findViewById(R.id.layoutContainer);
        scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);


        popUpImage = (ImageView) findViewById(R.id.popUpImageView);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup image is made square, 80% of the drawable's width on both sides; a
        // 200-pixel-wide drawable gives 160 by 160. The drawable's height is not used.
        params.width = (int) (bitmap.getWidth() * 0.8);
        params.height = (int) (bitmap.getWidth() * 0.8);

        popUpImage.setLayoutParams(params);
        // The ad popup stays hidden until the popup button is clicked.
        popupContainer.setVisibility(View.INVISIBLE);

        popupButton.setOnClickListener(this);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        loadNativeAds();

    }

    @Override
    public void onDestroy() {
        // Each bitmap is recycled only if it is set and not already recycled, so a repeated call
        // does nothing.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
            System.gc();
        }

        if (finalBitmap != null && !finalBitmap.isRecycled()) {
            finalBitmap.recycle();
            finalBitmap = null;
            System.gc();
        }

        if (textBitmap != null && !textBitmap.isRecycled()) {
            textBitmap.recycle();
            textBitmap = null;
            System.gc();
        }

        super.onDestroy();

    }

    @Override
    public void onBackPressed() {

        // While the ad popup is open, Back closes it, clears busy and requests a fresh ad for the
        // next popup, instead of leaving the activity.
        if (popupContainer.getVisibility() == View.VISIBLE) {

            loadNativeAds();

            popupAdPlaceholder.removeAllViews();
            popupContainer.setVisibility(View.GONE);
            busy = false;

        } else super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        // While busy, every click is ignored, including a click on the popup button itself.
        if (busy) return;

        int viewId = view.getId();

        switch (viewId) {
            case R.id.popupButton: {

                // The popup does not open while the sticker picker is visible.
                if (getFragmentManager().findFragmentByTag("stickerFragment") != null && getFragmentManager().findFragmentByTag("stickerFragment").isVisible())
                    break;

                scaleAnimation.cancel();
                scaleAnimation.reset();
                popupButton.clearAnimation();

                popupButton.setVisibility(View.GONE);
                // The popup button is hidden and disabled, so only one popup is opened from it.
                popupButton.setEnabled(false);

                popupContainer.setVisibility(View.VISIBLE);

                busy = true;


                if (popupContainer.getVisibility() == View.VISIBLE) {

                    // Create the view hierarchy
                    NativeAdView adView = appInstallMode ?
                            (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup, null) :
                            (NativeAdView) getLayoutInflater().inflate(R.layout.native_content_ads, null);

                    // Populate the view with the ad's details
                    if (appInstallMode) {
                        // The stored ad for the chosen format must already have been loaded,
                        // because populate reads it directly.
                        populateAppInstallAd(appInstallAd, (NativeAppInstallAdView) adView);
                    } else {
                        populateContentAd(contentAd, (NativeContentAdView) adView);
                    }

                    // Load the view into placeholder and display
                    popupAdPlaceholder.removeAllViews();
                    popupAdPlaceholder.addView(adView);
                }

                break;
            }
        }
    }


    //Final Image ke Cache Krne ke liye when we clicked on Share
    public final void cacheFinalImage() {
        // With the cache enabled, getDrawingCache returns the layout's current children, the
        // stickers included, rendered into one bitmap.
        finalImageLayout.setDrawingCacheEnabled(true);
        finalBitmap = finalImageLayout.getDrawingCache();
        shareImage();
    }

    public final void shareImage() {
        // The interstitial starts loading now so that it may be ready when the share screen
        // returns.
        interstitialAd.loadAd(adRequest);
        String imgSaved = saveImage("PhotoCollage", 100, finalBitmap);

        File imageFile = new File(imgSaved);
        // If saveImage failed, it deleted the file, so the share screen is not started.
        if (imageFile.exists()) {
            Uri imageUri = Uri.fromFile(imageFile);
            Intent shareIntent = new Intent(this, Photoshare.class);
            shareIntent.setData(imageUri);
            shareIntent.putExtra("NativeAdId", nativeAdId);
            // The share screen receives the saved file's Uri and the native ad id, and its result
            // code REQUEST_SHARE triggers the interstitial.
            startActivityForResult(shareIntent, REQUEST_SHARE);
        }
        System.gc();
    }

    /** Called by each ClipArt's click listener before that sticker selects itself. */
    public void handleClick() {
        deselectAllClipArts();
    }

    /**
     * Setting busy here opens or closes the same gate that the touch, click and sticker handlers
     * check.
     */
    public static void setPopupShown(ShareActivity activity, boolean shown) {
        activity.busy = shown;
    }

    /**
     * Starts a fresh native ad request for the given activity.
     */
    public static void reloadAd(ShareActivity activity) {
        activity.loadNativeAds();
    }

    public static LinearLayout getPopupButton(ShareActivity activity) {
        return activity.popupButton;
    }

    /**
     * These two setters store the loaded ad that onClick uses, chosen by appInstallMode.
     */
    public static void setAppInstallAd(ShareActivity activity, NativeAppInstallAd ad) {
        activity.appInstallAd = ad;
    }

    public static void setContentAd(ShareActivity activity, NativeContentAd ad) {
        activity.contentAd = ad;
    }
}
