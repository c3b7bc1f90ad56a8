/*
 * Builds a lookup table from each FilterFactory.FilterType constant's ordinal to a fixed case
 * number from 1 to 29, so a switch can test stable numbers instead of ordinals that shift when
 * constants are reordered. The table is filled once by the static initializer when the class is
 * first used; constants that are not listed keep the default 0.
 */
package app.gallery.effects;

public class FilterTypeMapper {
	// Maps each filter type's ordinal to its case index in switch statements
	public static final int[] SWITCH_MAP = new int[FilterFactory.FilterType.values().length];

	static {
		// Each assignment sits in its own try so that if a named constant no longer exists at run
		// time, the NoSuchFieldError is swallowed, that slot stays 0 and the remaining assignments
		// still run.
		try {
			// For example, the CONTRAST slot holds 1, so a switch on SWITCH_MAP[type.ordinal()]
			// reaches case 1 for CONTRAST wherever CONTRAST sits in the enum.
			SWITCH_MAP[FilterFactory.FilterType.CONTRAST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.GAMMA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.INVERT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.PIXELATION.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.HUE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.BRIGHTNESS.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.GRAYSCALE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.SEPIA.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.SHARPEN.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.SOBEL_EDGE_DETECTION.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.THREE_X_THREE_CONVOLUTION.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.EMBOSS.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.POSTERIZE.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.FILTER_GROUP.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.SATURATION.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.EXPOSURE.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.HIGHLIGHT_SHADOW.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.MONOCHROME.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.OPACITY.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.RED.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.GREEN.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.BLUE.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.WHITE_BALANCE.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.VIGNETTE.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.TONE_CURVE.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		// The array is sized from values().length, so new constants fit without resizing; numbers
		// run 1 to 29 in listing order, so an added entry would take 30.
		try {
			SWITCH_MAP[FilterFactory.FilterType.BLEND_OVERLAY.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.BLEND_VINTAGE.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.BLEND_SOURCE_OVER.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterType.BLEND_COLOR.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
	}
}
