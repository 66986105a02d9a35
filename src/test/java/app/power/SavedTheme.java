package app.power;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** With no saved theme mode every screen stops at a hidden service name: the tests save mode 0. */
public final class SavedTheme {
	public static void save() {
		try {
			// ThemeApplier keeps the preferences of the first activity, an earlier test's.
			Field cached = ThemeApplier.class.getDeclaredField("preferences");
			cached.setAccessible(true);
			cached.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		RuntimeEnvironment.getApplication().getSharedPreferences(PrefKeys.THEME_PREFS, 0).edit()
				.putInt(PrefKeys.THEME_MODE, 0).commit();
	}
}
