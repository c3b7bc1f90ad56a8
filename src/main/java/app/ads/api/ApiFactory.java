package app.ads.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory{

    public static CrossPromoApi createApi(){
        return buildClient().create(CrossPromoApi.class);
    }

    /**
     * Builds a new Retrofit instance on every call. The base URL must end in "/" for relative
     * paths to resolve. The system property promo.baseUrl replaces it (the promo server
     * replacement on this machine).
     */
    public static Retrofit buildClient(){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("promo.baseUrl", "https://promo-host.example/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        // Responses update views, so they are delivered on the main thread, as Retrofit does on Android.
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        return builder.build();
    }
}
