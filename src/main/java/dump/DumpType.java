package dump;

/**
 * Kind of a crash-dump record.
 */
public enum DumpType {
    JAVA,
    NATIVE
}
