/*
 * Implements a lazy mapped sequence: each iterator draws on a fresh source iterator and applies
 * the stored function only when next is called. sourceOf and transformOf expose the stored fields
 * to the iterator.
 */
package app.sequence;

import java.util.Iterator;

import java.util.function.Function;

public final class TransformingSequence<T, R> implements Sequence<R> {
	private final Sequence<T> source;
	private final Function<T, R> transform;

	public TransformingSequence(Sequence<? extends T> source, Function<? super T, ? extends R> transform) {
		this.source = (Sequence<T>) source;
		this.transform = (Function<T, R>) transform;
	}

	public static final Sequence sourceOf(TransformingSequence tSequence) {
		return tSequence.source;
	}

	public static final Function transformOf(TransformingSequence tSequence) {
		return tSequence.transform;
	}

	@Override
	public Iterator<R> iterator() {
		return new Iterator<R>() {
			private final Iterator<T> sourceIterator = sourceOf(TransformingSequence.this).iterator();

			@Override
			public boolean hasNext() {
				return sourceIterator.hasNext();
			}

			@Override
			public R next() {
				// The function runs again on every call, with no caching; an exception from it
				// reaches the caller of next.
				return (R) (transformOf(TransformingSequence.this).apply(sourceIterator.next()));
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}
		};
	}
}
