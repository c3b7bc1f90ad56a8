/*
 * Turns a list position or a FilterType into a configured GPUImage filter and hands it to a
 * FilterCallback. selectFilter maps the position to a FilterType, createFilter builds the filter
 * with fixed preset values, and the callback runs only for a recognised position. Blend types go
 * through createFilterOfClass, which decodes the image named by the static
 * ImageRemake.activeEffect and keeps it in the static cachedBitmap, recycling the previous one, so
 * activeEffect must hold the wanted resource before a blend filter is requested. FilterAdjuster
 * works separately: given any filter, it picks an adjuster by class and forwards progress to it.
 */
package app.gallery.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.prinetro.imageremaker.ImageRemake;
import com.prinetro.photocollagemakerfree.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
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
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds filters from a FilterType or a list position. It also wraps a filter in an adjuster
 * that maps 0..100 slider progress onto a parameter range.
 */
public class FilterFactory {

    /**
     * Receives the filter built by selectFilter, synchronously and at most once per call, never
     * for an unrecognised position; the filter may be null when a blend filter could not be built.
     */
    public interface FilterCallback {
        void setFilter(GPUImageFilter filter);
    }

    /**
     * The chosen adjuster holds the very filter object passed in, so setProgress changes that
     * filter in place rather than building a new one.
     */
    public static class FilterAdjuster {
        /**
         * Null when the filter's class matched none of the constructor's checks; setProgress then
         * does nothing.
         */
        public final BaseAdjuster<? extends GPUImageFilter> adjuster;

        public FilterAdjuster(GPUImageFilter filter) {
            // The instanceof tests run top to bottom and the first match wins, so a filter that is
            // an instance of two listed classes gets the earlier adjuster; a subclass must be
            // tested above its parent to get its own adjuster.
            if (filter instanceof GPUImageSharpenFilter) {
                this.adjuster = new SharpenAdjuster();
            } else if (filter instanceof GPUImageSepiaToneFilter) {
                this.adjuster = new SepiaAdjuster();
            } else if (filter instanceof GPUImageContrastFilter) {
                this.adjuster = new ContrastAdjuster();
            } else if (filter instanceof GPUImageGammaFilter) {
                this.adjuster = new GammaAdjuster();
            } else if (filter instanceof GPUImageBrightnessFilter) {
                this.adjuster = new BrightnessAdjuster();
            } else if (filter instanceof GPUImageSobelEdgeDetectionFilter) {
                this.adjuster = new EdgeAdjuster();
            } else if (filter instanceof GPUImage3x3TextureSamplingFilter) {
                this.adjuster = new TextureSamplingAdjuster();
            } else if (filter instanceof GPUImageEmbossFilter) {
                this.adjuster = new EmbossAdjuster();
            } else if (filter instanceof GPUImageHueFilter) {
                this.adjuster = new HueAdjuster();
            } else if (filter instanceof GPUImagePosterizeFilter) {
                this.adjuster = new PosterizeAdjuster();
            } else if (filter instanceof GPUImagePixelationFilter) {
                this.adjuster = new PixelationAdjuster();
            } else if (filter instanceof GPUImageSaturationFilter) {
                this.adjuster = new SaturationAdjuster();
            } else if (filter instanceof GPUImageExposureFilter) {
                this.adjuster = new ExposureAdjuster();
            } else if (filter instanceof GPUImageHighlightShadowFilter) {
                this.adjuster = new HighlightShadowAdjuster();
            } else if (filter instanceof GPUImageMonochromeFilter) {
                this.adjuster = new MonochromeAdjuster();
            } else if (filter instanceof GPUImageOpacityFilter) {
                this.adjuster = new OpacityAdjuster();
            } else if (filter instanceof GPUImageRGBFilter) {
                this.adjuster = new ColorChannelAdjuster();
            } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                this.adjuster = new WhiteBalanceAdjuster();
            } else if (filter instanceof GPUImageVignetteFilter) {
                this.adjuster = new VignetteAdjuster();
            } else if (filter instanceof GPUImageDissolveBlendFilter) {
                this.adjuster = new DissolveBlendAdjuster();
            } else {
                // Unmatched filters leave the adjuster null and return early, so setFilter below
                // is never called on null.
                this.adjuster = null;
                return;
            }
            // The unchecked cast inside setFilter holds here because each branch pairs a class
            // proven by instanceof with the adjuster typed for it.
            this.adjuster.setFilter(filter);
        }

