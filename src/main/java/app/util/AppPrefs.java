/*
 * Keeps the user's night-mode choice in the private SharedPreferences file "SharedPref" under the
 * key "DarkTheme". It is built from any Context rather than used as the running Application, and
 * AppUtils.applyNightMode reads the stored number on each call.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs extends Application {

    public SharedPreferences prefs;

    public static String encodedAdUnitId = "Y2EtYXBwLXB1Yi0zMDAyODU1ODE2NjIyNDU3LzI3NzQ5MDEyOTU=";

    public AppPrefs(Context cxt) {
        prefs = cxt.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when nothing has been saved; applyNightMode maps 0 to MODE_NIGHT_FOLLOW_SYSTEM.
     */
    public int getDarkTheme() {
        return prefs.getInt("DarkTheme", 0);
    }

    public void setDarkTheme(int theme) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getDarkTheme already sees the new value.
        prefs.edit().putInt("DarkTheme", theme).apply();
    }
}
