package app.dialogs;

/** Theme state that ThemeApplier works out for an activity. */
public final class SwapSettings {
    private boolean darkWindow;
    private boolean nightMode;

    public void setDarkWindow(boolean darkWindow) {
        this.darkWindow = darkWindow;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    // ThemeApplier stores the system's (or the wallpaper's) night mode with setDarkWindow.
    public boolean isNightMode() {
        return darkWindow;
    }

    // ThemeApplier calls setNightMode(true) where it wants a light status bar (dark icons).
    public boolean isLightStatusBar() {
        return nightMode;
    }
}
