/*
 * Static helpers shared by the app's activities. They cover the package identity check, store
 * links and sharing, a timed custom toast, network and dark-mode queries, night-mode selection
 * from AppPrefs, and status bar colouring. applyStatusBarTheme combines isDarkMode,
 * setStatusBarColor and the two light-status-bar methods to pick the bar colour and its icon
 * contrast for the current theme.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.privatix.english_grammar.R;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Random;

public class AppUtils {

    // Second part of the Base64 text, appended to AppConfig.encodedPrefix
    public static String encodedSuffix = "bmdsaXNoX2dyYW1tYXI=";

    /**
     * AppConfig.encodedPrefix is 16 characters, a multiple of four, so the two pieces join into
     * one valid Base64 text that decodes in a single call.
     */
    public static String appPackageId =
            new String(Base64.decode(
                    AppConfig.encodedPrefix + AppUtils.encodedSuffix, Base64.DEFAULT
            ));

    /**
     * Used by showToast as the total time before the toast is cancelled.
     */
    public static int toastDurationMs = 1500;

    public static String decodeBase64(String payload) {
        return new String(Base64.decode(payload, Base64.DEFAULT));
    }

    /**
     * true clears the light-status-bar flag (light icons, for a dark bar); false sets it (dark
     * icons, for a light bar). Other visibility flags are kept.
     */
    public static final void setLightStatusBar(Activity activity, boolean darkStatusBar) {
        View view = activity.getWindow().getDecorView();
        int flags = view.getSystemUiVisibility();
        if (darkStatusBar) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static void verifyPackageName(Activity activity) {
        // Fails when the app runs under another package name
        if (activity.getPackageName().compareTo(appPackageId) != 0) {
            // throw null raises a NullPointerException, so a differing package name ends the
            // calling code here.
            throw null;
        }
    }

    public static int randomInt(int max, int min) {
        Random rnd = new Random();
        // The maximum comes first. nextInt gives 0 to max-1, so (10, 5) yields 5 to 14.
        // The maximum must be positive, or nextInt throws IllegalArgumentException.
        return rnd.nextInt(max) + min;
    }

    public static void openPlayStore(Activity activity, String packageName) {
        // The market scheme opens the store app; if no activity handles it, the web store URL is
        // opened instead.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void shareApp(Activity activity, String shareSubject) {

        String shareText = activity.getResources().getString(R.string.ShareAppTxt);
        String shareUrl = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The message is shareSubject, then the ShareAppTxt resource, a blank line and the store
        // link built from the running package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareSubject + shareText + " \n\n" + shareUrl);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Using"));
    }

    public static void showToast(Activity activity, String message) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflates the custom toast layout, using the activity's custom_toast_layout_id view as
        // the parent when one is found.
        View layout = inflater.inflate(R.layout.toast_custom, (ViewGroup) activity.findViewById(R.id.custom_toast_layout_id));

        TextView text = layout.findViewById(R.id.text);
        text.setText(message);

        final Toast toast = new Toast(activity);
        toast.setView(layout);

        // Each tick shows the toast again, and onFinish cancels it once toastDurationMs has
        // passed, so the time on screen follows toastDurationMs rather than a Toast length
        // constant.
        CountDownTimer toastCountDown = new CountDownTimer(toastDurationMs, 1000 /*Tick duration*/) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            public void onFinish() {
                toast.cancel();
            }
        };

        toast.show();
        toastCountDown.start();
    }

    public static String getVersionName(Activity context) {
        // The version number is fixed text appended to the localised "version" label.
        return context.getResources().getString(R.string.version) + " 1.0.4";
    }

    public static String trimString(int trimLeft, int trimBorder, String str) {
        // Drops trimLeft characters from the start and trimBorder from the end, e.g. (1, 1,
        // "[abc]") gives "abc". It throws StringIndexOutOfBoundsException when the two counts
        // exceed the length.
        return str.substring(trimLeft, str.length() - trimBorder);
    }

    public static boolean isNetworkConnected(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();

            if (netInfo != null) {
                // Reports true when the active network is connected or still connecting; no active
                // network gives false.
                return netInfo.isConnected() || netInfo.isConnectedOrConnecting();
            }
        } catch (Exception e) {
            // Any failure while querying connectivity counts as offline.
            return false;
        }

        return false;
    }

    public static boolean isDarkMode(Context ctx) {
        // Only the night bits of uiMode are compared, so other UI mode bits do not affect the
        // result.
        return (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void applyNightMode(Context context) {
        // Reads the saved choice afresh each time, so a change saved through AppPrefs applies on
        // the next call.
        AppPrefs appPrefs = new AppPrefs(context);
        int mode = appPrefs.getDarkTheme();
        // Stored choices 0 to 3 map to AppCompatDelegate modes follow-system, no, yes and auto-time.
        // Any other stored value leaves the mode unchanged.
        if (mode == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (mode == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (mode == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (mode == 3) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
        }
    }

    public static String capitalizeSentence(String input) {
        String result = input.replace("; ", "\n");
        // Example: "one; two" becomes "One\ntwo". An empty input makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        result = result.substring(0, 1).toUpperCase() + result.substring(1);

        return result;
    }

    public static void applyStatusBarTheme(Activity activity) {
        boolean isLightTheme = !isDarkMode(activity);
        // The bar takes the background colour resource, which can differ between light and dark
        // resources.
        setStatusBarColor(activity, R.color.colorBackground);

        // A light theme needs dark icons on the bar; a dark theme clears the flag so the icons
        // stay light.
        if (isLightTheme) {
            setLightStatusBarCompat(activity);
        } else {
            setLightStatusBar(activity, true);
        }
    }

    /**
     * color is a colour resource id, resolved here, not a colour value.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The bar background is drawn with the given colour only when system bar backgrounds are
        // enabled and translucency is off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(color));
    }

    public static void setLightStatusBarCompat(Activity activity) {
        // The light-status-bar flag exists from API 23; on older versions the icons are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = activity.findViewById(android.R.id.content);
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
        }
    }
}
