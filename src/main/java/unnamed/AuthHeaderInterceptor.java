/*
 * An OkHttp interceptor that adds a bearer Authorization header to every outgoing request.
 */
package unnamed;

import java.io.IOException;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    private final Provider<String> tokenProvider;

    public AuthHeaderInterceptor(Provider<String> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The provider is read again for each request, so a changed token applies to the next
        // call, and header() replaces any Authorization value already on the request.
        return chain.proceed(
                chain.request().newBuilder()
                        .header("Authorization", "Bearer " + tokenProvider.get())
                        .build()
        );
    }
}
