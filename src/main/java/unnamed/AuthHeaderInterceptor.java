package unnamed;

import java.io.IOException;

public class AuthHeaderInterceptor implements eam {

    private final dzh<String> tokenProvider;

    public AuthHeaderInterceptor(dzh<String> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public eaz a(ean chain) throws IOException {
        // The token is fetched again on every request, so a newly set token applies to the next
        // call. A null token is sent as "Bearer null".
        eaz originalResponse = chain.a(
                chain.a().e()
                        .a("Authorization", "Bearer " + tokenProvider.b())
                        .a()
        );
        return originalResponse;
    }
}
