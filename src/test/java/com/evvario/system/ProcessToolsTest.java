package com.evvario.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Debug;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.power.StringDecoder;

import com.evvario.system.u1.BrowseProcessInfoActivity;
import com.evvario.system.u1.BrowseRunningAppActivity;
import com.evvario.system.u1.RootAPP;

/**
 * Jobs 8-13: battery graph, memory screen, process and app lists, overlay services. Most stop where
 * a system service is looked up under a hidden name ("" gives null).
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessToolsTest {
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
	}

	/** The job got as far as the named method of the project's class, where the null service was used. */
	private static void assertStopsIn(Throwable e, String method) {
		assertTrue(e instanceof NullPointerException);
		assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals(method)
				&& f.getClassName().startsWith("com.evvario.system")));
	}

	@Test
	public void batteryGraphDrawsTheBroadcastLevel() {
		ProcessManagerActivity a = Robolectric.setupActivity(ProcessManagerActivity.class);
		ShadowApplication.Wrapper registered = shadowOf(app).getRegisteredReceivers().stream()
				.filter(w -> w.broadcastReceiver.getClass().getEnclosingClass() == ProcessManagerActivity.class).findFirst().get();
		// Its filter's action is hidden, so a real battery broadcast is not delivered: hand it over.
		assertFalse(registered.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED));
		registered.broadcastReceiver.onReceive(a, new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
		ProcessManagerActivity.BatteryGraphView graph = a.findViewById(R.id.batteryGraphView);
		graph.layout(0, 0, 300, 200);
		List<RectF> rects = new ArrayList<>();
		graph.draw(new Canvas() {
			@Override
			public void drawRect(float l, float t, float r, float b, Paint p) {
				rects.add(new RectF(l, t, r, b));
			}
		});
		assertEquals(new RectF(50, 50, 250, 150), rects.get(0));
		assertEquals(0f, rects.get(1).width(), 0f); // level read under a hidden extra name: 0
	}

	@Test
	public void memoryScreenButtonsOpenTheLists() {
		ActivityController<RootAPP> c = Robolectric.buildActivity(RootAPP.class);
		assertStopsIn(assertThrows(NullPointerException.class, c::create), "getAvailableMemory");
		RootAPP a = c.get();
		assertEquals("", ((TextView) a.findViewById(R.id.tvAvailMemory)).getText().toString());
		a.findViewById(R.id.btProcessInfo).performClick();
		assertEquals(BrowseProcessInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.btRunningApp).performClick();
		assertEquals(BrowseRunningAppActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void processListStopsAtTheActivityManager() {
		ActivityController<BrowseProcessInfoActivity> c = Robolectric.buildActivity(BrowseProcessInfoActivity.class);
		assertStopsIn(assertThrows(NullPointerException.class, c::create), "loadProcesses");
		assertNull(((ListView) c.get().findViewById(R.id.listviewProcess)).getAdapter());
	}

	/** Robolectric's ActivityManager has no memory figures for a process: this one gives empty ones. */
	@Implements(ActivityManager.class)
	public static class ShadowMemoryActivityManager extends ShadowActivityManager {
		@Implementation
		protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
			return new Debug.MemoryInfo[] {new Debug.MemoryInfo()};
		}
	}

	@Test
	@Config(shadows = ShadowMemoryActivityManager.class)
	public void killingAProcessStopsItsPackages() {
		// The ActivityManager is looked up under a hidden name: it is registered under what that reads as here.
		ActivityManager am = app.getSystemService(ActivityManager.class);
		ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo("com.example.mail:sync", 4321, null);
		remote.pkgList = new String[] {"com.example.mail"};
		shadowOf(am).setProcesses(Arrays.asList(remote));
		ActivityController<BrowseProcessInfoActivity> c = Robolectric.buildActivity(BrowseProcessInfoActivity.class);
		ShadowContextImpl base = Shadow.extract(c.get().getBaseContext());
		base.setSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}), am);
		ListView list = c.setup().get().findViewById(R.id.listviewProcess);
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the kill item (its label is empty in the app)
		assertEquals("com.example.mail", shadowOf(am).getBackgroundPackage());
	}

	@Test
	public void runningAppListStopsAtTheActivityManager() {
		// As RootAPP starts it; the process list's extras share one hidden name, so no pid arrives either.
		ActivityController<BrowseRunningAppActivity> c = Robolectric.buildActivity(BrowseRunningAppActivity.class,
				new Intent(app, BrowseRunningAppActivity.class));
		assertStopsIn(assertThrows(NullPointerException.class, c::create), "loadInstalledApps");
		assertNull(((ListView) c.get().findViewById(R.id.listviewApp)).getAdapter());
	}

	@Test
	public void overlaysStopBeforeAddingTheirWindow() {
		assertStopsIn(assertThrows(NullPointerException.class,
				() -> Robolectric.buildService(FloatingTimeService.class).create()), "onCreate");
		assertStopsIn(assertThrows(NullPointerException.class,
				() -> Robolectric.buildService(FpsMonitor.class).create()), "onCreate");
		ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
		assertTrue(wm.getViews().isEmpty());

		// With the window manager under the hidden name the FPS overlay shows and follows a drag.
		ShadowContextImpl base = Shadow.extract(app.getBaseContext());
		base.setSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}), app.getSystemService(Context.WINDOW_SERVICE));
		ShadowChoreographer.setPaused(true); // its frame counter asks for every frame: run none here
		Robolectric.buildService(FpsMonitor.class).create();
		View overlay = wm.getViews().get(0);
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 30, 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 70, 10, 0));
		assertEquals(40, params.x);
		assertEquals(80, params.y);
	}
}
