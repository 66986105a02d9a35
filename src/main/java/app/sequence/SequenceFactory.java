/*
 * Builds Sequence instances from iterators and makes sure each is wrapped once in SequenceWrapper.
 */
package app.sequence;

import java.util.Iterator;

class SequenceFactory extends SequenceBase {
	// Creates a Sequence backed by the provided Iterator
	public static <T> Sequence<T> fromIterator(final Iterator<? extends T> iterator) {
		return asSequence(new Sequence<T>() {
			@Override
			public Iterator<T> iterator() {
				// Hands out the same iterator every time, so the sequence can be walked through
				// only once.
				return (Iterator<T>) iterator;
			}
		});
	}

	public static final <T> Sequence<T> asSequence(Sequence<? extends T> sequence) {
		return (Sequence<T>) (sequence instanceof SequenceWrapper ? sequence : new SequenceWrapper<T>(sequence));
	}
}
