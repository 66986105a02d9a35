package app.power;

/** Names of the theme preferences. */
public final class PrefKeys {
    public static final String THEME_PREFS = "theme";
    public static final String THEME_MODE = "theme_mode";

    private PrefKeys() { }
}
