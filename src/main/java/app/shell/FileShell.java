/*
 * Builds shell commands that print a file, or its lines matching a pattern, only if the path
 * exists, and runs them through ShellExecutor.
 */
package app.shell;

public final class FileShell {
	public static final FileShell INSTANCE = new FileShell();

	public final String catFile(String filePath) {
		String quotedPath = quote(filePath);
		return ShellExecutor.INSTANCE.execute("if [[ -e " + quotedPath + " ]]; then cat " + quotedPath + "; fi;");
	}

	public final String grepFile(String filePath, String grepStr) {
		String quotedPath = quote(filePath);
		return ShellExecutor.INSTANCE.execute("if [[ -e " + quotedPath + " ]]; then cat " + quotedPath + " | grep -e " + quote(grepStr) + "; fi;");
	}

	private static String quote(String value) {
		// Single-quotes a value for the shell: a'b becomes 'a'\''b', and a null value becomes
		// 'null'.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	private FileShell() { }
}
