package unnamed;

/**
 * Opens the premium checkout (purchase) flow.
 */
public interface CheckoutLauncher {

  void launch();
}
