/*
 * Empty constructor; one link in the static-helper inheritance chain.
 */
package app.sequence;

class SequenceBase extends SequenceRoot {
	public SequenceBase() {
	}
}
