package unnamed;

/**
 * Whether the device is online now.
 */
public interface InternetConnectivity {

  boolean isConnected();
}
