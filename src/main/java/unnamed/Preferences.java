/*
 * Gives typed access to one SharedPreferences file by PreferenceKey name; S ties keys to this
 * store, so a key typed for another store does not compile. Writes go through edit(), then chained
 * putBoolean calls, then apply().
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Typed access to one SharedPreferences file.
 */
public final class Preferences<S> {
    private final SharedPreferences preferences;

    Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(PreferenceKey<S, Boolean> key, boolean defaultValue) {
        return preferences.getBoolean(key.getName(), defaultValue);
    }

    public Editor<S> edit() {
        return new Editor<>(preferences.edit());
    }

    public static final class Editor<S> {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor<S> putBoolean(PreferenceKey<S, Boolean> key, boolean value) {
            editor.putBoolean(key.getName(), value);
            return this;
        }

        /**
         * Nothing put on this editor is stored until apply() is called.
         */
        public void apply() {
            editor.apply();
        }
    }
}
