/*
 * Builds and shows an info dialog in one call. An ImageView holding config.image() becomes the
 * dialog's custom view under the title and message, and the OK button has no listener, so it only
 * dismisses. The shown Dialog is returned so that callers can dismiss it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

/**
 * Shows info dialogs: the illustration above the description, with the title.
 */
public final class InfoDialogs {
    private InfoDialogs() {
    }

    public static Dialog show(Context context, InfoDialogConfig config) {
        ImageView image = new ImageView(context);
        image.setImageResource(config.image());
        return new AlertDialog.Builder(context)
                .setTitle(config.title())
                .setMessage(config.description())
                .setView(image)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
