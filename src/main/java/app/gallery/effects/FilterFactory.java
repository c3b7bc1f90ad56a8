package app.gallery.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.prinetro.imageremaker.ImageRemake;
import com.prinetro.photocollagemakerfree.R;

import d.a.a.a.a.A;
import d.a.a.a.a.B;
import d.a.a.a.a.C;
import d.a.a.a.a.D;
import d.a.a.a.a.E;
import d.a.a.a.a.K;
import d.a.a.a.a.L;
import d.a.a.a.a.M;
import d.a.a.a.a.N;
import d.a.a.a.a.O;
import d.a.a.a.a.S;
import d.a.a.a.a.U;
import d.a.a.a.a.V;
import d.a.a.a.a.W;
import d.a.a.a.a.c_2;
import d.a.a.a.a.d_2;
import d.a.a.a.a.e_2;
import d.a.a.a.a.f_2;
import d.a.a.a.a.g_2;
import d.a.a.a.a.i_2;
import d.a.a.a.a.j;
import d.a.a.a.a.k;
import d.a.a.a.a.l;
import d.a.a.a.a.m;
import d.a.a.a.a.s;
import d.a.a.a.a.t;
import d.a.a.a.a.u;
import d.a.a.a.a.v;
import d.a.a.a.a.w;
import d.a.a.a.a.x;
import d.a.a.a.a.z;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds filters from a FilterTypeMapper or a list position. It also wraps a filter in an adjuster
 * that maps 0..100 slider progress onto a parameter range.
 */
public class FilterFactory {

    /**
     * Receives each filter that selectFilter builds; for the blend positions the value may be
     * null.
     */
    public interface FilterCallback {
        void setFilter(s filter);
    }

    /**
     * Picks the adjuster from the filter's runtime class. A filter that matches none of the checks
     * leaves adjuster null.
     */
    public static class FilterAdjuster {
        public final BaseAdjuster<? extends s> adjuster;

        public FilterAdjuster(s filter) {
            // The first matching instanceof wins, so the order of these checks decides the
            // adjuster when a filter matches more than one class.
            if (filter instanceof M) {
                this.adjuster = new SharpenAdjuster();
            } else if (filter instanceof L) {
                this.adjuster = new SepiaAdjuster();
            } else if (filter instanceof i_2) {
                this.adjuster = new ContrastAdjuster();
            } else if (filter instanceof u) {
                this.adjuster = new GammaAdjuster();
            } else if (filter instanceof e_2) {
                this.adjuster = new BrightnessAdjuster();
            } else if (filter instanceof N) {
                this.adjuster = new EdgeAdjuster();
            } else if (filter instanceof d_2) {
                this.adjuster = new BlurAdjuster();
            } else if (filter instanceof l) {
                this.adjuster = new EmbossAdjuster();
            } else if (filter instanceof x) {
                this.adjuster = new HueAdjuster();
            } else if (filter instanceof D) {
                this.adjuster = new PosterizeAdjuster();
            } else if (filter instanceof C) {
                this.adjuster = new PixelationAdjuster();
            } else if (filter instanceof K) {
                this.adjuster = new SaturationAdjuster();
            } else if (filter instanceof m) {
                this.adjuster = new ExposureAdjuster();
            } else if (filter instanceof w) {
                this.adjuster = new HighlightShadowAdjuster();
            } else if (filter instanceof z) {
                this.adjuster = new MonochromeAdjuster();
            } else if (filter instanceof A) {
                this.adjuster = new OpacityAdjuster();
            } else if (filter instanceof E) {
                this.adjuster = new ColorChannelAdjuster();
            } else if (filter instanceof W) {
                this.adjuster = new WhiteBalanceAdjuster();
            } else if (filter instanceof V) {
                this.adjuster = new VignetteAdjuster();
            } else if (filter instanceof k) {
                this.adjuster = new ValueAdjuster();
            } else {
                // setFilter is skipped here, and setProgress below becomes a no-op for this
                // filter.
                this.adjuster = null;
                return;
            }
            this.adjuster.setFilter(filter);
        }

        /**
         * Progress is expected in 0..100. Values outside that range are not clamped and map past
         * each adjuster's min and max.
         */
        public void setProgress(int progress) {
            if (this.adjuster != null) {
                this.adjuster.setProgress(progress);
            }
        }

        /**
         * Base for one adjuster per filter class; T is the class that the subclass casts to in
         * setProgress.
         */
        private abstract class BaseAdjuster<T extends s> {
            public T filter;

            public abstract void setProgress(int i);

            public BaseAdjuster() {
            }

