/*
 * Picks and applies the activity theme from a saved integer mode and reports the outcome as a
 * ThemeState. applyTheme reads the mode from a preferences file cached in a static field on first
 * use. Negative modes choose light, night or the system night setting. Mode 10 derives the theme
 * from the device wallpaper, and falls back to the system-following path when either of two
 * permissions is missing. For a static wallpaper, isDarkBackground samples the bitmap to choose
 * between night and light, and any other non-negative mode leaves the activity untouched.
 */
package app.power;

import android.app.Activity;
import android.app.UiModeManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evvario.system.MainActivity;
import com.evvario.system.R;

import app.dialogs.ThemeState;

public final class ThemeApplier {
    /**
     * Set from the first activity passed to applyTheme, then reused by every later call, including
     * calls from other activities.
     */
    private static SharedPreferences preferences;
    public static final ThemeApplier INSTANCE = new ThemeApplier();
    
    private ThemeApplier() {}
    /**
     * True only when the permission is currently granted to the app; applyTheme uses it to check
     * the wallpaper mode before relying on it.
     */
    private final boolean hasPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Samples pixels along the diagonal; true when dark pixels outnumber bright ones
    private final boolean isDarkBackground( Drawable drawable) {
        // Precondition: the drawable must be a BitmapDrawable, otherwise this cast throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
        int maxY = bitmap.getHeight() - 1;
        int maxX = bitmap.getWidth() - 1;
        int steps = 24;
        // An image with 25 or fewer pixels in either dimension drops to one step, so only the
        // corners (0,0) and (maxX,maxY) are sampled; otherwise 25 diagonal points are read.
        if(maxY <= 24 || maxX <= 24) {
            steps = 1;
        }
        int brightCount = 0;
        int darkCount = 0;
        if(steps >= 0) {
            for(int step = 0; true; ++step) {
                // Integer division keeps every sample inside the bitmap but can stop short of the
                // far corner: a width of 1080 gives maxX 1079, 1079/24 = 44, so the last x is
                // 44*24 = 1056.
                int y = maxY / steps * step;
                int pixel = bitmap.getPixel(maxX / steps * step, y);
                int red = Color.red(pixel);
                int blue = Color.blue(pixel);
                int green = Color.green(pixel);
                // A pixel is bright only when all three channels exceed 150; one channel at or
                // below 150 makes it dark.
                if(red > 0x96 && blue > 0x96 && green > 0x96) {
                    ++brightCount;
                }
                else {
                    ++darkCount;
                }

                if(step == steps) {
                    break;
                }
            }
        }

        // Ties count as light: with 25 samples, 13 dark ones are needed to return true, and with
        // the two corner samples both must be dark.
        return darkCount <= brightCount ? false : true;
    }

    public final ThemeState applyTheme( Activity activity) {
        StringDecoder.decodeString(new byte[0], new byte[0]);
        ThemeState themeState = new ThemeState();
        if(ThemeApplier.preferences == null) {
            ThemeApplier.preferences = activity.getSharedPreferences(PrefKeys.THEME_PREFS, Context.MODE_PRIVATE);
        }

        // -1 when nothing is stored, which sends control down the system-following branch.
        int savedMode = ThemeApplier.preferences.getInt(PrefKeys.THEME_MODE, -1);
        if(savedMode == 10) {
            // Mode 10 needs both decoded permissions; if either is missing, the key is removed and
            // the method recurses, now reading -1, so it recurses only once.
            if(!this.hasPermission(activity, StringDecoder.decodeString(new byte[0], new byte[0])) || !this.hasPermission(activity, StringDecoder.decodeString(new byte[0], new byte[0]))) {
                ThemeApplier.preferences.edit().remove(PrefKeys.THEME_MODE).apply();
                return this.applyTheme(activity);
            }
        }

        int theme;
        WallpaperInfo wallpaperInfo = null;
        if(savedMode < 0) {
            // A null service aborts with NullPointerException instead of falling back; otherwise
            // only its night setting is used.
            Object systemService = activity.getApplicationContext().getSystemService(StringDecoder.decodeString(new byte[0], new byte[0]));
            if(systemService == null) {
                throw new NullPointerException(StringDecoder.decodeString(new byte[0], new byte[0]));
            }

            themeState.setNightMode(((UiModeManager)systemService).getNightMode() == UiModeManager.MODE_NIGHT_YES);
            // The light theme is the default, and only the night cases below replace it.
            theme = R.style.AppThemeWhite;

            // -3 forces light, -2 forces night, and any other negative value, including the
            // stored-nothing -1, follows the system night mode read above.
            switch(savedMode) {
                case -3: {
                    themeState.setNightMode(false);
                    themeState.setLightStatusBar(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                 }

                 case -2: {
                     themeState.setNightMode(true);
                     themeState.setLightStatusBar(false);
                     AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                     theme = R.style.AppThemeNoActionBarNight;
                     break;
                 }

                 default: {
                     if(!themeState.isNightMode()) {
                         themeState.setLightStatusBar(true);
                         AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                     }
                     else {
                         themeState.setLightStatusBar(false);
                         AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                         theme = R.style.AppThemeNoActionBarNight;
                     }
                }
            }

            // The process-wide default was set above; copying it into the local mode applies it to
            // this activity's delegate as well.
            if(activity instanceof AppCompatActivity) {
                ((AppCompatActivity)activity)
                        .getDelegate().setLocalNightMode(AppCompatDelegate.getDefaultNightMode());

            }
            activity.setTheme(theme);
            if(themeState.isLightStatusBar()) {
                // From API 26 the navigation bar also gets dark icons; older versions get only the
                // light status bar flag.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
        else if(savedMode == 10) {
            WallpaperManager manager = WallpaperManager.getInstance(activity);
            wallpaperInfo = manager.getWallpaperInfo();
            activity.setTheme(R.style.AppThemeWallpaper);
            // A non-null package means a live wallpaper: it is shown through the window and
            // treated as dark without any sampling.
            String wallpaperPackage = wallpaperInfo == null ? null : wallpaperInfo.getPackageName();
            if(wallpaperPackage != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
                themeState.setNightMode(true);
            }
            else {
                // A static wallpaper is fetched as a drawable and passed to isDarkBackground,
                // which requires a BitmapDrawable.
                Drawable wallpaperDrawable = manager.getDrawable();
                StringDecoder.decodeString(new byte[0], new byte[0]);
                if(this.isDarkBackground(wallpaperDrawable)) {
                    themeState.setNightMode(true);
                }
                else {
                    themeState.setNightMode(false);
                    themeState.setLightStatusBar(true);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                    else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }

                    // MainActivity keeps its navigation bar color; other activities get a
                    // transparent one over the wallpaper.
                    if(!(activity instanceof MainActivity)) {
                        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
                    }
                }

                // The wallpaper becomes the window background in both the dark and the light case.
                activity.getWindow().setBackgroundDrawable(wallpaperDrawable);
            }

            // Only the process default changes here; unlike the negative-mode path, no local night
            // mode is set on the activity.
            if(themeState.isNightMode()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }

        // For a non-negative mode other than 10 none of the branches run, and the ThemeState is
        // returned as constructed.
        return themeState;
    }
}
