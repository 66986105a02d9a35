/*
 * Stores a single night-mode flag in a private preferences file and restarts the activity whenever
 * the flag is written.
 */
package app.power;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ThemePrefs {
    private final Activity activity;
    private final SharedPreferences prefs;

    public ThemePrefs(Activity context) {
        StringDecoder.decodeString(new byte[0], new byte[0]);
        this.activity = context;
        this.prefs = context.getSharedPreferences(StringDecoder.decodeString(new byte[0], new byte[0]), Context.MODE_PRIVATE);
    }

    public final boolean isNightMode() {
        // False when no value has been stored yet.
        return prefs.getBoolean(StringDecoder.decodeString(new byte[0], new byte[0]), false);
    }
 
    public final void setNightMode(boolean isNight) {
        prefs.edit().putBoolean(StringDecoder.decodeString(new byte[0], new byte[0]), isNight).apply();
        // apply writes asynchronously, and recreate then rebuilds the activity so its theme code
        // can read the new flag.
        activity.recreate();
    }
}
