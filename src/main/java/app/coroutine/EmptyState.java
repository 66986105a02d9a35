/*
 * Coroutine state with no node list: getState returns null, and the active flag is fixed at
 * construction and shown by toString.
 */
package app.coroutine;

final class EmptyState implements CoroutineState {

    private final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

    @Override
    public NodeList getState() {
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }
}
