package unnamed;

import android.content.Intent;

/**
 * Takes the results of activities started from the sign-up screen.
 */
public interface ActivityResultHandler {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
