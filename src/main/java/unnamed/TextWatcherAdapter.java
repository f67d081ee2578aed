package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Written for the station details, name-station and artist picker views of another version: a
 * TextWatcher that does nothing, for callers to override the calls they need.
 */
public class TextWatcherAdapter implements TextWatcher {

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
