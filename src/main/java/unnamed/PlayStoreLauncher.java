/*
 * Hands one fixed store listing URI to EventLogger's openUri, using the given context.
 */
package unnamed;

import android.content.Context;

public class PlayStoreLauncher {
    public static void openPlayStore(Context context) {
        new EventLogger(context)
                .openUri("https://play.google.com/store/apps/details?id=com.example.music");
    }
}
