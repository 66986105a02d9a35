/*
 * A final class with no fields or methods, so it holds no state of its own.
 */
package app.power;

public final class EmptyMarker {
}