            /**
             * The cast is unchecked and erased, so a mismatched filter is stored without error. It
             * fails with ClassCastException only when a subclass's setProgress casts it.
             */
            @SuppressWarnings("unchecked")
			public BaseAdjuster<T> setFilter(final s filter) {
                this.filter = (T) filter;
                return this;
            }

            public T getFilter() {
                return this.filter;
            }

            // Maps a 0..100 progress value linearly onto [min, max].
            public float mapProgressToFloat(int progress, float min, float max) {
                // Example: progress 50 with min -4 and max 4 gives 8 * 50 / 100 - 4 = 0.
                return (((max - min) * ((float) progress)) / 100.0f) + min;
            }

            public int mapProgressToInt(int progress, int min, int max) {
                // Integer division truncates. Progress 50 with min 1 and max 50 gives 49 * 50 /
                // 100 + 1 = 24 + 1 = 25; progress 100 gives 50.
                return ((max - min) * progress) / 100 + min;
            }
        }

        private class SharpenAdjuster extends BaseAdjuster<M> {
            public SharpenAdjuster() {
                super();
            }

            /**
             * Progress 0, 50 and 100 map to -4, 0 and 4.
             */
            @Override
            public void setProgress(int progress) {
                ((M) getFilter()).a(mapProgressToFloat(progress, -4.0f, 4.0f));
            }
        }

        private class SepiaAdjuster extends BaseAdjuster<L> {
            public SepiaAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((L) getFilter()).a(mapProgressToFloat(progress, 0.0f, 2.0f));
            }
        }

