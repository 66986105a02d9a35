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

    public boolean isNightMode() {
        return nightMode;
    }

    // A light window wants dark status bar icons.
    public boolean isLightStatusBar() {
        return !darkWindow;
    }
}
