/*
 * Adds no members; SequenceCore inherits the SequenceFactory helpers through it.
 */
package app.sequence;

class SequenceHelpers extends SequenceFactory {
	public SequenceHelpers() {
	}
}
