package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context element that installs state on the current thread while a coroutine
 * runs on it and restores the previous state afterwards.
 */
public interface ThreadContextElement<S> extends CoroutineContext.Element {
	/**
	 * Updates the state of the current thread for the given context and returns the old state,
	 * which is later passed to [restoreThreadContext].
	 */
	public abstract S updateThreadContext(CoroutineContext context);

	/**
	 * Restores the thread state previously returned by [updateThreadContext].
	 */
	public abstract void restoreThreadContext(CoroutineContext context, S state);
}
