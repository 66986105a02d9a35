package app.coroutine;

/**
 * The list of handlers a state may hold.
 */
final class NodeList {
}
