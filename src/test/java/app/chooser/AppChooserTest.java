/*
 * Robolectric tests of AppChooser's field in "packages" mode. Each test builds the field from a
 * config with two captions, Alpha/pkg.a and Beta/pkg.b. It checks the package and name texts,
 * opens the dialog by clicking, picks items, and checks the texts again for single and multiple
 * choice.
 */
package app.chooser;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.evvario.system.MainActivity;
import com.evvario.system.R;

import app.config.ChooserConfigSource;
import app.label.Caption;
import app.power.SavedTheme;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The field lists two configured packages that are not installed ("packages" mode). */
@RunWith(RobolectricTestRunner.class)
public class AppChooserTest {
	private MainActivity activity;
	private TextView packageText;
	private TextView nameText;

	@Before
	public void setUp() {
		// SavedTheme.save stores theme mode 0 and clears ThemeApplier's cached preferences before
		// each activity is built.
		SavedTheme.save();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Builds a fresh chooser view with separator ";" and the given saved value, and keeps its
	 * package and name text views for assertField.
	 */
	private View field(boolean multiple, String value) {
		ChooserConfigSource config = new ChooserConfigSource();
		ArrayList<Caption> packages = new ArrayList<>();
		for (String[] app : new String[][] {{"Alpha", "pkg.a"}, {"Beta", "pkg.b"}}) {
			Caption caption = new Caption();
			caption.setTitle(app[0]);
			caption.setSubtitle(app[1]);
			packages.add(caption);
		}
		config.setPackages(packages);
		config.setMode("packages");
		config.setMultiple(multiple);
		config.setSeparator(";");
		config.setValue(value);
		View view = new AppChooser(config, activity).createView();
		packageText = view.findViewById(R.id.kr_param_app_package);
		nameText = view.findViewById(R.id.kr_param_app_name);
		return view;
	}

	private static AlertDialog open(View view) {
		view.performClick();
		// Runs the work the click queued on the main looper, so the dialog is showing before the
		// latest dialog is read.
		shadowOf(getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private void assertField(String packages, String names) {
		assertEquals(packages, packageText.getText().toString());
		assertEquals(names, nameText.getText().toString());
	}

	@Test
	public void singleChoiceShowsTheSavedAppAndWritesTheChosenOne() {
		View view = field(false, "pkg.b");
		assertField("pkg.b", "Beta");
		AlertDialog chooser = open(view.findViewById(R.id.kr_param_app_btn));
		// The saved pkg.b is the second caption, so position 1 starts checked; clicking position 0
		// closes a single-choice dialog at once and writes pkg.a.
		assertEquals(1, chooser.getListView().getCheckedItemPosition());
		chooser.getListView().performItemClick(null, 0, 0);
		shadowOf(getMainLooper()).idle();
		assertFalse(chooser.isShowing());
		assertField("pkg.a", "Alpha");
	}

	@Test
	public void multipleChoiceDropsUnknownSavedAppsAndJoinsTheChosenOnes() {
		// "gone" matches no caption and is dropped, so only pkg.a shows; this dialog is opened
		// from the name text instead of the button.
		field(true, "pkg.a;gone");
		assertField("pkg.a", "Alpha");
		AlertDialog chooser = open(nameText);
		chooser.getListView().performItemClick(null, 1, 1);
		chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// After checking Beta and pressing OK, packages are joined with the configured ";" and
		// names with a full-width comma.
		assertField("pkg.a;pkg.b", "Alpha，Beta");
	}
}
