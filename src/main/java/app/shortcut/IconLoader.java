/*
 * Turns a shortcut's icon into a Drawable. It tries the icon path first, then the fallback path,
 * opening each through an IconStreamOpener bound to the shortcut's source package and decoding the
 * stream as a bitmap. loadIcon falls back to the bundled logo when both attempts fail, while
 * loadIconOrNull tries only the fallback path.
 */
package app.shortcut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

import app.message.ShortcutInfo;
import com.evvario.system.R;

public final class IconLoader {

	public final Drawable loadIcon(Context context, ShortcutInfo shortcutInfo) {
		return loadIconOrDefault(context, shortcutInfo, true);
	}

	public final Drawable loadIconOrDefault(Context context, ShortcutInfo shortcutInfo, boolean isDefault) {
		// An empty path skips this attempt, and a null stream from the opener falls through to the
		// fallback path instead of failing.
		if (!shortcutInfo.getIconPath().isEmpty()) {
			InputStream stream = new IconStreamOpener(context, shortcutInfo.getSourcePackage()).open(shortcutInfo.getIconPath());
			if (stream != null) {
				return toDrawable(BitmapFactory.decodeStream(stream));
			}
		}

		if (!shortcutInfo.getFallbackIconPath().isEmpty()) {
			InputStream stream = new IconStreamOpener(context, shortcutInfo.getSourcePackage()).open(shortcutInfo.getFallbackIconPath());
			if (stream != null) {
				return toDrawable(BitmapFactory.decodeStream(stream));
			}
		}

		// With isDefault false, a shortcut that has neither a usable icon nor a usable fallback
		// yields null.
		return isDefault ? context.getDrawable(R.drawable.kr_shortcut_logo) : null;

	}

	public final Drawable toDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	/**
	 * Ignores the primary icon path entirely and returns null when the fallback is empty or cannot
	 * be opened.
	 */
	public final Drawable loadIconOrNull(Context context, ShortcutInfo shortcutInfo) {
		if (!shortcutInfo.getFallbackIconPath().isEmpty()) {
			InputStream stream = new IconStreamOpener(context, shortcutInfo.getSourcePackage()).open(shortcutInfo.getFallbackIconPath());
			if (stream != null) {
				return toDrawable(BitmapFactory.decodeStream(stream));
			}
		}

		return null;
	}
}
