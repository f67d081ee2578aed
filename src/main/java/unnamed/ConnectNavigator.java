package unnamed;

/**
 * Opens the Connect device picker.
 */
public interface ConnectNavigator {
  void showConnect();
}
