/*
 * Top of the helper chain, holding nothing but a public no-argument constructor.
 */
package app.sequence;

class SequenceRoot {
	public SequenceRoot() {
	}
}
