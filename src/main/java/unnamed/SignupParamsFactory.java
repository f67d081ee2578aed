package unnamed;

/**
 * Makes the parameters of a sign-up run.
 */
public final class SignupParamsFactory {

    private SignupParamsFactory() {
    }

    public static SignupParams create(SignupRepository signupRepository, String deviceId,
            String creationPoint) {
        return new SignupParams(signupRepository, deviceId, creationPoint);
    }
}
