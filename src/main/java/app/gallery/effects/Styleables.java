/*
 * Holds attribute ID arrays and the index of each attribute within its array, for reading styled
 * attributes.
 */
package app.gallery.effects;

/**
 * Auto-generated resource ID mappings.
 */
public final class Styleables {

	public static final int[] AmbilWarnaPreference = { 0x7f030186 };

	public static final int[] CropImageView = { 0x7f03002e, 0x7f03002f,
			0x7f0300d7, 0x7f0300e7, 0x7f030102 };

	public static final int[] HelloGallery = { 0x0101004c };

	/**
	 * Each index is a position in the array with the matching prefix; CropImageView_imageResource
	 * is 4, the fifth and last entry of the five-element CropImageView array.
	 */
	public static final int AmbilWarnaPreference_supportsAlpha = 0;

	public static final int CropImageView_aspectRatioX = 0;

	public static final int CropImageView_aspectRatioY = 1;

	public static final int CropImageView_fixAspectRatio = 2;

	public static final int CropImageView_guidelines = 3;

	public static final int CropImageView_imageResource = 4;

	public static final int HelloGallery_android_galleryItemBackground = 0;

}
