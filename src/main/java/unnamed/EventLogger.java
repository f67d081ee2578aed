package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web pages in the browser: the store page, and the settings screen's links, whose
 * effects carry the URL as their payload.
 */
public class EventLogger {

    private final Context context;

    public EventLogger(Context context) {
        this.context = context;
    }

    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void log(String payload) {
        openUri(payload);
    }
}
