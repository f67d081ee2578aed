package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.HttpUrl;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.wire.WireConverterFactory;

public class StationsApiFactory {

    private static final HttpUrl BASE_URL = HttpUrl.e("https://api.service.example/");

    public static StationsApi createStationsApi(Context context, Provider<String> tokenProvider) {
        return buildRetrofit(context, tokenProvider).a(StationsApi.class);
    }

    public static LikesApi createLikesApi(Context context, Provider<String> tokenProvider) {
        return buildRetrofit(context, tokenProvider).a(LikesApi.class);
    }

    /**
     * Each call builds a new client and a new cache on the same directory. Both APIs get the same
     * base URL and auth header.
     */
    private static Retrofit buildRetrofit(Context context, Provider<String> tokenProvider) {
        return new Retrofit.Builder()
                .a(createHttpClient(context, tokenProvider))
                .a(BASE_URL)
                .a(WireConverterFactory.a())
                .a(RxJava2CallAdapterFactory.a())
                .a();
    }

    private static OkHttpClient createHttpClient(Context context, Provider<String> tokenProvider) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        File cacheDir = context.getApplicationContext().getCacheDir();
        // When getCacheDir returns null, the client is built without a response cache.
        if (cacheDir != null) {
            // 10 MiB response cache
            httpClientBuilder.a(new Cache(cacheDir, 10485760));
        }

        return httpClientBuilder
                .a(new AuthHeaderInterceptor(tokenProvider))
                .a();
    }
}
