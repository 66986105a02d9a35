/*
 * Singleton that runs command strings on one of two static Shell instances, preferring the
 * primary. Resetting affects both shells, while availability is checked on the primary alone.
 */
package app.shell;

import java.util.HashMap;

public final class ShellExecutor {
	public static final ShellExecutor INSTANCE = new ShellExecutor();
	private static final HashMap<String, Shell> cache = new HashMap<String, Shell>();
	private static final Shell primaryShell = new Shell();
	private static final Shell fallbackShell = new Shell();

	public final Shell selectShell() {
		Shell shell = primaryShell;
		// Switches only when the primary is not ready and the fallback is; if neither is ready,
		// the primary is still used.
		if (!shell.isReady() && fallbackShell.isReady()) {
			shell = fallbackShell;
		}
		return shell;
	}

	public final Shell getFallbackShell() {
		return fallbackShell;
	}

	public final boolean isAvailable() {
		return primaryShell.isAvailable();
	}

	public final void resetShells() {
		primaryShell.reset();
		fallbackShell.reset();
	}

	public final String execute(String commandStr) {
		return execute(commandStr, false);
	}

	public final String execute(String commandStr, boolean preserveFormat) {
		// Wraps the command in ANSI bold escape codes when requested
		String script = preserveFormat ? "\u001b[0;1m" + commandStr + "\u001b[0m" : commandStr;
		return selectShell().run(script);
	}

	private ShellExecutor() { }
}
