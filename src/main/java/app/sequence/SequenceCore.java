/*
 * Provides the static sequence operations that Sequences forwards to: adapting a sequence to
 * Iterable, lazy mapping, and eager copying. Every collection result comes from toCollection,
 * which drains one fresh iterator into the destination.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import java.util.Collections;
import java.util.function.Function;

class SequenceCore extends SequenceHelpers {
	// Adapts Sequence to Iterable so it can be used in for loops
	public static <T> Iterable<T> asIterable(final Sequence<? extends T> sequence) {
		return new Iterable<T>() {
			@Override
			public Iterator<T> iterator() {
				// Calls sequence.iterator() anew for each loop, so re-iteration works only as far
				// as the source allows.
				return (Iterator<T>) sequence.iterator();
			}
		};
	}

	// Lazily applies the transformer to each element of the sequence
	public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function<? super T, ? extends R> transform) {
		return new TransformingSequence<T, R>(sequence, transform);
	}

	public static final <T, C extends Collection<? super T>> C toCollection(Sequence<? extends T> sequence, C destination) {
		Iterator iterator = sequence.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			destination.add((T)(item));
		}

		return destination;
	}

	public static <T> List<T> toList(Sequence<? extends T> sequence) {
		// The list is fully built before wrapping, so later source changes don't show; an empty
		// sequence gives an empty list.
		return Collections.unmodifiableList(toMutableList(sequence));
	}

	public static final <T> List<T> toMutableList(Sequence<? extends T> sequence) {
		return toCollection(sequence, new ArrayList<T>());
	}
}
