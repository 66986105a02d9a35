/*
 * Drives MainActivity under Robolectric. It counts the tool buttons and clicks each one to see
 * which activity, service or dialog it starts. It also inflates every layout file of the app and
 * checks one id lookup on the DFPS screen. Each test gets a freshly set-up activity from start(),
 * built after SavedTheme.save() has run.
 */
package com.evvario.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;


import com.evvario.system.u1.RootAPP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import app.power.SavedTheme;
import app.power.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		SavedTheme.save();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The start: prints what the main screen shows (the README's start command runs this). */
	@Test
	public void showsOneButtonPerTool() {
		// The buttons sit two levels below the content frame, so a change to the main layout's
		// nesting breaks this descent. The Button cast fails if any child is not a Button.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		buttons = (ViewGroup) buttons.getChildAt(0);
		StringBuilder screen = new StringBuilder(activity.getTitle() + "\n");
		for (int i = 0; i < buttons.getChildCount(); i++) {
			screen.append("[").append(((Button) buttons.getChildAt(i)).getText()).append("]\n");
		}
		System.out.print(screen);
		// Adding or removing a tool means changing this count.
		assertEquals(15, buttons.getChildCount());
	}

	@Test
	public void buttonsOpenScreensServicesAndDialogs() {
		// screens and classes are parallel arrays: the i-th id must start the i-th class, so both
		// must be edited together.
		int[] screens = {R.id.main_about, R.id.main_swap, R.id.main_zram, R.id.main_dfps, R.id.main_install,
				R.id.main_process_manager, R.id.main_root_app};
		Class<?>[] classes = {AboutActivity.class, ActionSWAP.class, ActionZram.class, ActivityDFPS.class,
				InstallAPP.class, ProcessManagerActivity.class, RootAPP.class};
		for (int i = 0; i < screens.length; i++) {
			activity.findViewById(screens[i]).performClick();
			// getNextStartedActivity consumes the recorded intent, so each click is checked only
			// against the start it caused.
			assertEquals(classes[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}

		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Ids alternate start and stop for each service. Even indices read the next started
		// service, odd ones the next stopped one; for example, i = 3 (main_stop_fps) expects a
		// stopped FpsMonitor.
		int[] services = {R.id.main_start_time, R.id.main_stop_time, R.id.main_start_fps, R.id.main_stop_fps};
		Class<?>[] serviceClasses = {FloatingTimeService.class, FloatingTimeService.class, FpsMonitor.class, FpsMonitor.class};
		for (int i = 0; i < services.length; i++) {
			activity.findViewById(services[i]).performClick();
			Intent intent = i % 2 == 0 ? app.getNextStartedService() : app.getNextStoppedService();
			assertEquals(serviceClasses[i].getName(), intent.getComponent().getClassName());
		}

		// These ids open dialogs instead. Each must be showing right after its click and is
		// dismissed before the next one.
		for (int id : new int[] {R.id.main_power_menu, R.id.main_reboot, R.id.main_root}) {
			activity.findViewById(id).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.dismiss();
		}
	}

	/** Every screen, dialog and list row of the app inflates, its custom views included. */
	@Test
	public void everyLayoutInflates() throws ReflectiveOperationException {
		// The folder is listed relative to the working directory, so the test must run from the
		// module folder. Each name without ".xml" is read as an R.layout field by reflection; for
		// example, "x_row.xml" reads R.layout.x_row. A file without such a field fails with
		// NoSuchFieldException.
		for (String file : new File("src/main/res/layout").list()) {
			String name = file.replace(".xml", "");
			int id = R.layout.class.getField(name).getInt(null);
			assertNotNull(name, activity.getLayoutInflater().inflate(id, null));
		}
	}

	@Test
	public void thermalEditorIsFoundUnderItsViewIdsValue() {
		ActivityDFPS dfps = Robolectric.buildActivity(ActivityDFPS.class).setup().get();
		// The editor must be found through the ViewIds value, and that value must equal the
		// generated R.id.thermal_config.
		assertTrue(dfps.findCachedView(ViewIds.thermal_config) instanceof EditText);
		assertEquals(ViewIds.thermal_config, R.id.thermal_config);
	}
}
