/*
 * Interface for anything that exposes a coroutine context through getContext.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {

    public CoroutineContext getContext();
}
