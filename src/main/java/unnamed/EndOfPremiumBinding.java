package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.spotify.zerotap.R;

/**
 * The views of layout end_of_premium, looked up once (a view binding written by hand).
 */
public final class EndOfPremiumBinding {

  private final LinearLayout rootView;
  public final Button primaryButton;
  public final Button secondaryButton;

  private EndOfPremiumBinding(LinearLayout rootView, Button primaryButton, Button secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException if the view is not the root of end_of_premium.
   */
  public static EndOfPremiumBinding bind(View rootView) {
    Button primaryButton = rootView.findViewById(R.id.primary_button);
    Button secondaryButton = rootView.findViewById(R.id.secondary_button);
    if (primaryButton == null || secondaryButton == null) {
      throw new NullPointerException("Missing required view in end_of_premium");
    }
    return new EndOfPremiumBinding((LinearLayout) rootView, primaryButton, secondaryButton);
  }
}
