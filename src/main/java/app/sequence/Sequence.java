package app.sequence;

import java.util.Iterator;

/**
 * Single-method source of elements; laziness depends on each implementation.
 */
public interface Sequence<T> {
	/**
	 * Returns an iterator that returns the values from the sequence.
	 */
	Iterator<T> iterator();
}
