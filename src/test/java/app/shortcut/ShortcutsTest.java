/*
 * Checks IconLoader's order of icon sources and ShortcutLoader's reading of shortcut XML from a
 * script's output. Icons are tiny PNGs of distinct widths, so the width of the returned bitmap
 * shows which file was used. load() clears toasts, runs the loader and idles the main looper so
 * any toast it posted can be read.
 */
package app.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.evvario.system.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.message.MessageBuilder;
import app.message.ShortcutInfo;

@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Writes a transparent width-by-1 PNG named after its width and returns its path.
	 */
	private String png(int width) throws Exception {
		File file = tmp.newFile(width + ".png");
		ImageIO.write(new BufferedImage(width, 1, BufferedImage.TYPE_INT_ARGB), "png", file);
		return file.getPath();
	}

	private static int width(Drawable icon) {
		return ((BitmapDrawable) icon).getBitmap().getWidth();
	}

	@Test
	public void iconFromPathElseFallbackElseLogo() throws Exception {
		IconLoader loader = new IconLoader();
		String icon = png(3), fallback = png(5), missing = tmp.getRoot() + "/missing.png";
		// An existing icon path wins (width 3); a missing or empty icon path falls back to the
		// fallback file (width 5).
		assertEquals(3, width(loader.loadIcon(activity, new ShortcutInfo(icon, fallback, null))));
		assertEquals(5, width(loader.loadIcon(activity, new ShortcutInfo(missing, fallback, null))));
		assertEquals(5, width(loader.loadIcon(activity, new ShortcutInfo("", fallback, null))));
		// With neither file usable, loadIcon returns the kr_shortcut_logo drawable.
		Drawable logo = loader.loadIcon(activity, new ShortcutInfo(missing, "", null));
		assertEquals(R.drawable.kr_shortcut_logo, shadowOf(logo).getCreatedFromResId());
		// With false as its last argument, loadIconOrDefault returns null instead of the logo when
		// both files are missing.
		assertNull(loader.loadIconOrDefault(activity, new ShortcutInfo(missing, missing, null), false));
		// loadIconOrNull looks at the fallback path only
		assertEquals(5, width(loader.loadIconOrNull(activity, new ShortcutInfo(missing, fallback, null))));
		// So a valid icon path with an empty fallback still gives null.
		assertNull(loader.loadIconOrNull(activity, new ShortcutInfo(icon, "", null)));
	}

	private ArrayList<ShortcutInfo> load(String script, String text) {
		ShadowToast.reset();
		ArrayList<ShortcutInfo> shortcuts = new ShortcutLoader(activity, script, new MessageBuilder(text)).load();
		shadowOf(Looper.getMainLooper()).idle();
		return shortcuts;
	}

	@Test
	public void shortcutsFromInlineXmlOrAFileElseAToast() throws Exception {
		// Two shortcuts: one with both icon paths, one with no attributes.
		String xml = "<?xml version=\"1.0\"?><list><shortcut iconPath=\"i.png\" fallbackIconPath=\"f.png\"/><shortcut/></list>";
		// The script echoes the XML itself, and its output is parsed directly.
		ArrayList<ShortcutInfo> inline = load("echo '" + xml + "'", "pkg");
		assertEquals(2, inline.size());
		assertEquals("i.png", inline.get(0).getIconPath());
		assertEquals("f.png", inline.get(0).getFallbackIconPath());
		// A missing attribute yields an empty path, not null.
		assertEquals("", inline.get(1).getIconPath());
		// Inline XML leaves the source package null, while the file case below sets it to the
		// MessageBuilder's text.
		assertNull(inline.get(0).getSourcePackage());
		assertNull(ShadowToast.getLatestToast());

		File file = tmp.newFile("s.xml");
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		// The script prints a file path padded with spaces; the loader trims it and parses the
		// file.
		ArrayList<ShortcutInfo> fromFile = load("echo '  " + file + "  '", "pkg");
		assertEquals(2, fromFile.size());
		assertEquals("pkg", fromFile.get(1).getSourcePackage());

		// A path to a file that does not exist gives null and the file-permission toast.
		assertNull(load("echo " + tmp.getRoot() + "/none.xml", "pkg"));
		assertEquals(activity.getString(R.string.kr_page_sh_file_permission), ShadowToast.getTextOfLatestToast());

		// Output that is neither XML nor a readable file gives null and the invalid toast,
		// followed by the output on a new line.
		assertNull(load("echo not shortcuts", null));
		assertEquals(activity.getString(R.string.kr_page_sh_invalid) + "\nnot shortcuts", ShadowToast.getTextOfLatestToast());

		// true prints nothing, giving null with no toast.
		assertNull(load("true", null));
		assertNull(ShadowToast.getLatestToast());
	}
}
