/*
 * Retrofit interface whose single GET fetches the cross-promo JSON relative to the client's base
 * URL and parses it into PromoResponse.
 */
package app.ads.api;

import app.ads.model.PromoResponse;
import retrofit2.Call;
import retrofit2.http.GET;

public interface CrossPromoApi{
    /**
     * {domain}/mobilestores/https/cross_promo_photoapps/cross_promo_photo_apps.json
     * */
    @GET("mobilestores/https/cross_promo_photoapps/cross_promo_photo_apps.json")
    Call<PromoResponse> fetchCrossPromo();

}
