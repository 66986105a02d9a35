/*
 * Runs ShellExecutor and FileShell against a real shell on the test machine, checking output
 * format, shell reuse, quoting of file paths and missing files.
 */
package app.shell;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShellTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void executeKeepsOneShellUntilReset() {
		ShellExecutor shell = ShellExecutor.INSTANCE;
		// stdout and stderr come back in one string, lines joined by "\n", with no trailing
		// newline.
		assertEquals("out\nerr", shell.execute("echo out; echo err >&2"));
		// $$ is the shell's pid; the same pid and X on the next call show that one shell process
		// is kept between calls.
		String pid = shell.execute("X=kept; echo $$");
		assertEquals(pid + " kept", shell.execute("echo $$ $X"));
		shell.resetShells();
		// After resetShells a new shell runs, X is unset and the default "new" is printed.
		assertEquals("new", shell.execute("echo ${X:-new}"));
	}

	@Test
	public void fileShellReadsQuotedPathsAndMissingFiles() throws Exception {
		// The apostrophe in the name checks that paths are quoted correctly for the shell.
		File file = new File(tmp.getRoot(), "it's.txt");
		Files.write(file.toPath(), "alpha\nbeta\nalphabet\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("alpha\nbeta\nalphabet", FileShell.INSTANCE.catFile(file.getPath()));
		// grepFile keeps every line containing the pattern, so "alphabet" matches as well.
		assertEquals("alpha\nalphabet", FileShell.INSTANCE.grepFile(file.getPath(), "alpha"));
		// A missing file gives an empty string, not an exception.
		assertEquals("", FileShell.INSTANCE.catFile(new File(tmp.getRoot(), "missing").getPath()));
		// only \n ends a line: \r stays as the file holds it
		Files.write(file.toPath(), "one\r\ntwo\rthree".getBytes(StandardCharsets.UTF_8));
		assertEquals("one\r\ntwo\rthree", FileShell.INSTANCE.catFile(file.getPath()));
	}
}
