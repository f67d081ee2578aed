package unnamed;

import android.content.Intent;

/**
 * Takes the results of activities a screen started, as Activity.onActivityResult gets them.
 */
public interface ActivityResultDelegate {
  void handleActivityResult(int requestCode, int resultCode, Intent data);
}
