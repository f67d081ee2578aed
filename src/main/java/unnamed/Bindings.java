package unnamed;

import android.content.res.Resources;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Small view helpers shared by the screens.
 */
public final class Bindings {
    private Bindings() {
    }

    /**
     * Lets a screen's root view lay itself out inside the system bars.
     */
    public static void bind(View root) {
        root.setFitsSystemWindows(true);
    }

    /**
     * Gives a screen's toolbar the up button that its navigation listener answers.
     */
    public static void setUp(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_navigate_up);
        toolbar.setNavigationContentDescription(R.string.navigate_up);
    }

    public static int dpToPx(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static void applyStyle(TextView view, int styleRes) {
        TextViewCompat.setTextAppearance(view, styleRes);
    }
}
