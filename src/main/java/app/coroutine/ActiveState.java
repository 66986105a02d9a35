/*
 * Stateless singleton marker whose private constructor leaves INSTANCE as its only instance.
 */
package app.coroutine;

final class ActiveState implements StateValue {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }

    private ActiveState() {
    }
}
