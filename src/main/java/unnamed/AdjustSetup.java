/*
 * Starts the Adjust SDK for the application in production mode, then registers activity lifecycle
 * callbacks on it.
 */
package unnamed;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

public class AdjustSetup {

    public static void initAdjust(Application app) {
        Adjust.onCreate(new AdjustConfig(app, "YOUR_ADJUST_APP_TOKEN", "production"));
        app.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }
    
}
