/*
 * Keeps one process-wide ThemeState in a static field, and the last setThemeState call replaces
 * it.
 */
package app.power;

import app.dialogs.ThemeState;

public final class ThemeStateHolder {
    private static ThemeState themeState;

    public static final void setThemeState(ThemeState state) {
        ThemeStateHolder.themeState = state;
    }
}
