/*
 * Checks the Sequences helpers. map applies its function lazily, once per next() and never on
 * hasNext(). A sequence over an iterator can be walked once and rejects remove, and toList returns
 * an unmodifiable list.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

public class SequencesTest {
	@Test
	public void mapCallsItsTransformerOnlyOnNext() {
		int[] calls = {0};
		Function<Integer, Integer> twice = i -> { calls[0]++; return 2 * i; };
		Sequence mapped = Sequences.map(Sequences.fromIterator(Arrays.asList(1, 2, 3).iterator()), twice);
		Iterator it = mapped.iterator();
		assertTrue(it.hasNext());
		// hasNext alone has not called the transformer.
		assertEquals(0, calls[0]);
		assertEquals(2, it.next());
		assertEquals(1, calls[0]);
		// The mapped iterator does not support remove.
		assertThrows(UnsupportedOperationException.class, it::remove);

		List<Object> rest = new ArrayList<>();
		// asIterable continues from the same wrapped iterator, so it yields only the remaining 4
		// and 6.
		for (Object o : Sequences.asIterable(mapped)) rest.add(o);
		assertEquals(Arrays.asList(4, 6), rest);
		// the wrapped iterator is used up: a second pass is empty
		assertTrue(Sequences.toList(mapped).isEmpty());

		List list = Sequences.toList(Sequences.map(Sequences.fromIterator(Arrays.asList(5).iterator()), twice));
		assertEquals(Arrays.asList(10), list);
		// The list from toList rejects add.
		assertThrows(UnsupportedOperationException.class, () -> list.add(1));
		// An empty source gives an iterator with no elements.
		assertFalse(Sequences.fromIterator(new ArrayList<>().iterator()).iterator().hasNext());
	}
}
