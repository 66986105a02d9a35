package app.util;

/**
 * Checks a shell command's output.
 */
public final class CharUtils {
	/** True when the output holds the marker that the command prints on success. */
	public static boolean checkResult(String output, String marker) {
		return output != null && output.contains(marker);
	}

	private CharUtils() { }
}
