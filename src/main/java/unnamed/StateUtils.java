package unnamed;

/**
 * Written from its one caller (view/uicomponents/buttons/TextColorDimmingButton): the view states
 * that the caller's colour list pairs by index - pressed, disabled, then any other state.
 */
public final class StateUtils {

    private StateUtils() {
    }

    public static int[][] getStateArray() {
        return new int[][]{
                {android.R.attr.state_pressed},
                {-android.R.attr.state_enabled},
                {}
        };
    }
}
