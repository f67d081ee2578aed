package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The layout direction of a context. Written from its one caller (encore FacePileContainer).
 */
public final class LayoutDirectionUtil {
    private LayoutDirectionUtil() {
    }

    /**
     * True when the context's configuration lays out right to left.
     */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
