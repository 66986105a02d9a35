/*
 * Holds one record's ratio, start and end times, type and text fields as public mutable state, and
 * turns its type name into a display label. resolveKind reads typeName and matches it in two
 * stages, first by hash code and then by equality with a decoded string, to pick a slot index; it
 * then returns the decoded label for that slot. Callers set the fields directly, so typeName must
 * be assigned before resolveKind is called.
 */
package app.power;

/** Mutable data record. */
public class ResponseRecord {
    public float ratio;
    public long startTime;
    public long endTime;
    /**
     * Starts as an empty string rather than null, so resolveKind can call hashCode on a fresh
     * record; setting it to null later makes resolveKind throw NullPointerException.
     */
    public String typeName = "";
    public int code;
    /**
     * The three extra text fields also start as empty strings, so readers need no null check until
     * someone assigns null.
     */
    public String extraA = "";
    public String extraB = "";
    public String extraC = "";

    /**
     * This is the only accessor; every other field is read and written directly.
     */
    public float getRatio() { return ratio; }
    public String detail;
    public String summary;
    public String kind;

    /** Maps the type code to its display name. */
    public String resolveKind() {
        String s = typeName;
        int index;
        // The hash code picks one candidate case cheaply, and equals then confirms it, because
        // different strings can share a hash. A confirmed match gives an index from 0 to 11, and a
        // failed equals gives -1.
        switch (s.hashCode()) {
            case 68:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 73:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 75:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 10 : -1;
                break;
            case 80:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 90:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 116:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 120:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 9 : -1;
                break;
            case 87:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 11 : -1;
                break;
            case 88:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 82:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 83:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 84:
                index = s.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index -1, and any other value outside 0 to 11, falls to default, so unmatched names
        // still get a decoded default label.
        switch (index) {
            case 0:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 1:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 2:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 3:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 4:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 5:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 6:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 7:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 8:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 9:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 10:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            case 11:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decodeString(new byte[]{}, new byte[]{});
        }
    }

    public String title;
    public String category;
    public String author;
    public String label;
}
