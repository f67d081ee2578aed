package unnamed;

import com.spotify.signup.api.services.model.SignupConfigurationResponse;

import io.reactivex.Single;

/**
 * Where the sign-up flow gets the sign-up configuration (licence rules, minimum age) from.
 */
public interface SignupRepository {
    Single<SignupConfigurationResponse> signupConfiguration();
}
