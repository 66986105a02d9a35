package app.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.evvario.system.MainActivity;
import com.evvario.system.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void themeFollowsTheSystemNightModeAndTheNightPreference() throws Exception {
		SavedTheme.save();
		SharedPreferences prefs = ctx.getSharedPreferences(PrefKeys.THEME_PREFS, 0);
		prefs.edit().remove(PrefKeys.THEME_MODE).commit();
		// The UI-mode service is looked up by a hidden name: it is registered under what that reads as here.
		UiModeManager uiMode = ctx.getSystemService(UiModeManager.class);
		ShadowContextImpl base = Shadow.extract(((Application) ctx).getBaseContext());
		base.setSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}), uiMode);
		// Earlier tests' activities were never destroyed: AppCompat would recreate them on a change of night mode.
		Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
		delegates.setAccessible(true);
		((Collection<?>) delegates.get(null)).clear();
		MainActivity activity;
		try {
			// the system in night mode: its service and the configuration say so
			uiMode.setNightMode(UiModeManager.MODE_NIGHT_YES);
			RuntimeEnvironment.setQualifiers("+night");
			activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertEquals(R.style.AppThemeNoActionBarNight, (int) shadowOf(activity).callGetThemeResId());
			assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

			// The wallpaper mode needs permissions whose names are hidden: it is dropped for the system's.
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
			uiMode.setNightMode(UiModeManager.MODE_NIGHT_NO);
			RuntimeEnvironment.setQualifiers("+notnight");
			prefs.edit().putInt(PrefKeys.THEME_MODE, 10).commit();
			activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertFalse(prefs.contains(PrefKeys.THEME_MODE));
			assertEquals(R.style.AppThemeWhite, (int) shadowOf(activity).callGetThemeResId());
			assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
		} finally {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
		}

		ThemePrefs night = new ThemePrefs(activity);
		assertFalse(night.isNightMode());
		night.setNightMode(true);
		assertTrue(new ThemePrefs(activity).isNightMode());
	}

	@Test
	public void hiddenNamesLeaveNoStatsNoToolkitAndNoKindName() {
		// The database name and SQL are hidden: every call comes back empty.
		StatsDatabase db = new StatsDatabase(ctx);
		assertTrue(db.getEntries().isEmpty());
		assertTrue(db.getRecords().isEmpty());
		assertEquals(0, db.getHours());

		// The asset folder for the ABI is hidden: "toolkit/" is no asset, nothing is copied.
		String path = new ToolkitInstaller(ctx).getToolkitPath();
		assertEquals(ctx.getFilesDir().getAbsolutePath() + "/toolkit/", path);
		assertFalse(new File(path).exists());

		ResponseRecord record = new ResponseRecord();
		record.typeName = "R";
		assertEquals("", record.resolveKind());
	}

	@Test
	public void moduleRowsShowTheTitleAndReportClicks() {
		ModuleListAdapter adapter = new ModuleListAdapter(ctx, new ArrayList<>(Arrays.asList("1:first", "2:second")));
		ModuleListAdapter.ModuleViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ctx), 0);
		adapter.onBindViewHolder(holder, 1);
		// The delimiter is hidden (""): only the first character is cut. No query: no highlight.
		Spanned title = (Spanned) holder.getTitleView().getText();
		assertEquals(":second", title.toString());
		assertEquals(0, title.getSpans(0, title.length(), Object.class).length);
		int[] clicked = {-1};
		adapter.setClickListener((view, position) -> clicked[0] = position);
		Button download = holder.getDownloadButton();
		download.performClick();
		assertEquals(1, clicked[0]);
		assertTrue(download.performLongClick());
	}
}
