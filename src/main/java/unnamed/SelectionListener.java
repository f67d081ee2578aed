package unnamed;

import android.view.View;

/**
 * Told at once of each child that reaches the centre of a dial; isInactive is true for the first
 * one.
 */
public interface SelectionListener {
    void onSelectionChanged(View child, boolean isInactive);
}
