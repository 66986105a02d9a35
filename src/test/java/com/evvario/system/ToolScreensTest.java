/*
 * Exercises the tool screens by clicking their buttons and menu items and reading back the
 * dialogs, toasts and started intents they leave. Dialog checks read the latest AlertDialog
 * Robolectric recorded, so each step sees the dialog its own click just opened. Toast counts add
 * up within a test. The thermal-editor test runs the started file selector from its real intent
 * and feeds the selector's result back to the editor. The install tests feed a picked Uri back to
 * InstallAPP the same way.
 */
package com.evvario.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.power.SavedTheme;

/** Jobs 2-7: about page, swap/zram screens, thermal config editor, file selector, APK install. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
	/**
	 * Gives each test fresh real folders and files on disk, deleted afterwards, for the selector
	 * and install tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private Application app;

	@Before
	public void saveThemeMode() {
		app = RuntimeEnvironment.getApplication();
		SavedTheme.save();
	}

	/**
	 * The latest AlertDialog shown by any screen, or null when none has been shown.
	 */
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Reads a TextView inside the dialog's own layout by id. A missing id throws
	 * NullPointerException, and a view of another type fails the cast.
	 */
	private static String text(AlertDialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutCopyrightRowShares() {
		AboutActivity a = Robolectric.setupActivity(AboutActivity.class);
		assertEquals(View.GONE, a.findViewById(R.id.title).getVisibility()); // hidden texts are empty
		LinearLayout rows = a.findViewById(R.id.list);
		assertEquals(3, rows.getChildCount());
		View copyright = rows.getChildAt(2);
		// The expected text formats copy_right with the current calendar year, so it follows the
		// year the test runs in.
		assertEquals(a.getString(R.string.copy_right, Calendar.getInstance().get(Calendar.YEAR)),
				((TextView) copyright.findViewById(R.id.text)).getText().toString());
		// iconTint tints the icon (the page is in day mode), gravity centres the row
		assertEquals(a.getColor(R.color.about_item_icon_color),
				((ImageView) copyright.findViewById(R.id.icon)).getImageTintList().getDefaultColor());
		assertEquals(Gravity.CENTER, ((LinearLayout) copyright).getGravity());
		copyright.performClick();
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(a.getString(R.string.share_link), share.getStringExtra("")); // action, extra name, type hidden
	}

	@Test
	public void swapSizeWarnsRunsAndReports() {
		ActionSWAP a = Robolectric.setupActivity(ActionSWAP.class);
		a.findViewById(R.id.btn_adjust_swap).performClick();
		AlertDialog ask = dialog();
		assertEquals(a.getString(R.string.adjust_swap_title), text(ask, R.id.confirm_title));
		// Confirming with nothing typed closes the prompt and opens a second dialog with
		// empty_input_error.
		ask.findViewById(R.id.btn_confirm).performClick(); // nothing entered
		assertFalse(ask.isShowing());
		assertEquals(a.getString(R.string.empty_input_error), text(dialog(), R.id.confirm_message));

		// The zram button here opens its own prompt. A size of 64 is accepted and reported with
		// swap_adjusted.
		a.findViewById(R.id.btn_adjust_zram).performClick();
		ask = dialog();
		assertEquals(a.getString(R.string.adjust_zram_message), text(ask, R.id.confirm_message));
		((EditText) ((FrameLayout) ask.findViewById(R.id.confirm_custom_view)).getChildAt(0)).setText("64");
		ask.findViewById(R.id.btn_confirm).performClick(); // root command: hidden parts around "64"
		assertEquals(a.getString(R.string.swap_adjusted), text(dialog(), R.id.confirm_message));

		// Only digits reach the root command: a size with a unit is refused like an empty one.
		a.findViewById(R.id.btn_adjust_swap).performClick();
		ask = dialog();
		((EditText) ((FrameLayout) ask.findViewById(R.id.confirm_custom_view)).getChildAt(0)).setText("64M");
		ask.findViewById(R.id.btn_confirm).performClick();
		assertEquals(a.getString(R.string.empty_input_error), text(dialog(), R.id.confirm_message));

		// Cancelling the prompt opens a dialog with swap_not_adjusted.
		a.findViewById(R.id.btn_adjust_swap).performClick();
		dialog().findViewById(R.id.btn_cancel).performClick();
		assertEquals(a.getString(R.string.swap_not_adjusted), text(dialog(), R.id.confirm_message));
	}

	@Test
	public void zramConfirmToastsOnOkAndCancel() {
		// On the zram screen, confirming and cancelling each show one toast, so the count goes
		// from 1 to 2.
		ActionZram a = Robolectric.setupActivity(ActionZram.class);
		a.findViewById(R.id.btn_adjust_swap).performClick();
		AlertDialog ask = dialog();
		assertEquals(a.getString(R.string.adjust_swap_message1), text(ask, R.id.confirm_message));
		ask.findViewById(R.id.btn_confirm).performClick(); // runs the hidden command ("")
		assertEquals(1, ShadowToast.shownToastCount());
		a.findViewById(R.id.btn_adjust_zram).performClick();
		assertEquals(a.getString(R.string.adjust_zram_title1), text(dialog(), R.id.confirm_title));
		dialog().findViewById(R.id.btn_cancel).performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("", ShadowToast.getTextOfLatestToast()); // toast texts are hidden
	}

	@Test
	public void thermalEditorNeedsAFileThenOpensOneThroughTheSelector() throws Exception {
		ActivityDFPS a = Robolectric.setupActivity(ActivityDFPS.class);
		ShadowActivity sa = shadowOf(a);
		assertEquals(a.getString(R.string.menu_miui_dfps), a.getTitle().toString());
		// Save and apply with no file opened each toast instead of opening a dialog, checked on
		// the next two lines.
		sa.clickMenuItem(R.id.action_save);
		sa.clickMenuItem(R.id.action_apply);
		assertEquals(2, ShadowToast.shownToastCount()); // no file opened yet
		assertNull(dialog());

		sa.clickMenuItem(R.id.action_hele);
		assertEquals("", sa.getNextStartedActivityForResult().intent.getData().toString()); // help link hidden

		sa.clickMenuItem(R.id.action_open);
		AlertDialog picker = dialog();
		// The open picker offers three items; item 1 is chosen, then the positive button is
		// pressed.
		assertEquals(3, shadowOf(picker).getItems().length);
		shadowOf(picker).clickOnItem(1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // its OK label is hidden: no text
		// Runs the work posted to the main looper after OK before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult started = sa.getNextStartedActivityForResult();
		assertEquals(ActivityFileSelector.class.getName(), started.intent.getComponent().getClassName());

		// The chosen folder stands in a folder of our own, under the extra name the editor used.
		File file = new File(tmp.newFolder("thermal"), "t.conf");
		assertTrue(file.createNewFile());
		// Takes the first extras key as the folder's extra name, so the editor's intent must carry
		// the folder as its only extra.
		String folderExtra = started.intent.getExtras().keySet().iterator().next();
		started.intent.putExtra(folderExtra, file.getParent());
		// The selector is built from the editor's own intent, now pointing at the temporary
		// folder, and lists t.conf first.
		ActivityFileSelector selector = Robolectric.buildActivity(ActivityFileSelector.class, started.intent).setup().get();
		ListView list = selector.findViewById(R.id.file_selector_list);
		assertEquals("t.conf", list.getAdapter().getItem(0));
		// Clicking the file row sets the selector's result, which is then handed back to the
		// editor.
		list.performItemClick(null, 0, 0);
		// The editor reads the path back; the check on it is hidden (contains("")): its toast, no crash.
		sa.receiveResult(started.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
		assertEquals(3, ShadowToast.shownToastCount());
		assertFalse(a.isFinishing());
	}

	@Test
	public void fileSelectorOpensFoldersAndReturnsAFile() throws Exception {
		// Builds root holding a.txt and the folder sub, which holds b.conf.
		File root = tmp.newFolder("root");
		File file = new File(tmp.newFolder("root", "sub"), "b.conf");
		assertTrue(file.createNewFile() && new File(root, "a.txt").createNewFile());
		Intent start = new Intent(app, ActivityFileSelector.class).putExtra(ActivityFileSelector.EXTRA_START_DIR, root.getPath());
		ActivityFileSelector a = Robolectric.buildActivity(ActivityFileSelector.class, start).setup().get();
		ListView list = a.findViewById(R.id.file_selector_list);
		// Folders come first with a trailing slash, so root lists "sub/" then a.txt: two rows.
		assertEquals("sub/", list.getAdapter().getItem(0));
		assertEquals(2, list.getAdapter().getCount());
		// Clicking a folder enters it (one row, b.conf). Back returns to root without finishing.
		// Then sub and b.conf are clicked to finish with RESULT_OK and the absolute path under
		// EXTRA_FILE.
		list.performItemClick(null, 0, 0);
		assertEquals(1, list.getAdapter().getCount());
		a.onBackPressed();
		assertEquals(2, list.getAdapter().getCount());
		assertFalse(a.isFinishing());
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 0, 0);
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals(file.getAbsolutePath(), shadowOf(a).getResultIntent().getStringExtra(ActivityFileSelector.EXTRA_FILE));
	}

	/**
	 * InstallAPP starts its picker for a result during setup. This feeds the given result back and
	 * expects the activity to finish whatever the result.
	 */
	private InstallAPP pickAndReturn(int resultCode, Intent data) {
		InstallAPP a = Robolectric.setupActivity(InstallAPP.class);
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).receiveResult(pick.intent, resultCode, data);
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void installPicksAFileThenInstallsOrAsksPermission() throws Exception {
		// The APK suffix is hidden (endsWith("")), so any picked file counts as an APK.
		Uri picked = Uri.fromFile(tmp.newFile("notes.txt"));
		InstallAPP a = pickAndReturn(Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(a.getPackageName(), shadowOf(a).getNextStartedActivity().getData().toString()); // permission page

		// Once the package manager allows install requests, the same pick starts an install intent
		// with the picked Uri and a read grant.
		shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
		a = pickAndReturn(Activity.RESULT_OK, new Intent().setData(picked));
		Intent install = shadowOf(a).getNextStartedActivity();
		assertEquals(picked, install.getData());
		assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

		// A cancelled pick toasts once and still finishes.
		pickAndReturn(Activity.RESULT_CANCELED, null);
		assertEquals(1, ShadowToast.shownToastCount()); // nothing picked
	}
}
