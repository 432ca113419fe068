package storage;

import android.content.SharedPreferences;

/**
 * The app's one preference store ("base"), which MyApp.onCreate opens before any screen starts.
 * Keys in use: LOGIN_TOKEN (the signed-in user's token), BASE_URL (the backend address), and the
 * flags SHOW_START_AGREE, FIRST_SHOW_LOC_PERMISSION_DIALOG, FIRST_SHOW_PUNCH_LOC_PERMISSION_DIALOG,
 * FIRST_SHOW_SYSTEM_ALERT_PERMISSION_DIALOG, REMEMBER_ACCOUNT and REMEMBER_PWD. The other names
 * of this holder (app.prefs, app.storage, config, prefs and store.PathType, storage.PrefsStore)
 * are empty subclasses, so their static members are these.
 */
public class PathType {
    public static SharedPreferences sharedPreferences;

    protected PathType() {
    }

    /** Stores a Boolean, Integer, Long, Float or String (anything else as its text) under key. */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void saveToken(String token) {
        put(token, "LOGIN_TOKEN");
    }
}
