/*
 * Checks FilterFactory in two steps: selectFilter must hand each effect position its filter class
 * with the right preset values, and FilterAdjuster must map seek-bar progress from 0 to 100 onto
 * each filter's own range. Both run under Robolectric so a real application Context is at hand.
 */
package app.gallery.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.prinetro.imageremaker.ImageRemake;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {
    /**
     * selectFilter returns its choice through a callback, so the lambda writes into a one-slot
     * array; if the callback never runs, the slot stays null.
     */
    private static GPUImageFilter select(int position) {
        Context context = RuntimeEnvironment.getApplication();
        GPUImageFilter[] chosen = new GPUImageFilter[1];
        FilterFactory.selectFilter(position, context, filter -> chosen[0] = filter);
        return chosen[0];
    }

    @Test
    public void selectFilterMapsEachPositionToItsFilter() {
        // In the order of the effect names: Gray, Hue, Bright, Satiety, Contrast, Red, Green, Blue,
        // Emboss, Sharpen, Poster, Whiten, Expose, Shadow, Mono, Vignette, Tone, Sepia, Gamma,
        // Invert, Pixel, 3*3, Sobel, Group, then the two blends.
        Class<?>[] expected = {GPUImageGrayscaleFilter.class, GPUImageHueFilter.class,
                GPUImageBrightnessFilter.class, GPUImageSaturationFilter.class,
                GPUImageContrastFilter.class, GPUImageRGBFilter.class, GPUImageRGBFilter.class,
                GPUImageRGBFilter.class, GPUImageEmbossFilter.class, GPUImageSharpenFilter.class,
                GPUImagePosterizeFilter.class, GPUImageWhiteBalanceFilter.class,
                GPUImageExposureFilter.class, GPUImageHighlightShadowFilter.class,
                GPUImageMonochromeFilter.class, GPUImageVignetteFilter.class,
                GPUImageToneCurveFilter.class, GPUImageSepiaToneFilter.class,
                GPUImageGammaFilter.class, GPUImageColorInvertFilter.class,
                GPUImagePixelationFilter.class, GPUImage3x3ConvolutionFilter.class,
                GPUImageSobelEdgeDetectionFilter.class, GPUImageFilterGroup.class,
                GPUImageOverlayBlendFilter.class, GPUImageSourceOverBlendFilter.class};
        // Set before the loop, which reaches the blend positions 24 and 25.
        ImageRemake.activeEffect = Drawables.overlay_pic1;
        for (int position = 0; position < expected.length; position++) {
            assertEquals("position " + position, expected[position], select(position).getClass());
        }
        // The blend filter must hold the very Bitmap object FilterFactory caches, not a copy,
        // hence assertSame.
        GPUImageTwoInputFilter blend = (GPUImageTwoInputFilter) select(24);
        assertSame(FilterFactory.cachedBitmap, blend.bitmap);
        // Red, Green and Blue share one class, so positions 5, 6 and 7 differ only in which
        // channel is raised to 1.5.
        assertEquals(1.5f, ((GPUImageRGBFilter) select(5)).red, 0f);
        assertEquals(1.5f, ((GPUImageRGBFilter) select(6)).green, 0f);
        assertEquals(1.5f, ((GPUImageRGBFilter) select(7)).blue, 0f);
        assertEquals(4, ((GPUImageToneCurveFilter) select(16)).curves.length);
        assertEquals(3, ((GPUImageFilterGroup) select(23)).filters.size());
        // A position outside the list gets no callback, so select returns null.
        assertNull(select(-1));
    }

    @Test
    public void adjusterMapsProgressOntoEachFilterRange() {
        // Sharpness spans -4 to 4: progress 0 gives -4, 50 gives 0 and 100 gives 4, a linear map
        // of 8 units over 100 steps.
        GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter(0f);
        FilterFactory.FilterAdjuster adjuster = new FilterFactory.FilterAdjuster(sharpen);
        adjuster.setProgress(0);
        assertEquals(-4f, sharpen.sharpness, 0f);
        adjuster.setProgress(50);
        assertEquals(0f, sharpen.sharpness, 0f);
        adjuster.setProgress(100);
        assertEquals(4f, sharpen.sharpness, 0f);

        GPUImagePosterizeFilter posterize = new GPUImagePosterizeFilter();
        new FilterFactory.FilterAdjuster(posterize).setProgress(50);
        // Progress 50 yields 25 colour levels, an int field.
        assertEquals(25, posterize.colorLevels);
        GPUImageHueFilter hue = new GPUImageHueFilter(0f);
        new FilterFactory.FilterAdjuster(hue).setProgress(25);
        // Hue spans a full turn: progress 25 gives 25 * 360 / 100 = 90 degrees.
        assertEquals(90f, hue.hue, 0f);
        GPUImagePixelationFilter pixel = new GPUImagePixelationFilter();
        new FilterFactory.FilterAdjuster(pixel).setProgress(0);
        // Progress 0 still gives a pixel size of 1, never 0.
        assertEquals(1f, pixel.pixel, 0f);
        GPUImageWhiteBalanceFilter whiteBalance = new GPUImageWhiteBalanceFilter(3000f, 0f);
        new FilterFactory.FilterAdjuster(whiteBalance).setProgress(50);
        // The result ignores the 3000 given to the constructor: progress 50 sets 5000.
        assertEquals(5000f, whiteBalance.temperature, 0f);
        GPUImageHighlightShadowFilter highlightShadow = new GPUImageHighlightShadowFilter(0f, 0f);
        new FilterFactory.FilterAdjuster(highlightShadow).setProgress(40);
        // Progress 40 sets both fields to 40 / 100 = 0.4, compared with a small tolerance for
        // float rounding.
        assertEquals(0.4f, highlightShadow.shadows, 1e-6f);
        assertEquals(0.4f, highlightShadow.highlights, 1e-6f);

        // A filter without an adjuster ignores the seek bar.
        new FilterFactory.FilterAdjuster(new GPUImageGrayscaleFilter()).setProgress(50);
    }
}
