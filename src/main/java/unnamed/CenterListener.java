package unnamed;

import android.view.View;

/**
 * Told which adapter position settled at the centre of a dial.
 */
public interface CenterListener {
    void onCenterChanged(int position, View child);
}
