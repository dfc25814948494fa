package clock;

/**
 * A label on the clock and the colour it is drawn with.
 */
public final class ClockEntry {
    public final String label;
    public final Integer color;

    public ClockEntry(String label, Integer color) {
        this.label = label;
        this.color = color;
    }
}
