package unnamed;

/**
 * Facts about this device that a sign-up sends.
 */
public interface DeviceInfo {
    String getDeviceId();
}