        /**
         * Progress is not clamped; values outside 0..100 extrapolate the linear mapping, e.g. 150
         * on brightness gives 2*150/100 - 1 = 2.0.
         */
        public void setProgress(int progress) {
            if (this.adjuster != null) {
                this.adjuster.setProgress(progress);
            }
        }

        /**
         * Base for one adjuster per filter class; T is the class that getFilter() casts to in the
         * subclass's setProgress.
         */
        private abstract class BaseAdjuster<T extends GPUImageFilter> {
            /**
             * Written by setFilter and read by every setProgress through getFilter();
             * FilterAdjuster always sets it right after creating an adjuster, and setProgress
             * would throw NullPointerException if it were left null.
             */
            public T filter;

            /**
             * Takes slider progress, normally 0..100, converts it with one of the map helpers and
             * writes the result to the filter.
             */
            public abstract void setProgress(int i);

            public BaseAdjuster() {
            }

            /**
             * The cast is unchecked and erased, so a mismatched filter is stored without error. It
             * fails with ClassCastException only when a subclass's setProgress uses it.
             */
            @SuppressWarnings("unchecked")
			public BaseAdjuster<T> setFilter(final GPUImageFilter filter) {
                this.filter = (T) filter;
                // Returns this so the call can be chained after construction.
                return this;
            }

            public T getFilter() {
                return this.filter;
            }

            // Maps a 0..100 progress value linearly onto [min, max].
            public float mapProgressToFloat(int progress, float min, float max) {
                // With min -4 and max 4, progress 25 gives (8*25)/100 - 4 = -2.
                return (((max - min) * ((float) progress)) / 100.0f) + min;
            }

            /**
             * Integer version: the multiplication happens before the truncating division, so for
             * 1..50 progress 50 gives 49*50/100 + 1 = 24 + 1 = 25 and progress 99 gives 48 + 1 =
             * 49; only progress 100 reaches 50.
             */
            public int mapProgressToInt(int progress, int min, int max) {
                return ((max - min) * progress) / 100 + min;
            }
        }

