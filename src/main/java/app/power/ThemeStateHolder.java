package app.power;

import app.dialogs.SwapSettings;

public final class ThemeStateHolder {
    private static SwapSettings themeState;

    public static final void setThemeState(SwapSettings state) {
        ThemeStateHolder.themeState = state;
    }
}
