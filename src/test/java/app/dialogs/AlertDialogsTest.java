/*
 * Robolectric tests of the AlertDialogs companion's builders through the DialogHandle each
 * returns. They cover which texts are hidden when empty, whether a button closes the dialog before
 * its action, cancelability, outside taps and the window background. Callbacks append to the calls
 * list, and views are read from the handle's dialog by id.
 */
package app.dialogs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evvario.system.MainActivity;
import com.evvario.system.R;

import app.dialogs.AlertDialogs.ButtonConfig;
import app.dialogs.AlertDialogs.DialogHandle;
import app.power.SavedTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogsTest {
	/**
	 * The Kotlin companion object through which Java reaches the builders and the blur flag.
	 */
	private static final AlertDialogs.Companion DIALOGS = AlertDialogs.Companion;
	private Activity activity;
	/**
	 * JUnit makes a new instance for each test, so this log starts empty in every test.
	 */
	private final List<String> calls = new ArrayList<>();

	@Before
	public void setUp() {
		SavedTheme.save();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static View view(DialogHandle handle, int id) {
		return handle.getDialog().findViewById(id);
	}

	private static String text(DialogHandle handle, int id) {
		return ((TextView) view(handle, id)).getText().toString();
	}

	@Test
	public void emptyTextsAreHiddenAndButtonsCloseBeforeTheirAction() {
		// An empty title hides the title view entirely, while the message still shows.
		DialogHandle alert = DIALOGS.alert(activity, "", "Saved", () -> calls.add("ok"));
		assertEquals(View.GONE, view(alert, R.id.confirm_title).getVisibility());
		assertEquals("Saved", text(alert, R.id.confirm_message));
		view(alert, R.id.btn_confirm).performClick();

		DialogHandle confirm = DIALOGS.confirm(activity, "Delete?", "", () -> calls.add("yes"), () -> calls.add("no"));
		assertEquals(View.GONE, view(confirm, R.id.confirm_message).getVisibility());
		// Cancel runs the second callback ("no"), not the first; the warning has null actions, so
		// its confirm only closes it.
		view(confirm, R.id.btn_cancel).performClick();

		DialogHandle warning = DIALOGS.warning(activity, "Careful", "Really?", null, null);
		view(warning, R.id.btn_confirm).performClick();
		assertFalse(alert.getDialog().isShowing() || confirm.getDialog().isShowing() || warning.getDialog().isShowing());
		// All three dialogs closed and only ok and no were logged, in that order.
		assertEquals(Arrays.asList("ok", "no"), calls);

		// The reference lets the callback reach the handle, which confirmWithView has not yet
		// returned when the lambda is built.
		AtomicReference<DialogHandle> ref = new AtomicReference<>();
		TextView custom = new TextView(activity);
		ref.set(DIALOGS.confirmWithView(activity, "T", "M", custom,
				() -> calls.add("showing " + ref.get().getDialog().isShowing()), null));
		// The custom view is inserted inside the confirm_custom_view container.
		assertSame(view(ref.get(), R.id.confirm_custom_view), custom.getParent());
		view(ref.get(), R.id.btn_confirm).performClick();
		// Entry 2 follows ok and no; it reads "showing false", so the dialog is dismissed before
		// the confirm action runs.
		assertEquals("showing false", calls.get(2));
	}

	@Test
	public void buttonConfigsMayKeepTheDialogOpen() {
		// With false as its third argument the ButtonConfig leaves the dialog open after its
		// action, so two clicks run it twice and only Cancel closes it.
		DialogHandle handle = DIALOGS.confirmWithConfigs(activity, "T", "M",
				new ButtonConfig("Apply", () -> calls.add("apply"), false), null);
		assertEquals("Apply", text(handle, R.id.btn_confirm));
		view(handle, R.id.btn_confirm).performClick();
		view(handle, R.id.btn_confirm).performClick();
		assertTrue(handle.getDialog().isShowing());
		view(handle, R.id.btn_cancel).performClick();
		assertFalse(handle.getDialog().isShowing());
		assertEquals(Arrays.asList("apply", "apply"), calls);
	}

	@Test
	public void helpWithACallbackClosesOnlyThroughOk() {
		// help without a callback stays cancelable; with one, it is not cancelable on either the
		// handle or the dialog, so only OK closes it.
		assertTrue(DIALOGS.help(activity, "Help", "", null).isCancelable());
		DialogHandle handle = DIALOGS.help(activity, "Help", "Text", () -> calls.add("closed"));
		assertFalse(handle.isCancelable());
		assertFalse(shadowOf(handle.getDialog()).isCancelable());
		view(handle, R.id.btn_confirm).performClick();
		// The looper is idled before the log is read, so a callback queued to the main thread is
		// counted too.
		shadowOf(getMainLooper()).idle();
		assertEquals(Arrays.asList("closed"), calls);
	}

	@Test
	public void outsideTapClosesOnlyCancelableDialogs() {
		DialogHandle open = DIALOGS.alert(activity, "T", "M", null);
		// applyCancelable returns the handle, so it chains on creation.
		DialogHandle kept = DIALOGS.alert(activity, "T", "M", null).applyCancelable(false);
		// Idles the looper so both dialogs are shown and laid out before their bounds are read.
		shadowOf(getMainLooper()).idle();
		Rect content = new Rect();
		view(open, R.id.confirm_title).getGlobalVisibleRect(content);
		// A tap at the title's centre falls inside the content and is handled without closing the
		// dialog.
		assertTrue(tap(open, content.centerX(), content.centerY()));
		assertTrue(open.getDialog().isShowing());
		// (-50, -50) lies outside both windows; the tap closes only the cancelable dialog.
		tap(open, -50, -50);
		tap(kept, -50, -50);
		assertFalse(open.getDialog().isShowing());
		assertTrue(kept.getDialog().isShowing());
	}

	/**
	 * Sends a single ACTION_UP at (x, y) to the dialog's decor view and returns whether it was
	 * handled.
	 */
	private static boolean tap(DialogHandle handle, int x, int y) {
		return handle.getDialog().getWindow().getDecorView()
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void backgroundIsTheBlurredActivityUnlessBlurIsOff() {
		// By default a dialog over an activity gets a BitmapDrawable window background.
		assertTrue(background(DIALOGS.alert(activity, "T", "M", null)) instanceof BitmapDrawable);
		// The flag lives on the companion and outlasts this test, so finally restores it for later
		// tests.
		DIALOGS.setBackgroundBlurDisabled(true);
		try {
			assertTrue(background(DIALOGS.alert(activity, "T", "M", null)) instanceof ColorDrawable);
		} finally {
			DIALOGS.setBackgroundBlurDisabled(false);
		}
		// Not over an activity: a transparent window.
		ColorDrawable plain = (ColorDrawable) background(DIALOGS.alert(RuntimeEnvironment.getApplication(), "T", "M", null));
		// Colour 0 is fully transparent in ARGB.
		assertEquals(0, plain.getColor());
		// showDialog(null) returns null instead of a handle.
		assertNull(DIALOGS.showDialog(null));
	}

	/**
	 * Reads the drawable set on the dialog's window through its Robolectric shadow.
	 */
	private static Object background(DialogHandle handle) {
		return shadowOf(handle.getDialog().getWindow()).getBackgroundDrawable();
	}
}
