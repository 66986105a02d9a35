package app.shortcut;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an icon: an absolute path is a file, any other path an asset of the package (this app
 * when no package is given).
 */
public final class IconStreamOpener {
	private final Context context;
	private final String packageName;

	public IconStreamOpener(Context context, String packageName) {
		this.context = context;
		this.packageName = packageName;
	}

	/**
	 * Returns null when the icon cannot be opened.
	 */
	public InputStream open(String path) {
		try {
			if (path.startsWith("/")) {
				return new FileInputStream(path);
			}
			Context source = packageName == null || packageName.isEmpty() ? context : context.createPackageContext(packageName, 0);
			return source.getAssets().open(path);
		} catch (IOException | PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
