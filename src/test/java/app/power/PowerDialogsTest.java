/*
 * Robolectric tests that press MainActivity's power-menu, reboot, no-root and update buttons and
 * follow what they open. The click helpers click a view by id, idle the main looper and return
 * Robolectric's latest dialog, so each step acts on the newest window. Link checks take the next
 * intent the activity started, and web pages are read from an AlertDialog's WebView.
 */
package app.power;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.evvario.system.MainActivity;
import com.evvario.system.R;

import app.shell.ShellExecutor;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The power menu, reboot page, no-root page and update check from MainActivity's buttons. */
@RunWith(RobolectricTestRunner.class)
public class PowerDialogsTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		SavedTheme.save();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Returns the newest dialog, which is still an earlier one if the click opened none.
	 */
	private Dialog click(View root, int id) {
		root.findViewById(id).performClick();
		shadowOf(getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Searches the dialog's decor view, so ids inside dialog layouts can be clicked.
	 */
	private Dialog click(Dialog dialog, int id) {
		return click(dialog.getWindow().getDecorView(), id);
	}

	// The actions and addresses are hidden strings: "" here.
	private void assertOpenedHiddenLink() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("", intent.getAction());
		assertEquals("", intent.getDataString());
	}

	private static String webUrl(Dialog dialog) {
		// The dialog's custom view must be a WebView; returns the URL it last loaded.
		return shadowOf((WebView) shadowOf((AlertDialog) dialog).getView()).getLastLoadedUrl();
	}

	@Test
	public void powerMenuConfirmsOpensLinksAndTheEmergencyDialog() {
		Dialog menu = click(activity.getWindow().getDecorView(), R.id.main_power_menu);
		// These two entries open a separate alert with no title, and its confirm closes only that
		// alert.
		for (int id : new int[] {R.id.power_hot_reboot1, R.id.power_hot_reboot4}) {
			Dialog alert = click(menu, id);
			assertNotSame(menu, alert);
			assertEquals(View.GONE, alert.findViewById(R.id.confirm_title).getVisibility());
			alert.findViewById(R.id.btn_confirm).performClick();
			assertFalse(alert.isShowing());
		}
		// These entries start an activity from an intent instead of opening a dialog.
		for (int id : new int[] {R.id.power_hot_reboot2, R.id.power_hot_reboot3, R.id.power_hot_reboot,
				R.id.power_recovery, R.id.power_fastboot}) {
			click(menu, id);
			assertOpenedHiddenLink();
		}
		assertEquals("", webUrl(click(menu, R.id.power_hot_reboot5)));
		// PowerDialog runs Android's svc commands, which this machine lacks: a click runs nothing here.
		assertEquals("", ShellExecutor.INSTANCE.execute("command -v svc"));
		// The emergency entry is reopened on each pass; each of the four buttons closes it while
		// the power menu stays open.
		for (int id : new int[] {R.id.power_shutdown, R.id.power_reboot, R.id.power_recovery1, R.id.power_fastboot1}) {
			Dialog power = click(menu, R.id.power_emergency);
			power.findViewById(id).performClick();
			assertFalse(power.isShowing());
		}
		assertTrue(menu.isShowing());
	}

	@Test
	public void rebootPageShowsWebInfoAndAToast() {
		Dialog page = click(activity.getWindow().getDecorView(), R.id.main_reboot);
		assertEquals("", webUrl(click(page, R.id.power_hot_reboot1)));
		assertEquals("", webUrl(click(page, R.id.power_hot_reboot2)));
		// Each web page also shows a toast, so the two clicks give two toasts.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void noRootPageOpensTwoLinksAndCloses() {
		Dialog page = click(activity.getWindow().getDecorView(), R.id.main_root);
		click(page, R.id.power_hot_reboot1);
		assertOpenedHiddenLink();
		click(page, R.id.power_hot_reboot2);
		assertOpenedHiddenLink();
		click(page, R.id.power_hot_reboot3);
		// The third button finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void updateChecksStopAtTheHiddenUrl() throws Exception {
		// the version the checks compare a remote one with
		assertEquals(1, activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode);
		// Both checks do their work on new threads, which are joined so any result is posted
		// before the looper is idled.
		joinNewThreads(() -> activity.findViewById(R.id.main_update).performClick());
		joinNewThreads(() -> new UpdateChecker2().startUpdateCheck(activity));
		shadowOf(getMainLooper()).idle();
		// No dialog and no started activity: the checks end without showing anything.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * Runs start, then joins each thread that was not alive before and has Java's default
	 * "Thread-" name, waiting up to 10 seconds for each.
	 */
	private static void joinNewThreads(Runnable start) throws InterruptedException {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		start.run();
		// Threads already present or with custom names are left alone, so framework threads never
		// block the test.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(t) && t.getName().startsWith("Thread-")) {
				t.join(10000);
			}
		}
	}

	@Test
	public void linkOpenerOpensTheTrackedLink() {
		// open starts an activity at once, read here as the activity's next started intent.
		new LinkOpener(activity).open();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("", intent.getAction());
		// The tracker address and the link are hidden: only the time stamp is left.
		assertTrue(intent.getDataString().matches("\\d+"));
	}
}
