package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Colours from the context's theme.
 */
public final class ContextColors {
    private ContextColors() {
    }

    /** The colour the theme gives the attribute, or black when it gives none. */
    public static int resolveColor(Context context, int attr) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, 0xFF000000);
        } finally {
            values.recycle();
        }
    }
}
