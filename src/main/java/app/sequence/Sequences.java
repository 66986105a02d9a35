package app.sequence;

import java.util.Iterator;
import java.util.List;

import java.util.function.Function;

public final class Sequences extends SequenceCore {
	// Adapts Sequence to Iterable so it can be used in for loops
	public static Iterable asIterable(Sequence sequence) {
		return SequenceCore.asIterable(sequence);
	}

	// Lazily applies the transformer to each element of the sequence
	public static Sequence map(Sequence sequence, Function transform) {
		return SequenceCore.map(sequence, transform);
	}

	// Wraps an existing Iterator into a Sequence
	public static Sequence fromIterator(Iterator iterator) {
		// The result hands out this same iterator every time, so it can be traversed only once.
		return SequenceFactory.fromIterator(iterator);
	}

	/**
	 * Consumes the whole sequence eagerly, then wraps a new list with Collections.unmodifiableList.
	 */
	public static List toList(Sequence sequence) {
		return SequenceCore.toList(sequence);
	}
}
