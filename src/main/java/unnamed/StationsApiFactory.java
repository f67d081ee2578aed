package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.wire.WireConverterFactory;

public class StationsApiFactory {

    /**
     * The system property stations.api.url points the clients at another server, such as a
     * stand-in on this machine.
     */
    private static final HttpUrl BASE_URL = HttpUrl.get(System.getProperty("stations.api.url", "https://api.service.example/"));

    /** OkHttp allows one open cache on a directory at a time, so every client reuses the one made for its directory. */
    private static final Map<File, Cache> CACHES = new HashMap<>();

    public static StationsApi createStationsApi(Context context, Provider<String> tokenProvider) {
        return buildRetrofit(context, tokenProvider).create(StationsApi.class);
    }

    public static LikesApi createLikesApi(Context context, Provider<String> tokenProvider) {
        return buildRetrofit(context, tokenProvider).create(LikesApi.class);
    }

    /**
     * Each call builds a new client; all clients share one cache on the same directory. Both APIs
     * get the same base URL and auth header.
     */
    private static Retrofit buildRetrofit(Context context, Provider<String> tokenProvider) {
        return new Retrofit.Builder()
                .client(createHttpClient(context, tokenProvider))
                .baseUrl(BASE_URL)
                .addConverterFactory(WireConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }

    private static OkHttpClient createHttpClient(Context context, Provider<String> tokenProvider) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        File cacheDir = context.getApplicationContext().getCacheDir();
        // When getCacheDir returns null, the client is built without a response cache.
        if (cacheDir != null) {
            // 10 MiB response cache
            synchronized (CACHES) {
                if (!CACHES.containsKey(cacheDir)) {
                    CACHES.put(cacheDir, new Cache(cacheDir, 10485760));
                }
                httpClientBuilder.cache(CACHES.get(cacheDir));
            }
        }

        return httpClientBuilder
                .addInterceptor(new AuthHeaderInterceptor(tokenProvider))
                .build();
    }
}
