/*
 * Holds one static, mutable mode value shared across the process, starting at 1.
 */
package app.power;

public class Settings {
    public static int mode = 1;
}
