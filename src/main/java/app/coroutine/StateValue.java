package app.coroutine;

/**
 * Marker for the state values of a coroutine's job.
 */
interface StateValue {
}
