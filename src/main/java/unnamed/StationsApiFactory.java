package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.HttpUrl;

public class StationsApiFactory {

    private static final HttpUrl BASE_URL = HttpUrl.e("https://api.service.example/");

    public static StationsApi createStationsApi(Context context, dzh<String> tokenProvider) {
        return buildRetrofit(context, tokenProvider).a(StationsApi.class);
    }

    public static LikesApi createLikesApi(Context context, dzh<String> tokenProvider) {
        return buildRetrofit(context, tokenProvider).a(LikesApi.class);
    }

    /**
     * Each call builds a new client and a new cache on the same directory. Both APIs get the same
     * base URL and auth header.
     */
    private static ehd buildRetrofit(Context context, dzh<String> tokenProvider) {
        return new ehe()
                .a(createHttpClient(context, tokenProvider))
                .a(BASE_URL)
                .a(ehw.a())
                .a(ehv.a())
                .a();
    }

    private static eas createHttpClient(Context context, dzh<String> tokenProvider) {
        eat httpClientBuilder = new eat();

        File cacheDir = context.getApplicationContext().getCacheDir();
        // When getCacheDir returns null, the client is built without a response cache.
        if (cacheDir != null) {
            // 10 MiB response cache
            httpClientBuilder.a(new dzk(cacheDir, 10485760));
        }

        return httpClientBuilder
                .a(new AuthHeaderInterceptor(tokenProvider))
                .a();
    }
}
