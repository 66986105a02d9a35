/*
 * Plain mutable record of timestamp, duration and module id.
 */
package app.power;

public class Entry {
    public long timestamp;
    public long duration;
    public int moduleId;
}
