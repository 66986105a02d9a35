/*
 * Checks LoadingDialog's lifecycle. The first show creates a non-cancelable dialog, and a second
 * show while it is open reuses that dialog and only replaces its text. After dismiss, the next
 * show builds a new dialog.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.evvario.system.MainActivity;
import com.evvario.system.R;

import app.power.SavedTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
	@Test
	public void showReusesTheDialogUntilDismissed() {
		SavedTheme.save();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		LoadingDialog loading = new LoadingDialog(activity, "sync").show("Loading");
		// Robolectric's latest dialog is the one this show just opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		loading.show("Almost done");
		// Still the same dialog: no second window was created.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals("Almost done", ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
		loading.dismiss();
		assertFalse(dialog.isShowing());
		loading.show("Again");
		// After dismiss the old dialog is not reused; a different one is now the latest.
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
	}
}
