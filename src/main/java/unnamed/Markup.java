package unnamed;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns a string with HTML markup (links) into styled text.
 */
public final class Markup {
    private Markup() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(String markup) {
        return Html.fromHtml(markup);
    }
}
