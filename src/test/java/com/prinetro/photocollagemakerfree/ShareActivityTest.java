/*
 * Tests ShareActivity, the screen that shows a saved collage and lets the user add stickers and
 * text captions before sharing. start() copies a drawable PNG to a temp file and passes its file
 * URI as the intent data. tool() clicks a tool button found by its string tag and then drains the
 * main looper, so fragments and posted work complete. lastClipArt() reads the topmost child of the
 * final image layout. The tests cover the sticker picker, the text editor round trip through
 * TextActivity1, saving and sharing through Photoshare, a missing bitmap and the ad popup.
 */
package com.prinetro.photocollagemakerfree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.out.multitouch.ClipArt;
import com.photo.sharekit.Photoshare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import app.listeners.ShareAppInstallAdListener;
import app.resources.Ids;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /** LEGACY graphics give text no height (ascent and descent 0); this gives it the text size. */
    @Implements(Paint.class)
    public static class SizedTextPaint extends ShadowPaint {
        /**
         * The Paint this shadow belongs to, injected by Robolectric, so the text size set on it
         * can be read.
         */
        @RealObject Paint real;

        @Implementation
        protected float ascent() {
            // Negative, because ascent is measured upward from the baseline: a 20 px size gives
            // -20.
            return -real.getTextSize();
        }

        @Implementation
        protected float descent() {
            // A quarter of the size below the baseline, so one line is 1.25 × the size tall: 20 px
            // gives 20 + 5 = 25.
            return real.getTextSize() / 4;
        }
    }

    /**
     * The temp copy used as intent data, kept so tests can decode it and match it against the
     * delete selection.
     */
    private File image;

    /** Starts the share screen as the collage editor does, with a saved image file as data. */
    private ShareActivity start() throws Exception {
        // A fresh file per test; createTempFile already makes it, so the copy needs
        // REPLACE_EXISTING or it throws FileAlreadyExistsException.
        image = File.createTempFile("collage", ".png");
        // A relative path, so the tests must run from the module root.
        Files.copy(Paths.get("src/main/res/drawable/birthday01.png"), image.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Intent intent = new Intent().setData(Uri.fromFile(image));
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    private static void tool(Activity activity, String tag) {
        activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
        // Fragment transactions and work posted by the click only run once the looper is idled.
        shadowOf(getMainLooper()).idle();
    }

    private static ClipArt lastClipArt(ShareActivity activity) {
        View last = activity.finalImageLayout.getChildAt(activity.finalImageLayout.getChildCount() - 1);
        // Null when the top child is no ClipArt, so a missing clip art fails in the caller instead
        // of throwing a ClassCastException here.
        return last instanceof ClipArt ? (ClipArt) last : null;
    }

    @Test
    public void showsTheCollageAndRemovesItsMediaEntry() throws Exception {
        ShareActivity activity = start();

        BitmapDrawable shown = (BitmapDrawable) activity.frameImage.getDrawable();
        // The very bitmap object the activity holds is the one on screen.
        assertSame(activity.sourceBitmap, shown.getBitmap());
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(image.getPath());
        assertEquals(saved.getWidth(), shown.getBitmap().getWidth());
        assertEquals(saved.getHeight(), shown.getBitmap().getHeight());
        // Checking that pixel (48, 48) is opaque keeps the next comparison from passing on two
        // transparent pixels.
        assertEquals(255, Color.alpha(saved.getPixel(48, 48)));
        assertEquals(saved.getPixel(48, 48), shown.getBitmap().getPixel(48, 48));
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Only the first delete is checked: it targets the external files URI with the file's
        // canonical path as its single argument.
        ShadowContentResolver.DeleteStatement delete = resolver.getDeleteStatements().get(0);
        assertEquals(MediaStore.Files.getContentUri("external"), delete.getUri());
        assertEquals(Arrays.asList(image.getCanonicalPath()), Arrays.asList(delete.getSelectionArgs()));
    }

    @Test
    public void stickerGroupsSwitchTheGridAndATapAddsAClipArt() throws Exception {
        ShareActivity activity = start();
        // Tag "601" opens the sticker tool, which adds StickerFragment under the tag
        // "stickerFragment".
        tool(activity, "601");
        StickerFragment stickers = (StickerFragment) activity.getFragmentManager().findFragmentByTag("stickerFragment");
        GridView grid = (GridView) stickers.getView().findViewById(R.id.stickerGridView);
        // The first group opens with 16 stickers; switching to group 4 gives 18 and moves the
        // visible marker, and group 13 gives 13.
        assertEquals(16, grid.getAdapter().getCount());

        stickers.getView().findViewById(R.id.stickerGroup4).performClick();
        assertEquals(18, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, stickers.marker4.getVisibility());
        assertEquals(View.GONE, stickers.marker1.getVisibility());
        stickers.getView().findViewById(R.id.stickerGroup13).performClick();
        assertEquals(13, grid.getAdapter().getCount());

        // Position 2 is the third sticker of group 13, drawable mask3; picking it also removes the
        // sticker fragment.
        grid.performItemClick(null, 2, 2);
        shadowOf(getMainLooper()).idle();
        assertEquals(R.drawable.mask3, shadowOf(lastClipArt(activity).bitmap).getCreatedFromResId());
        assertNull(activity.getFragmentManager().findFragmentByTag("stickerFragment"));
    }

    @Test
    @Config(shadows = SizedTextPaint.class)
    public void textCaptionIsTypedStyledAndAddedAsAClipArt() throws Exception {
        // SizedTextPaint gives text a height here, so the caption bitmap is not empty.
        ShareActivity activity = start();
        // Tag "600" starts TextActivity1 for a result instead of adding anything at once.
        tool(activity, "600");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextActivity1.class.getName(), started.intent.getComponent().getClassName());
        // Built by hand from the started intent, since Robolectric records started activities but
        // does not launch them.
        TextActivity1 text = Robolectric.buildActivity(TextActivity1.class, started.intent).setup().get();

        // Done with no text shows a toast and keeps the editor open.
        text.findViewById(R.id.btnDoneText).performClick();
        assertEquals("Please Enter Some Message", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        text.textEditor.setText("Hello");
        // Font position 1 is Gangnam.ttf and size position 5 is 21f, as the result extras below
        // show.
        text.fontStyleGallery.performItemClick(null, 1, 1);
        text.fontSizeGallery.performItemClick(null, 5, 5);
        // Accepting the colour dialog as it opens yields Color.GREEN in the result.
        text.findViewById(R.id.btnColor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        text.findViewById(R.id.btnDoneText).performClick();

        assertTrue(text.isFinishing());
        Intent result = shadowOf(text).getResultIntent();
        assertEquals("Hello", result.getStringExtra("text"));
        assertEquals("Gangnam.ttf", result.getStringExtra("typeface"));
        assertEquals(21f, result.getFloatExtra("textsize", 0), 0f);
        assertEquals(Color.GREEN, result.getIntExtra("textcolor", 0));

        int before = activity.finalImageLayout.getChildCount();
        // Handing the result back renders the caption into textBitmap and adds it as a new ClipArt
        // on top.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals(before + 1, activity.finalImageLayout.getChildCount());
        assertSame(activity.textBitmap, lastClipArt(activity).bitmap);
        assertEquals(5, activity.textBitmap.getWidth());
        // 26 is 21 + 21 / 4 = 26.25 under SizedTextPaint, cut to whole pixels.
        assertEquals(26, activity.textBitmap.getHeight());
    }

    @Test
    public void shareSavesAJpegAndOpensPhotoshareWhichSendsIt() throws Exception {
        ShareActivity activity = start();
        // Adds a love01 sticker and marks it selected, so the check after sharing shows that
        // sharing clears the selection.
        activity.onStickerSelected(R.drawable.love01);
        ClipArt sticker = lastClipArt(activity);
        sticker.setSelected(true);

        // Tag "602" is the share tool.
        tool(activity, "602");
        assertFalse(sticker.isSelected());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 30 marks the Photoshare start.
        assertEquals(30, started.requestCode);
        assertEquals(Photoshare.class.getName(), started.intent.getComponent().getClassName());
        File saved = new File(started.intent.getData().getPath());
        assertTrue(saved.exists() && saved.getName().endsWith(".jpg"));
        // The JPEG sits directly in PhotoCollage on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PhotoCollage"), saved.getParentFile());

        Photoshare share = Robolectric.buildActivity(Photoshare.class, started.intent).setup().get();
        // Sharing wraps an ACTION_SEND with the saved file's URI in a chooser; the Facebook and
        // Instagram buttons target those apps' packages, and save reports the path in a toast.
        share.findViewById(Ids.sharebtn).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(started.intent.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(Ids.fb_btn).performClick();
        assertEquals("com.facebook.katana", shadowOf(share).getNextStartedActivity().getPackage());
        share.findViewById(Ids.instagram_btn).performClick();
        assertEquals("com.instagram.android", shadowOf(share).getNextStartedActivity().getPackage());
        share.findViewById(Ids.savebtn).performClick();
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoCollageBitmapNothingIsSavedOrSharedAndTheUserIsTold() throws Exception {
        ShareActivity activity = start();
        activity.finalBitmap = null; // what getDrawingCache gives for a layout too large for it
        activity.shareImage();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // list() gives an array only when the folder exists, so this expects it to exist and be
        // empty.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "PhotoCollage").list().length);
        assertEquals("in sufficient Memory", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adPopupOpensAndClosesWithBackOrItsCloseButton() throws Exception {
        ShareActivity activity = start();
        // Lets the posted ad load deliver, after which the popup button shows.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.popupButton.getVisibility());

        activity.popupButton.performClick();
        assertEquals(View.VISIBLE, activity.popupContainer.getVisibility());
        assertEquals(1, activity.popupAdPlaceholder.getChildCount());
        // Back closes the popup without finishing the activity and clears busy.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.popupContainer.getVisibility());
        assertFalse(activity.busy);

        shadowOf(getMainLooper()).idle();
        activity.popupButton.performClick();
        // The close button inside the ad view also empties the placeholder.
        activity.popupAdPlaceholder.findViewById(R.id.close_ad_content).performClick();
        assertEquals(View.GONE, activity.popupContainer.getVisibility());
        assertEquals(0, activity.popupAdPlaceholder.getChildCount());
        assertFalse(activity.busy);
        assertFalse(activity.isFinishing());

        // An app-install ad whose icon is no bitmap, or that has none, still sets the popup up,
        // with the ads icon, and the popup opens.
        for (NativeAppInstallAd ad : new NativeAppInstallAd[] {new NativeAppInstallAd(new ColorDrawable(Color.BLUE)), new NativeAppInstallAd(null)}) {
            // Called directly, without a loader, so each round uses exactly the icon given.
            new ShareAppInstallAdListener(activity).onAppInstallAdLoaded(ad);
            assertTrue(((BitmapDrawable) activity.popUpImage.getDrawable()).getBitmap() != null);
            activity.popupButton.performClick();
            assertEquals(View.VISIBLE, activity.popupContainer.getVisibility());
            assertEquals(1, activity.popupAdPlaceholder.getChildCount());
            // Closes the popup, so each round opens it from the closed state.
            activity.onBackPressed();
        }
    }
}
