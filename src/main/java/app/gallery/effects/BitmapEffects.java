/*
 * Turns one source bitmap into a set of filtered variants with rounded corners. runEffects builds
 * a list of GPUImage filters, with a final group that chains three of them, and hands the source
 * and list to GPUImage.getBitmapForMultipleFilters with a RoundedBitmapCollector. The collector
 * passes each filtered bitmap through roundCorners and appends the copy to the caller's list.
 */
package app.gallery.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BitmapEffects {
	/**
	 * Returns a new ARGB_8888 bitmap of the same size where the input shows through a rounded
	 * rectangle and the corners are fully transparent.
	 */
	public static Bitmap roundCorners(Bitmap bitmap) {
		final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		// Corner radius in pixels, fixed whatever the bitmap size, so small bitmaps lose a larger
		// share of their corners than large ones.
		final float roundPx = 10;

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// With SRC_IN the bitmap is kept only where the rounded rectangle was painted, so the grey
		// colour never appears and only the rectangle's coverage acts as a mask.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	public static void runEffects(Bitmap src, GPUImageFilter baseEffect,
			ArrayList<Bitmap> results) {

		final List<GPUImageFilter> effects = new LinkedList<GPUImageFilter>();

		// GPUImageFilterGroup applies these in list order: contrast, then directional Sobel edges,
		// then grayscale.
		final List<GPUImageFilter> groupFilters = new LinkedList<GPUImageFilter>();
		groupFilters.add(new GPUImageContrastFilter());
		groupFilters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
		groupFilters.add(new GPUImageGrayscaleFilter());

		// Some params
		final PointF center = new PointF();
		// Texture coordinates run from 0 to 1, so 0.5, 0.5 puts the vignette centre in the middle
		// of the image.
		center.x = 0.5f;
		center.y = 0.5f;

		// Construct a effects and run them on the bitmap
		effects.add(new GPUImageGrayscaleFilter());
		effects.add(new GPUImageHueFilter(50f));
		effects.add(new GPUImageBrightnessFilter(0.2f));
		effects.add(new GPUImageSaturationFilter(1.5f));
		effects.add(new GPUImageContrastFilter(1f));
		// Each of these three scales one channel by 1.5 and keeps the other two at 1, giving red,
		// green and blue boosted variants.
		effects.add(new GPUImageRGBFilter(1.5f, 1f, 1f));
		effects.add(new GPUImageRGBFilter(1f, 1.5f, 1f));
		effects.add(new GPUImageRGBFilter(1f, 1f, 1.5f));
		effects.add(new GPUImageEmbossFilter());
		effects.add(new GPUImageSharpenFilter(1.6f));
		effects.add(new GPUImagePosterizeFilter());
		effects.add(new GPUImageWhiteBalanceFilter(3000f, 0f));
		effects.add(new GPUImageExposureFilter(0.5f));
		effects.add(new GPUImageHighlightShadowFilter(0.5f, 1f));
		effects.add(new GPUImageMonochromeFilter(1f, new float[] { 0.6f, 0.45f, 0.3f, 1f }));
		// Black vignette that starts darkening at 0.3 from the centre and is full at 0.75.
		effects.add(new GPUImageVignetteFilter(center, new float[] { 0f, 0f, 0f },
				0.3f, 0.75f));
		effects.add(new GPUImageToneCurveFilter());
		effects.add(new GPUImageSepiaToneFilter());

		effects.add(new GPUImageGammaFilter(0.3f));

		effects.add(new GPUImageColorInvertFilter());
		effects.add(new GPUImagePixelationFilter());
		effects.add(new GPUImage3x3ConvolutionFilter());
		effects.add(new GPUImageSobelEdgeDetectionFilter());

		effects.add(new GPUImageFilterGroup(groupFilters));

		// Every entry in effects, the group counting as one entry, is applied to src and its
		// output goes to the collector.
		GPUImage.getBitmapForMultipleFilters(src, effects, new RoundedBitmapCollector(results));
	}

}
