package unnamed;

/**
 * Where the end-of-premium-trial screen leads: away (dismiss) or to the premium offer. No
 * implementation is written: nothing here may pass the trial check.
 */
public interface EndOfPremiumNavigator {

  void dismiss();

  void openPremium();
}
