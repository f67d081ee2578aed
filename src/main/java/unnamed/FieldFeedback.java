package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * The error mark of a form field.
 */
public final class FieldFeedback {
    private FieldFeedback() {
    }

    /** Removes the field's error mark. */
    public static void clearError(EditText field) {
        field.setError(null);
    }

    /** Removes the field's error mark, so its hint shows again. */
    public static void showHint(Context context, EditText field) {
        field.setError(null);
    }
}
