package app.util;

/** The chosen index of a single-choice list; -1 while nothing is chosen. */
public final class Selection {
    public int index = -1;
}
