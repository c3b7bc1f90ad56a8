/*
 * Gson model of one item_array entry: the JSON keys app_name, app_package and icon_url fill the
 * public fields, which the getters return unchanged; absent keys leave null.
 */
package app.ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoApp{

    @Expose
    @SerializedName("app_name")
    public String appName;

    @Expose
    @SerializedName("app_package")
    public String appPackage;

    @Expose
    @SerializedName("icon_url")
    public String iconUrl;

    public String getAppName() {
        return appName;
    }
    public String getAppPackage() {
        return appPackage;
    }
    public String getIconUrl() {
        return iconUrl;
    }

}
