package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name, as the package manager reports it ("" when it has none).
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String versionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
