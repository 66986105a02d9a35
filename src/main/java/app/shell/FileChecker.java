package app.shell;

/**
 * Tests a path through the root shell, so paths the app itself cannot read are checked too.
 */
public final class FileChecker {
	public static final FileChecker INSTANCE = new FileChecker();

	public final boolean exists(String path) {
		return test("-e", path);
	}

	public final boolean isExecutable(String path) {
		return test("-x", path);
	}

	/**
	 * Exists and is not empty.
	 */
	public final boolean isValid(String path) {
		return test("-s", path);
	}

	private static boolean test(String flag, String path) {
		String quotedPath = "'" + String.valueOf(path).replace("'", "'\\''") + "'";
		return "1".equals(ShellExecutor.INSTANCE.execute("[ " + flag + " " + quotedPath + " ] && echo 1"));
	}

	private FileChecker() { }
}
