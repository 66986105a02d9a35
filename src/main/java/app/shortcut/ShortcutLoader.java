/*
 * Reads a shortcut source through SourceReader and turns the trimmed text into ShortcutInfo
 * entries by one of three routes. Text ending in .xml is passed to ShortcutXmlParser as a file
 * path along with the resolver's text. Text that starts with <?xml and ends with > is parsed as
 * inline UTF-8 XML, and any other non-empty text is reported as invalid. Problems are reported
 * through toasts posted to the main looper's handler, so they reach the UI thread whichever thread
 * calls load.
 */
package app.shortcut;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evvario.system.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import app.message.MessageBuilder;
import app.message.ShortcutInfo;
import app.source.SourceReader;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ShortcutLoader {

    private Activity activity;
	private String source;
	private MessageBuilder resolver;
	private Handler handler;

    public ShortcutLoader(Activity activity, String source, MessageBuilder resolver) {
        this.activity = activity;
		this.source = source;
		this.resolver = resolver;
		this.handler = new Handler(Looper.getMainLooper());
    }


	/**
	 * Posting instead of showing directly keeps the toast valid when load runs off the main
	 * thread.
	 */
	private final void postPermissionToast() {
		this.handler.post(() -> showPermissionToast(this));
	}

	private static final void showPermissionToast(ShortcutLoader shortcutLoader) {
		Toast.makeText(
				shortcutLoader.activity, shortcutLoader.activity.getString(R.string.kr_page_sh_file_permission), Toast.LENGTH_LONG
		).show();
	}

	private final void postInvalidToast(String resultString) {
		this.handler.post(() -> showInvalidToast(this, resultString));
	}

	private static final void showInvalidToast(ShortcutLoader shortcutLoader, String message) {
        Toast.makeText(shortcutLoader.activity, shortcutLoader.activity.getString(R.string.kr_page_sh_invalid) + "\n" + message, Toast.LENGTH_LONG).show();
    }

    public final ArrayList<ShortcutInfo> load() {
        String result = SourceReader.read(activity, source, resolver);
		String resultString;
		ArrayList<ShortcutInfo> shortcutMessages = null;
		if (result != null) {
			// Trimming matters for every check below; for example, " <?xml ...> " with surrounding
			// spaces still matches the inline XML route.
			resultString = StringsKt.trim(result).toString();
		} else {
			resultString = null;
		}

		if (resultString != null) {
			// The false flag makes the match case-sensitive, so a path ending in .XML goes to the
			// invalid branch.
			if (StringsKt.endsWith(resultString, ".xml", false)) {
				shortcutMessages = new ShortcutXmlParser(activity, resultString, resolver != null ? resolver.getText() : null).parse();
				// Only the path route treats a null list as a permission problem; a null from the
				// inline parser produces no toast.
				if (shortcutMessages == null) {
					postPermissionToast();
				}
			} else if (StringsKt.startsWith(resultString, "<?xml", false) && StringsKt.endsWith(resultString, ">", false)) {
				ByteArrayInputStream inputStream = new ByteArrayInputStream(resultString.getBytes(Charsets.UTF_8));
				shortcutMessages = new ShortcutXmlParser(activity, inputStream).parse();
			} else if (resultString.length() > 0) {
				// An empty trimmed result falls through silently and returns null, the same as
				// every failure.
				postInvalidToast(resultString);
			}
		}

		return shortcutMessages;
    }

}
