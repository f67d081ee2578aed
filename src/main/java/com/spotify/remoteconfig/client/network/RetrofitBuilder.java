package com.spotify.remoteconfig.client.network;

import okhttp3.Call;
import retrofit2.Retrofit;

/**
 * Creates Retrofit builders with the production base url and the provided call factory.
 */
public final class RetrofitBuilder {

    /**
     * Keep the trailing slash, because Retrofit resolves relative endpoint paths against a base
     * url ending in '/'.
     */
    private static final String WEBGATE_PRODUCTION = "https://gateway.example/";
    public static final RetrofitBuilder INSTANCE = new RetrofitBuilder();

    private RetrofitBuilder() {}

    /**
     * Each call returns a new builder, so one caller's changes never reach another's.
     */
    public final Retrofit.Builder webgateProduction(Call.Factory callFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(WEBGATE_PRODUCTION);
        builder.callFactory(callFactory);
        return builder;
    }
}
