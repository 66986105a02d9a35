/*
 * An empty final class that declares no fields or methods.
 */
package app.power;

public final class ThemeUtils {
}
