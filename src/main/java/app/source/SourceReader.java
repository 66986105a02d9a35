package app.source;

import android.app.Activity;

import app.message.MessageBuilder;
import app.shell.ShellExecutor;

public final class SourceReader {

	private SourceReader() {
	}

	/**
	 * Runs the source as a shell script and returns its output.
	 */
	public static String read(Activity activity, String source, MessageBuilder resolver) {
		return ShellExecutor.INSTANCE.execute(source);
	}
}
