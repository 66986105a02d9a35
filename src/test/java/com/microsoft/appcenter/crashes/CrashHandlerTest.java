/*
 * Checks the crash library's UncaughtExceptionHandler. Once registered, it saves a crash as a
 * stored error log and then passes the same throwable to the handler that was default before it.
 * Unregistering puts that handler back. The finally block disables AppCenter and restores the
 * thread's original default handler, so later tests start from the same state.
 */
package com.microsoft.appcenter.crashes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.utils.ErrorLogHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
	@Test
	public void crashIsSavedThenHandedToThePreviousHandler() throws Exception {
		Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
		try {
			// Crashes saves only once started (before, it logs "needs to be started" and saves nothing);
			// the path without a previous handler ends the process (ShutdownHelper): not run here
			AppCenter.setNetworkRequestsAllowed(false);
			AppCenter.start(RuntimeEnvironment.getApplication(), "00000000-0000-0000-0000-000000000000", Crashes.class);
			assertTrue(Crashes.isEnabled().get());

			List<Throwable> handed = new ArrayList<>();
			// The previous handler only collects throwables, so the hand-off can be asserted
			// without ending the process.
			Thread.UncaughtExceptionHandler previous = (t, e) -> handed.add(e);
			Thread.setDefaultUncaughtExceptionHandler(previous);
			UncaughtExceptionHandler handler = new UncaughtExceptionHandler();
			// register makes this handler the default, as the next line checks.
			handler.register();
			assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

			RuntimeException crash = new RuntimeException("crash-in-test");
			handler.uncaughtException(Thread.currentThread(), crash);
			assertEquals(List.of(crash), handed);
			File[] logs = ErrorLogHelper.getStoredErrorLogFiles();
			// Exactly one stored log, whose contents include the crash message.
			assertEquals(1, logs.length);
			assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("crash-in-test"));

			handler.unregister();
			assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
		} finally {
			// get() waits for disabling to finish before the original handler is restored.
			AppCenter.setEnabled(false).get();
			Thread.setDefaultUncaughtExceptionHandler(original);
		}
	}
}
