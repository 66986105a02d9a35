package app.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evvario.system.MainActivity;

import app.dialogs.SwapSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void themeFollowsTheSavedModeAndTheNightPreference() throws Exception {
		SavedTheme.save();
		SharedPreferences prefs = ctx.getSharedPreferences(PrefKeys.THEME_PREFS, 0);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SwapSettings state = ThemeApplier.INSTANCE.applyTheme(activity);
		assertTrue(state.isLightStatusBar());
		assertFalse(state.isNightMode());

		// The wallpaper mode needs permissions whose names are hidden: it is dropped, and the
		// system mode then stops at the hidden UI-mode service name.
		prefs.edit().putInt(PrefKeys.THEME_MODE, 10).commit();
		try {
			ThemeApplier.INSTANCE.applyTheme(activity);
			fail();
		} catch (NullPointerException expected) {
			assertFalse(prefs.contains(PrefKeys.THEME_MODE));
		} finally {
			prefs.edit().putInt(PrefKeys.THEME_MODE, 0).commit();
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
