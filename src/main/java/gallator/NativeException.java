/*
 * An unchecked exception with a fixed message about a native minidump error.
 */
package gallator;

public class NativeException extends RuntimeException {
    public NativeException() {
        super("Native exception read from a minidump file");
    }
}