        /**
         * Each subclass fixes one parameter range; the type argument lets getFilter() return the
         * concrete filter class, so the setter calls need no cast.
         */
        private class SharpenAdjuster extends BaseAdjuster<GPUImageSharpenFilter> {
            public SharpenAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range -4..4 puts progress 50 at sharpness 0, progress 0 at -4 and progress 100
                // at 4.
                getFilter().setSharpness(mapProgressToFloat(progress, -4.0f, 4.0f));
            }
        }

        private class SepiaAdjuster extends BaseAdjuster<GPUImageSepiaToneFilter> {
            public SepiaAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range 0..2: progress 50 gives intensity 1.0 and progress 100 gives 2.0.
                getFilter().setIntensity(mapProgressToFloat(progress, 0.0f, 2.0f));
            }
        }

        private class ContrastAdjuster extends BaseAdjuster<GPUImageContrastFilter> {
            public ContrastAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Progress 50 gives contrast 1.0; createFilter's CONTRAST preset of 1.3
                // corresponds to progress 65.
                getFilter().setContrast(mapProgressToFloat(progress, 0.0f, 2.0f));
            }
        }

        private class GammaAdjuster extends BaseAdjuster<GPUImageGammaFilter> {
            public GammaAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range 0..3: progress 10 gives 0.3, the GAMMA preset in createFilter, and
                // progress 50 gives 1.5.
                getFilter().setGamma(mapProgressToFloat(progress, 0.0f, 3.0f));
            }
        }

        private class BrightnessAdjuster extends BaseAdjuster<GPUImageBrightnessFilter> {
            public BrightnessAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range -1..1 is centred on 0 at progress 50; the BRIGHTNESS preset of 0.2 sits at
                // progress 60.
                getFilter().setBrightness(mapProgressToFloat(progress, -1.0f, 1.0f));
            }
        }

        private class EdgeAdjuster extends BaseAdjuster<GPUImageSobelEdgeDetectionFilter> {
            public EdgeAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Line size runs 0..5, so progress 20 gives 1.0.
                getFilter().setLineSize(mapProgressToFloat(progress, 0.0f, 5.0f));
            }
        }

        private class TextureSamplingAdjuster extends BaseAdjuster<GPUImage3x3TextureSamplingFilter> {
            public TextureSamplingAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Same 0..5 line-size range as the edge adjuster, applied to any 3x3
                // texture-sampling filter that matched no earlier check in the constructor.
                getFilter().setLineSize(mapProgressToFloat(progress, 0.0f, 5.0f));
            }
        }

        private class EmbossAdjuster extends BaseAdjuster<GPUImageEmbossFilter> {
            public EmbossAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range 0..4: progress 25 gives intensity 1.0.
                getFilter().setIntensity(mapProgressToFloat(progress, 0.0f, 4.0f));
            }
        }

        private class PosterizeAdjuster extends BaseAdjuster<GPUImagePosterizeFilter> {
            public PosterizeAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Uses the integer mapping because the colour level count is an int; the lower
                // bound of 1 keeps at least one level at progress 0.
                getFilter().setColorLevels(mapProgressToInt(progress, 1, 50));
            }
        }

        private class HueAdjuster extends BaseAdjuster<GPUImageHueFilter> {
            public HueAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Hue in degrees 0..360: progress 25 gives 90, and the HUE preset of 50 falls
                // between progress 13 (46.8) and 14 (50.4).
                getFilter().setHue(mapProgressToFloat(progress, 0.0f, 360.0f));
            }
        }

        private class PixelationAdjuster extends BaseAdjuster<GPUImagePixelationFilter> {
            public PixelationAdjuster() {
                super();
            }

            /**
             * Progress 0 still gives 1, so the value passed to setPixel() is never below 1.
             */
            @Override
            public void setProgress(int progress) {
                // Range 1..100 puts progress 50 at 99*50/100 + 1 = 50.5.
                getFilter().setPixel(mapProgressToFloat(progress, 1.0f, 100.0f));
            }
        }

        private class SaturationAdjuster extends BaseAdjuster<GPUImageSaturationFilter> {
            public SaturationAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range 0..2: the SATURATION preset of 1.5 matches progress 75.
                getFilter().setSaturation(mapProgressToFloat(progress, 0.0f, 2.0f));
            }
        }

        private class ExposureAdjuster extends BaseAdjuster<GPUImageExposureFilter> {
            public ExposureAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range -10..10: progress 50 gives 0 and 75 gives 5; the EXPOSURE preset of 0.5
                // would need progress 52.5, so no integer step hits it exactly.
                getFilter().setExposure(mapProgressToFloat(progress, -10.0f, 10.0f));
            }
        }

        private class HighlightShadowAdjuster extends BaseAdjuster<GPUImageHighlightShadowFilter> {
            public HighlightShadowAdjuster() {
                super();
            }

            /**
             * Both setShadows() and setHighlights() receive the same value from one slider; progress
             * 40 sets both to 0.4.
             */
            @Override
            public void setProgress(int progress) {
                getFilter().setShadows(mapProgressToFloat(progress, 0.0f, 1.0f));
                getFilter().setHighlights(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class MonochromeAdjuster extends BaseAdjuster<GPUImageMonochromeFilter> {
            public MonochromeAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range 0..1: the MONOCHROME preset intensity 1.0 is progress 100, and the tint
                // colour set in createFilter is left as it is.
                getFilter().setIntensity(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class OpacityAdjuster extends BaseAdjuster<GPUImageOpacityFilter> {
            public OpacityAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Range 0..1: the OPACITY preset of 0.5 is progress 50.
                getFilter().setOpacity(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class ColorChannelAdjuster extends BaseAdjuster<GPUImageRGBFilter> {
            public ColorChannelAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Only the red multiplier follows the slider, over 0..1; green and blue keep the
                // values they were built with, so a GREEN or BLUE preset keeps its 1.5 boost.
                getFilter().setRed(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class WhiteBalanceAdjuster extends BaseAdjuster<GPUImageWhiteBalanceFilter> {
            public WhiteBalanceAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Temperature runs 2000..8000: progress 50 gives 5000 and the WHITE_BALANCE preset
                // of 3000 is about progress 16.7; the tint is not changed.
                getFilter().setTemperature(mapProgressToFloat(progress, 2000.0f, 8000.0f));
            }
        }

        private class VignetteAdjuster extends BaseAdjuster<GPUImageVignetteFilter> {
            public VignetteAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // Only the vignette start moves, over 0..1; the centre, colour and end stay as
                // constructed, and the VIGNETTE preset start of 0.3 is progress 30.
                getFilter().setVignetteStart(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class DissolveBlendAdjuster extends BaseAdjuster<GPUImageDissolveBlendFilter> {
            public DissolveBlendAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                // The mix runs 0..1 between the two inputs; progress 50 gives 0.5.
                getFilter().setMix(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }
    }
    /**
     * Builds a two-input blend filter of the given class and gives it the image whose resource id
     * is ImageRemake.activeEffect; returns null if anything in the block throws, for example when
     * the class has no accessible no-argument constructor.
     */
    public static GPUImageFilter createFilterOfClass(Context context, Class<? extends GPUImageTwoInputFilter> filter){
    	GPUImageFilter filter2=null;
    	try {
    	    	filter2=filter.newInstance();
    	    	// The old bitmap is set aside and recycled only after the new one is decoded and
    	    	// assigned, so a failure in newInstance or in decoding leaves cachedBitmap
    	    	// untouched.
    	    	Bitmap tmp = cachedBitmap;
				// A fresh bitmap is decoded on every call, even when activeEffect has not changed.
				cachedBitmap=BitmapFactory.decodeResource(context.getResources(), ImageRemake.activeEffect);
				((GPUImageTwoInputFilter)filter2).setBitmap(cachedBitmap);
				// Recycle the bitmap loaded for the previous blend filter.
				if (tmp != null && !tmp.isRecycled()) {
					tmp.recycle();
					System.gc();
				}
			} catch (Exception e) {
				// Failures are printed and turned into a null return, so createFilter and
				// selectFilter pass null on instead of throwing.
				e.printStackTrace();
				filter2 = null;
				
			}
		return filter2;
    			
    	}
    
    /**
     * Not every constant has a case in createFilter; one without a case reaches its default branch
     * and throws IllegalStateException. The declaration order is not used for lookup, because
     * selectFilter maps positions explicitly.
     */
    static enum FilterType {
    	CONTRAST,
        GRAYSCALE,
        SHARPEN,
        SEPIA,
        SOBEL_EDGE_DETECTION,
        THREE_X_THREE_CONVOLUTION,
        FILTER_GROUP,
        EMBOSS,
        POSTERIZE,
        GAMMA, 
        BRIGHTNESS,
        INVERT,
        HUE,
        PIXELATION,
        SATURATION,
        EXPOSURE,
        HIGHLIGHT_SHADOW,
        MONOCHROME,
        OPACITY,
        RGB,
        WHITE_BALANCE,
        VIGNETTE, 
        TONE_CURVE, 
        
        BLEND_COLOR_BURN,
        BLEND_COLOR_DODGE,
        BLEND_DARKEN,                     
        BLEND_DIFFERENCE,
        BLEND_DISSOLVE,
        BLEND_EXCLUSION,
        BLEND_SOURCE_OVER,
        BLEND_HARD_LIGHT,
        BLEND_LIGHTEN,
        BLEND_ADD,
        BLEND_DIVIDE,                                  
        BLEND_MULTIPLY,         
        BLEND_OVERLAY,            
        BLEND_SCREEN,            
        BLEND_ALPHA,                            
        BLEND_COLOR,                     
        BLEND_HUE,                
        BLEND_SATURATION,
        RED,
        GREEN,
        BLUE,
        CONTRAST2,
        BLEND_VINTAGE,
        BLEND_LUMINOSITY,
        BLEND_LINEAR_BURN,
        BLEND_SOFT_LIGHT,                                     
        BLEND_SUBTRACT,                                     
        BLEND_CHROMA_KEY,                   
        BLEND_NORMAL,
        LOOKUP_AMATORKA, 
       
    }

    /**
     * Returns a new filter on every call, built with fixed preset values; the blend cases may
     * return null and types without a case throw IllegalStateException.
     */
    @SuppressWarnings("deprecation")
	public static GPUImageFilter createFilter(Context context, FilterType filterType) {
        switch (filterType) {
        	
        	case CONTRAST:
        		return new GPUImageContrastFilter(1.3f);
        	 
        	case GAMMA:
        		return new GPUImageGammaFilter(0.3f);
              
            case INVERT:
                return new GPUImageColorInvertFilter();
            case PIXELATION:
                return new GPUImagePixelationFilter();
            case HUE:
                return new GPUImageHueFilter(50.0f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.2f);
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case SHARPEN:
                return new GPUImageSharpenFilter(1.6f);
            case SOBEL_EDGE_DETECTION:
                return new GPUImageSobelEdgeDetectionFilter();
            case THREE_X_THREE_CONVOLUTION:
                GPUImage3x3ConvolutionFilter convolution3x3 = new GPUImage3x3ConvolutionFilter();
                convolution3x3.setConvolutionKernel(new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 2.3f, 2.0f, -1.0f, 0.0f, 1.0f});
                return convolution3x3;
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case  POSTERIZE:
            	return new GPUImagePosterizeFilter();
            // The three filters go into the group in list order.
            case FILTER_GROUP:
                List<GPUImageFilter> filters = new LinkedList<>();
                filters.add(new GPUImageContrastFilter());
                filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                filters.add(new GPUImageGrayscaleFilter());
                return new GPUImageFilterGroup(filters);
                
            case SATURATION:	
            	 return new GPUImageSaturationFilter(1.5f);
            case EXPOSURE:
            	return new GPUImageExposureFilter(0.5f);
            case HIGHLIGHT_SHADOW:
            	// Shadows 0.5 and highlights 1.0; HighlightShadowAdjuster later drives both from
            	// one value.
            	return new GPUImageHighlightShadowFilter(0.5f, 1.0f);
            	
            case MONOCHROME:
            	return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case  OPACITY:
            	return new GPUImageOpacityFilter(0.5f);
            case RED:
            	// The three RGB presets each multiply one channel by 1.5 and leave the other two
            	// at 1.0.
            	return new GPUImageRGBFilter(1.5f,1.0f, 1.0f);
            case GREEN:
            	return new GPUImageRGBFilter(1.0f,1.5f, 1.0f);
            case BLUE:
            	return new GPUImageRGBFilter(1.0f,1f, 1.5f);
            	
            case WHITE_BALANCE:
            	// Temperature 3000 with zero tint.
            	return new GPUImageWhiteBalanceFilter(3000.0f, 0.0f);
            	
            case VIGNETTE: 
            	// The centre (0.5, 0.5) is the middle of the image in normalised coordinates, the
            	// colour is black, and the vignette starts at 0.3 and ends at 0.75.
            	PointF centerPoint = new PointF();
            	centerPoint.x = 0.5f;
            	centerPoint.y = 0.5f;
            	return new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
				
            // EXCEPTIONAL CASES
            case TONE_CURVE:
            	// The curve file is read from a raw resource on every call, so each TONE_CURVE
            	// filter parses it anew.
            	GPUImageToneCurveFilter stc=new GPUImageToneCurveFilter();
            	stc.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return stc;
            	
            
            	
			// BLEND_OVERLAY and BLEND_VINTAGE build the same overlay blend class; the image they
			// blend in depends only on ImageRemake.activeEffect at call time.
			case BLEND_OVERLAY:
				return createFilterOfClass(context, GPUImageOverlayBlendFilter.class);
				
				
			case BLEND_VINTAGE:
				return createFilterOfClass(context, GPUImageOverlayBlendFilter.class);
				
            case BLEND_SOURCE_OVER:
            	return createFilterOfClass(context, GPUImageSourceOverBlendFilter.class);        	
            	
            	
            case BLEND_COLOR:
            	return createFilterOfClass(context, GPUImageColorBlendFilter.class);
            	

            // Reached by every FilterType without a case above, including most BLEND_* constants,
            // CONTRAST2 and LOOKUP_AMATORKA.
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }
    
	/**
	 * Shared by all callers: holds the bitmap given to the most recently built blend filter, and
	 * each new blend build recycles the one before it.
	 */
	public static Bitmap cachedBitmap=null;

		
    /**
     * Positions 0..25 each map to one FilterType, and createFilter handles all of them; -1 and any
     * other value leave filterType null, so the callback is not invoked.
     */
    public static void selectFilter(int position, Context context, FilterCallback callback) {
        FilterType filterType = null;
        switch (position) {
            case 0:
                filterType = FilterType.GRAYSCALE;
                break;
            case 1:
                filterType = FilterType.HUE;
                break;
            case 2:
                filterType = FilterType.BRIGHTNESS;
                break;
            case 3:
                filterType = FilterType.SATURATION;
                break;
            case 4:
                filterType = FilterType.CONTRAST;
                break;
            case 5:
                filterType = FilterType.RED;
                break;
            case 6:
                filterType = FilterType.GREEN;
                break;
            case 7:
                filterType = FilterType.BLUE;
                break;
            case 8:
                filterType = FilterType.EMBOSS;
                break;
            case 9:
                filterType = FilterType.SHARPEN;
                break;
            case 10:
                filterType = FilterType.POSTERIZE;
                break;
            case 11:
                filterType = FilterType.WHITE_BALANCE;
                break;
            case 12:
                filterType = FilterType.EXPOSURE;
                break;
            case 13:
                filterType = FilterType.HIGHLIGHT_SHADOW;
                break;
            case 14:
                filterType = FilterType.MONOCHROME;
                break;
            case 15:
                filterType = FilterType.VIGNETTE;
                break;
            case 16:
                filterType = FilterType.TONE_CURVE;
                break;
            case 17:
                filterType = FilterType.SEPIA;
                break;
            case 18:
                filterType = FilterType.GAMMA;
                break;
            case 19:
                filterType = FilterType.INVERT;
                break;
            case 20:
                filterType = FilterType.PIXELATION;
                break;
            case 21:
                filterType = FilterType.THREE_X_THREE_CONVOLUTION;
                break;
            case 22:
                filterType = FilterType.SOBEL_EDGE_DETECTION;
                break;
            case 23:
                filterType = FilterType.FILTER_GROUP;
                break;
                
            case 24:
                filterType = FilterType.BLEND_OVERLAY;
                break;
            case 25:
                filterType = FilterType.BLEND_SOURCE_OVER;
                break;
            // -1 behaves exactly like an unlisted position: nothing is selected.
            case -1:
                break;
       			
        }

        // createFilter can still return null for the blend positions 24 and 25, and that null is
        // passed on to the callback.
        if (filterType != null) {
            callback.setFilter(createFilter(context,filterType));
        }
    }
}
