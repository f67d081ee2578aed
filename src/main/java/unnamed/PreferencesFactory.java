package unnamed;

import android.content.Context;

/**
 * Opens the app's named preference stores.
 */
public class PreferencesFactory {
    public Preferences<Object> create(Context context, String name) {
        return new Preferences<>(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
