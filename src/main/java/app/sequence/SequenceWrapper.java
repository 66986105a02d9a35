package app.sequence;

import java.util.Iterator;

/**
 * A Sequence that hands on to the one it wraps.
 */
final class SequenceWrapper<T> implements Sequence<T> {
	private final Sequence<? extends T> sequence;

	SequenceWrapper(Sequence<? extends T> sequence) {
		this.sequence = sequence;
	}

	@Override
	public Iterator<T> iterator() {
		return (Iterator<T>) sequence.iterator();
	}
}
