package app.listeners;

/**
 * Constants holder for CrossPromo shared preference keys.
 */
public class CrossPromoPrefs {
    /**
     * These keys name values already stored, so renaming one loses access to those values.
     */
    public static String prefsName = "fcm_cross_promo_pref";
    public static String packageNameKey = "app_package_name";
    public static String bannerUrlKey = "app_banner_url";
}
