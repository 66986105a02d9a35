package app.coroutine;

/**
 * A state that knows whether it is active and may hold a node list.
 */
interface CoroutineState {

    boolean isActive();

    NodeList getState();
}
