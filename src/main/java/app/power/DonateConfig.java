/*
 * Plain mutable holder of a label, position and scale.
 */
package app.power;

public class DonateConfig {
    public String label;
    public int position;
    public float scale;
}
