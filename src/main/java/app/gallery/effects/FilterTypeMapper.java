package app.gallery.effects;

public class FilterTypeMapper {
	// Maps each filter type's ordinal to its case index in switch statements
	public static final int[] SWITCH_MAP = new int[FilterFactory.FilterTypeMapper.values().length];

	static {
		// Each entry has its own try so that a constant missing from FilterType at run time skips
		// only that entry. The slot then stays 0 and the other entries are still filled.
		try {
			// The numbers must match the case labels in the switch statements that read this
			// array. A new FilterType constant needs its own entry here, or it stays 0.
			SWITCH_MAP[FilterFactory.FilterTypeMapper.CONTRAST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.GAMMA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.INVERT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.PIXELATION.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.HUE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.BRIGHTNESS.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.GRAYSCALE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.SEPIA.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.SHARPEN.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.SOBEL_EDGE_DETECTION.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.THREE_X_THREE_CONVOLUTION.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.EMBOSS.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.POSTERIZE.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.FILTER_GROUP.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.SATURATION.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.EXPOSURE.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.HIGHLIGHT_SHADOW.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.MONOCHROME.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.OPACITY.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.RED.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.GREEN.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.BLUE.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.WHITE_BALANCE.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.VIGNETTE.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.TONE_CURVE.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.BLEND_OVERLAY.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.BLEND_VINTAGE.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.BLEND_SOURCE_OVER.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[FilterFactory.FilterTypeMapper.BLEND_COLOR.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
	}
}
