/*
 * Mutable holder of a public int count and long stamp.
 */
package app.power;

public class ModuleRecord {
    public int count;
    public long stamp;
}
