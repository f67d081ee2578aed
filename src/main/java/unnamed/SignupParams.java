package unnamed;

/**
 * What one sign-up run is made with: the configuration source, this device's id and where the
 * sign-up was started from (may be null).
 */
public final class SignupParams {
    public final SignupRepository signupRepository;
    public final String deviceId;
    public final String creationPoint;

    public SignupParams(SignupRepository signupRepository, String deviceId, String creationPoint) {
        this.signupRepository = signupRepository;
        this.deviceId = deviceId;
        this.creationPoint = creationPoint;
    }
}
