/*
 * Holds two flags that stay false until their setters are called and are read back unchanged.
 */
package app.dialogs;

/** Theme state that ThemeApplier works out for an activity. */
public final class ThemeState {
    private boolean nightMode;
    private boolean lightStatusBar;

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }
}
