package app.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One long-lived root shell process (su). Each script is written to its stdin,
 * followed by an echo of an end marker; the output, stderr merged, is read back up to the marker.
 */
public final class Shell {
	private volatile Process process;
	private BufferedReader reader;
	private volatile boolean busy;

	/**
	 * Returns the script's output without its trailing newline; "" (or what was read so far) when
	 * the process cannot start or dies, and the next run starts a new one.
	 */
	public final synchronized String run(String script) {
		busy = true;
		StringBuilder out = new StringBuilder();
		try {
			Process p = start();
			if (p == null) {
				return "";
			}
			String marker = "END_" + UUID.randomUUID().toString().replace("-", "");
			p.getOutputStream().write((script + "\necho " + marker + "\n").getBytes(StandardCharsets.UTF_8));
			p.getOutputStream().flush();
			String line;
			while ((line = readLine()) != null) {
				if (line.endsWith(marker)) {
					// The marker follows the output directly, so the line before it ends in the
					// output's own trailing newline, which is dropped.
					line = line.substring(0, line.length() - marker.length());
					if (line.isEmpty() && out.length() > 0) {
						out.setLength(out.length() - 1);
					}
					return out.append(line).toString();
				}
				out.append(line).append('\n');
			}
		} catch (IOException e) {
			// handled below: the process is dropped
		} finally {
			busy = false;
		}
		reset();
		return out.toString();
	}

	// Only \n ends a line (BufferedReader.readLine also ends one at a lone \r): a \r stays where
	// the command wrote it.
	private String readLine() throws IOException {
		StringBuilder line = new StringBuilder();
		int c;
		while ((c = reader.read()) != -1 && c != '\n') {
			line.append((char) c);
		}
		return c == -1 && line.length() == 0 ? null : line.toString();
	}

	public final boolean isReady() {
		return process != null && !busy;
	}

	/**
	 * Starts the process if needed and checks that it answers.
	 */
	public final boolean isAvailable() {
		return "1".equals(run("echo 1"));
	}

	public final void reset() {
		Process p = process;
		process = null;
		if (p != null) {
			p.destroy();
		}
	}

	private Process start() {
		Process p = process;
		if (p != null) {
			return p;
		}
		try {
			p = new ProcessBuilder("su").redirectErrorStream(true).start();
			reader = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
			process = p;
			return p;
		} catch (IOException e) {
			return null;
		}
	}
}
