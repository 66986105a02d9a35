package app.message;

/**
 * One shortcut read from a shortcut XML: its icon paths and the package whose assets hold them.
 */
public final class ShortcutInfo {
	private final String iconPath;
	private final String fallbackIconPath;
	private final String sourcePackage;

	public ShortcutInfo(String iconPath, String fallbackIconPath, String sourcePackage) {
		this.iconPath = iconPath;
		this.fallbackIconPath = fallbackIconPath;
		this.sourcePackage = sourcePackage;
	}

	public String getIconPath() {
		return iconPath;
	}

	public String getFallbackIconPath() {
		return fallbackIconPath;
	}

	public String getSourcePackage() {
		return sourcePackage;
	}
}