        private class ContrastAdjuster extends BaseAdjuster<i_2> {
            public ContrastAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((i_2) getFilter()).a(mapProgressToFloat(progress, 0.0f, 2.0f));
            }
        }

        private class GammaAdjuster extends BaseAdjuster<u> {
            public GammaAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((u) getFilter()).a(mapProgressToFloat(progress, 0.0f, 3.0f));
            }
        }

        private class BrightnessAdjuster extends BaseAdjuster<e_2> {
            public BrightnessAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((e_2) getFilter()).a(mapProgressToFloat(progress, -1.0f, 1.0f));
            }
        }

        private class EdgeAdjuster extends BaseAdjuster<N> {
            public EdgeAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((N) getFilter()).a(mapProgressToFloat(progress, 0.0f, 5.0f));
            }
        }

        private class BlurAdjuster extends BaseAdjuster<d_2> {
            public BlurAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((d_2) getFilter()).a(mapProgressToFloat(progress, 0.0f, 5.0f));
            }
        }

        private class EmbossAdjuster extends BaseAdjuster<l> {
            public EmbossAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((l) getFilter()).b(mapProgressToFloat(progress, 0.0f, 4.0f));
            }
        }

        private class PosterizeAdjuster extends BaseAdjuster<D> {
            public PosterizeAdjuster() {
                super();
            }

            /**
             * Progress maps to whole numbers from 1 to 50, never 0.
             */
            @Override
            public void setProgress(int progress) {
                ((D) getFilter()).a(mapProgressToInt(progress, 1, 50));
            }
        }

        private class HueAdjuster extends BaseAdjuster<x> {
            public HueAdjuster() {
                super();
            }

            /**
             * Progress 25 gives 90, and progress 100 gives 360.
             */
            @Override
            public void setProgress(int progress) {
                ((x) getFilter()).a(mapProgressToFloat(progress, 0.0f, 360.0f));
            }
        }

        private class PixelationAdjuster extends BaseAdjuster<C> {
            public PixelationAdjuster() {
                super();
            }

            /**
             * Progress 0 still gives 1, so the value passed to a() is never below 1.
             */
            @Override
            public void setProgress(int progress) {
                ((C) getFilter()).a(mapProgressToFloat(progress, 1.0f, 100.0f));
            }
        }

        private class SaturationAdjuster extends BaseAdjuster<K> {
            public SaturationAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((K) getFilter()).a(mapProgressToFloat(progress, 0.0f, 2.0f));
            }
        }

        private class ExposureAdjuster extends BaseAdjuster<m> {
            public ExposureAdjuster() {
                super();
            }

            /**
             * Progress 75 gives 20 * 75 / 100 - 10 = 5.
             */
            @Override
            public void setProgress(int progress) {
                ((m) getFilter()).a(mapProgressToFloat(progress, -10.0f, 10.0f));
            }
        }

        private class HighlightShadowAdjuster extends BaseAdjuster<w> {
            public HighlightShadowAdjuster() {
                super();
            }

            /**
             * Both b() and a() receive the same value from one slider; progress 40 sets both to
             * 0.4.
             */
            @Override
            public void setProgress(int progress) {
                ((w) getFilter()).b(mapProgressToFloat(progress, 0.0f, 1.0f));
                ((w) getFilter()).a(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class MonochromeAdjuster extends BaseAdjuster<z> {
            public MonochromeAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((z) getFilter()).a(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class OpacityAdjuster extends BaseAdjuster<A> {
            public OpacityAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((A) getFilter()).a(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class ColorChannelAdjuster extends BaseAdjuster<E> {
            public ColorChannelAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((E) getFilter()).c(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class WhiteBalanceAdjuster extends BaseAdjuster<W> {
            public WhiteBalanceAdjuster() {
                super();
            }

            /**
             * Progress 50 gives 2000 + 6000 * 50 / 100 = 5000.
             */
            @Override
            public void setProgress(int progress) {
                ((W) getFilter()).a(mapProgressToFloat(progress, 2000.0f, 8000.0f));
            }
        }

        private class VignetteAdjuster extends BaseAdjuster<V> {
            public VignetteAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((V) getFilter()).b(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }

        private class ValueAdjuster extends BaseAdjuster<k> {
            public ValueAdjuster() {
                super();
            }

            @Override
            public void setProgress(int progress) {
                ((k) getFilter()).a(mapProgressToFloat(progress, 0.0f, 1.0f));
            }
        }
    }
    /**
     * Instantiates a blend filter class through its no-argument constructor and hands it a freshly
     * decoded image resource. Any exception is printed and null is returned, so callers may get
     * null.
     */
    public static s createFilterOfClass(Context context, Class<? extends U> filter){
    	s filter2=null;
    	try {
    	    	// newInstance needs an accessible no-argument constructor; without one it throws
    	    	// and the method returns null.
    	    	filter2=filter.newInstance();
    	    	// The previous bitmap is kept until the new one is decoded and passed on, so
    	    	// cachedBitmap never points at a recycled bitmap.
    	    	Bitmap tmp = cachedBitmap;
				// The resource is decoded on every call, even when the same resource was used last
				// time.
				cachedBitmap=BitmapFactory.decodeResource(context.getResources(), ImageRemake.activeEffect);
				((U)filter2).a(cachedBitmap);
				// Recycle the bitmap loaded for the previous blend filter.
				if (tmp != null && !tmp.isRecycled()) {
					tmp.recycle();
					System.gc();
				}
			} catch (Exception e) {
				e.printStackTrace();
				filter2 = null;
				
			}
		return filter2;
    			
    	}
    
    /**
     * selectFilter maps list positions through explicit cases, not ordinals, so reordering these
     * constants does not change which filter a position gets.
     */
    static enum FilterTypeMapper {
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

    @SuppressWarnings("deprecation")
	public static s createFilter(Context context, FilterTypeMapper filterType) {
        // Each call returns a new filter instance with its preset parameters.
        switch (filterType) {
        	
        	case CONTRAST:
        		return new i_2(1.3f);
        	 
        	case GAMMA:
        		return new u(0.3f);
              
            case INVERT:
                return new g_2();
            case PIXELATION:
                return new C();
            case HUE:
                return new x(50.0f);
            case BRIGHTNESS:
                return new e_2(0.2f);
            case GRAYSCALE:
                return new v();
            case SEPIA:
                return new L();
            case SHARPEN:
                M sharpen = new M(1.6f);
                return sharpen;
            case SOBEL_EDGE_DETECTION:
                return new N();
            case THREE_X_THREE_CONVOLUTION:
                c_2 convolution3x3 = new c_2();
                convolution3x3.a(new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 2.3f, 2.0f, -1.0f, 0.0f, 1.0f});
                return convolution3x3;
            case EMBOSS:
                return new l();
            case  POSTERIZE:
            	return new D();
            // The three filters go into t in list order.
            case FILTER_GROUP:
                List<s> filters = new LinkedList<>();
                filters.add(new i_2());
                filters.add(new j());
                filters.add(new v());
                return new t(filters);
                
            case SATURATION:	
            	 K saturation = new K(1.5f);
                 return saturation;		
            case EXPOSURE:
            	m exposure=new m(0.5f);
				return exposure;
            case HIGHLIGHT_SHADOW:
            	w hs=new w(0.5f, 1.0f);
            	return hs;
            	
            case MONOCHROME:
            	z mc=new z(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            	return mc;
            case  OPACITY:
            	A opacity=new A(0.5f);
				return opacity;
            case RED:
            	// RED, GREEN and BLUE differ only in which of the three arguments is 1.5.
            	E redMask=new E(1.5f,1.0f, 1.0f);
            	return redMask;
            case GREEN:
            	E greenMask=new E(1.0f,1.5f, 1.0f);
            	return greenMask;
            case BLUE:
            	E blueMask=new E(1.0f,1f, 1.5f);
            	return blueMask;
            	
            case WHITE_BALANCE:
            	W wb=new W(3000.0f, 0.0f);
            	return wb;
            	
            case VIGNETTE: 
            	PointF centerPoint = new PointF();
            	centerPoint.x = 0.5f;
            	centerPoint.y = 0.5f;
            	V vignette= new V(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
            	return vignette;
				
            // EXCEPTIONAL CASES
            case TONE_CURVE:
            	S stc=new S();
            	// The raw tone-curve resource is opened again on every call.
            	stc.b(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return stc;
            	
            
            	
			// Blend cases go through createFilterOfClass, which replaces cachedBitmap and may
			// return null.
			case BLEND_OVERLAY:
				return createFilterOfClass(context, B.class);
				
				
			// BLEND_VINTAGE builds the same class as BLEND_OVERLAY.
			case BLEND_VINTAGE:
				return createFilterOfClass(context, B.class);
				
            case BLEND_SOURCE_OVER:
            	return createFilterOfClass(context, O.class);        	
            	
            	
            case BLEND_COLOR:
            	return createFilterOfClass(context, f_2.class);
            	

            // Every constant without a case above, such as BLEND_DARKEN or LOOKUP_AMATORKA, ends
            // up here and throws.
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }
    
	/**
	 * Holds the bitmap given to the most recently created blend filter. It is static, so all
	 * callers share it. Each createFilterOfClass call replaces it and recycles the old one.
	 */
	public static Bitmap cachedBitmap=null;

		
    /**
     * Maps a list position to a filter type and passes the new filter to callback. Positions 0..25
     * are mapped; -1 or any other value leaves filterType null, so callback is not called.
     */
    public static void selectFilter(int position, Context context, FilterCallback callback) {
        FilterTypeMapper filterType = null;
        switch (position) {
            case 0:
                filterType = FilterTypeMapper.GRAYSCALE;
                break;
            case 1:
                filterType = FilterTypeMapper.HUE;
                break;
            case 2:
                filterType = FilterTypeMapper.BRIGHTNESS;
                break;
            case 3:
                filterType = FilterTypeMapper.SATURATION;
                break;
            case 4:
                filterType = FilterTypeMapper.CONTRAST;
                break;
            case 5:
                filterType = FilterTypeMapper.RED;
                break;
            case 6:
                filterType = FilterTypeMapper.GREEN;
                break;
            case 7:
                filterType = FilterTypeMapper.BLUE;
                break;
            case 8:
                filterType = FilterTypeMapper.EMBOSS;
                break;
            case 9:
                filterType = FilterTypeMapper.SHARPEN;
                break;
            case 10:
                filterType = FilterTypeMapper.POSTERIZE;
                break;
            case 11:
                filterType = FilterTypeMapper.WHITE_BALANCE;
                break;
            case 12:
                filterType = FilterTypeMapper.EXPOSURE;
                break;
            case 13:
                filterType = FilterTypeMapper.HIGHLIGHT_SHADOW;
                break;
            case 14:
                filterType = FilterTypeMapper.MONOCHROME;
                break;
            case 15:
                filterType = FilterTypeMapper.VIGNETTE;
                break;
            case 16:
                filterType = FilterTypeMapper.TONE_CURVE;
                break;
            case 17:
                filterType = FilterTypeMapper.SEPIA;
                break;
            case 18:
                filterType = FilterTypeMapper.GAMMA;
                break;
            case 19:
                filterType = FilterTypeMapper.INVERT;
                break;
            case 20:
                filterType = FilterTypeMapper.PIXELATION;
                break;
            case 21:
                filterType = FilterTypeMapper.THREE_X_THREE_CONVOLUTION;
                break;
            case 22:
                filterType = FilterTypeMapper.SOBEL_EDGE_DETECTION;
                break;
            case 23:
                filterType = FilterTypeMapper.FILTER_GROUP;
                break;
                
            case 24:
                filterType = FilterTypeMapper.BLEND_OVERLAY;
                break;
            case 25:
                filterType = FilterTypeMapper.BLEND_SOURCE_OVER;
                break;
            case -1:
                break;
       			
        }

        // Every mapped position has a case in createFilter, so its throw is not reached from here.
        // Positions 24 and 25 can still deliver null.
        if (filterType != null) {
            callback.setFilter(createFilter(context,filterType));
        }
    }
}
