package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's identifier, as the system reports it.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    public static String get(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "unknown-device";
    }
}
