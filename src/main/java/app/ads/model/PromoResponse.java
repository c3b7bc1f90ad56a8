/*
 * Gson root of the promo JSON: item_array becomes PromoApp objects, item_array_dialog a list of
 * untyped Objects; each list stays null when its key is absent.
 */
package app.ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoResponse{

    @Expose
    @SerializedName("item_array")
    public List<PromoApp> items = null;

    @Expose
    @SerializedName("item_array_dialog")
    public List<Object> dialogItems = null;

    public List<PromoApp> getItems() {
        return items;
    }
    public List<Object> getDialogItems() {
        return dialogItems;
    }

}
