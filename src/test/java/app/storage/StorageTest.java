/*
 * Checks the two storage helpers against the real files directory of the Robolectric application.
 * AssetFiles maps relative or slash-prefixed paths under that directory and extracts, copies or
 * writes files there. ObjectStore saves objects by key and loads them back. Every expected path is
 * built from getFilesDir(), so the tests hold wherever that directory lies.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
	/**
	 * The Robolectric application whose files directory is the root for every path checked below.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * AssetFiles is used through its static instance, not constructed.
	 */
	private final AssetFiles files = AssetFiles.instance;

	/**
	 * Decodes the whole file as UTF-8, so line-ending and tab bytes can be compared as plain
	 * strings.
	 */
	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void assetsAreCopiedAndExtractedUnderTheFilesDir() throws Exception {
		String dir = ctx.getFilesDir().getAbsolutePath() + "/";
		// A leading slash is not taken as absolute. "/a/b.txt" and "a/b.txt" both resolve to the
		// same file under getFilesDir().
		assertEquals(dir + "a/b.txt", files.resolvePath(ctx, "/a/b.txt"));
		assertEquals(dir + "a/b.txt", files.resolvePath(ctx, "a/b.txt"));

		// extract collapses \r\n and \r\t; copy keeps the bytes, also from a file:///android_asset/ url
		String extracted = files.extractAsset("text/crlf.txt", "/out/x.txt", ctx);
		assertEquals(dir + "out/x.txt", extracted);
		assertEquals("one\ntwo\tthree", read(extracted));
		String copied = files.copyAsset(ctx.getAssets(), "file:///android_asset/text/crlf.txt", "deep/er/y.txt", ctx);
		assertEquals(dir + "deep/er/y.txt", copied);
		assertEquals("one\r\ntwo\r\tthree", read(copied));
		// The copied file is left executable.
		assertTrue(new File(copied).canExecute());

		// A missing asset gives null from both methods and leaves no empty target behind.
		assertNull(files.extractAsset("text/missing.txt", "z.txt", ctx));
		assertNull(files.copyAsset(ctx.getAssets(), "text/missing.txt", "z.txt", ctx));
		assertFalse(new File(dir + "z.txt").exists());

		// writeBytes reports success with true and writes exactly the given bytes.
		assertTrue(files.writeBytes(new byte[] {1, 2}, "w/bin", ctx));
		assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(new File(dir + "w/bin").toPath()));
	}

	@Test
	public void objectsAreSavedLoadedAndDeletedByKey() {
		ObjectStore<ArrayList<String>> store = new ObjectStore<>(ctx);
		ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
		assertTrue(store.save(list, "cfg/list"));
		// The key "cfg/list" becomes the file objects/cfg/list under the files directory, folders
		// included.
		assertTrue(new File(ctx.getFilesDir(), "objects/cfg/list").isFile());
		assertEquals(list, store.load("cfg/list"));

		// Saving null still reports true, and afterwards load gives null, as it does for a key
		// never saved.
		assertTrue(store.save(null, "cfg/list"));
		assertNull(store.load("cfg/list"));
		assertNull(store.load("never/saved"));
	}
}
