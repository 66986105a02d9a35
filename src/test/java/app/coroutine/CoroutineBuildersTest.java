/*
 * Calls the Kotlin launch and async builders from Java. It checks three things: a block sees the
 * scope's context plus its own Job, a context passed to async overrides the scope's name, and a
 * LAZY async runs only once started.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class CoroutineBuildersTest {
	@Test
	public void launchAndAsyncRunTheBlockOnTheScopesContext() {
		// The unconfined dispatcher runs each block at once on this thread, so results can be read
		// right after each builder returns.
		CoroutineScope scope = () -> Dispatchers.getUnconfined().plus(new CoroutineName("scope"));
		// One-element array so the lambda can store the context it saw.
		CoroutineContext[] seen = {null};
		// Mask 3 sets the default-argument bits for context and start, so launch$default uses the
		// defaults for both nulls.
		Job job = CoroutineBuildersKt.launch$default(scope, null, null, (s, c) -> {
			seen[0] = ((CoroutineScope) s).getContext();
			return Unit.INSTANCE;
		}, 3, null);
		assertTrue(job.isCompleted());
		assertEquals("scope", seen[0].get(CoroutineName.Key).getName());
		// The block's context holds the launched job itself under Job.Key.
		assertSame(job, seen[0].get(Job.Key));

		Deferred<String> named = CoroutineBuildersKt.async(scope, new CoroutineName("own"), CoroutineStart.DEFAULT,
				(s, c) -> ((CoroutineScope) s).getContext().get(CoroutineName.Key).getName());
		assertEquals("own", named.getCompleted());
		// Mask 0 means every argument is given explicitly.
		Deferred lazy = CoroutineBuildersKt.async$default(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, (s, c) -> 42, 0, null);
		// start returns true because the lazy coroutine had not started yet; with the unconfined
		// dispatcher it finishes inside start, giving 42.
		assertTrue(lazy.start());
		assertEquals(42, lazy.getCompleted());
	}
}
