/*
 * Checks that StoragePaths.INSTANCE gives the absolute path of
 * Environment.getExternalStorageDirectory() as its external root, under Robolectric's environment.
 */
package storage;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoragePathsTest {
	@Test
	public void externalRootIsTheExternalStorageDirectory() {
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), StoragePaths.INSTANCE.getExternalRoot());
	}
}
