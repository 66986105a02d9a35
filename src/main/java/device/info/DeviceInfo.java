/*
 * Reads short text values from device files and command output, and tests whether certain paths
 * exist or are executable, using FileShell, ShellExecutor and FileChecker. Every path, key, prefix
 * and suffix is produced at its call site by StringDecoder.decodeString. The methods keep no state
 * between calls, so they can be called in any order; hasAnyMarker combines the other existence
 * checks. Text input is split on newlines, trailing empty lines are dropped by dropLastEmpty, and
 * lines are then matched by prefix.
 */
package device.info;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

import app.shell.FileShell;
import app.shell.FileChecker;
import app.shell.ShellExecutor;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.power.DonateConfig;
import app.power.StringDecoder;

/**
 * Reads values from files and command output, and checks for the presence of files.
 */
public final class DeviceInfo {

    /**
     * Reads a value and returns at most its first four characters followed by a suffix.
     * Uses a line-based file when the checked path is executable, else the first of three files that exists.
     */
    public String readTruncatedValue() {
        // The source depends on this check: an executable path means the value comes from keyed
        // lines of one file, otherwise from the first existing file of three candidates.
        if (FileChecker.INSTANCE.isExecutable(StringDecoder.decodeString(new byte[] {}, new byte[] {}))) {
            String raw = FileShell.INSTANCE.catFile(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            // Kotlin's split with limit 0 keeps empty pieces, so the blank pieces left by a final
            // newline are removed before scanning.
            List<String> lines = dropLastEmpty(new Regex("\n").split(raw, 0));
            String[] attrs = (String[]) lines.toArray(new String[0]);
            String[] keys = {};
            // Keys are tried in order, and for each key the lines are scanned top to bottom, so an
            // earlier key wins even when a later key's line appears first in the file.
            for (int k = 0; k < 2; k++) {
                String key = keys[k];
                for (String line : attrs) {
                    if (StringsKt.startsWith(line, key, false)) {
                        // The value is the rest of the line after the key; for example, key "K="
                        // on line "K=123456" gives "123456", which is cut to "1234" before the
                        // suffix is added.
                        String val = line.substring(key.length());
                        if (val.length() > 4) val = val.substring(0, 4);
                        return val + StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    }
                }
            }
            // Reached only when no line starts with any key.
            return StringDecoder.decodeString(new byte[] {}, new byte[] {});
        } else {
            // Candidates are tested in a fixed order, and only the first existing file is read,
            // even if its content turns out to be blank.
            String path = new File(StringDecoder.decodeString(new byte[] {}, new byte[] {})).exists()
                ? StringDecoder.decodeString(new byte[] {}, new byte[] {})
                : new File(StringDecoder.decodeString(new byte[] {}, new byte[] {})).exists()
                    ? StringDecoder.decodeString(new byte[] {}, new byte[] {})
                    : new File(StringDecoder.decodeString(new byte[] {}, new byte[] {})).exists()
                        ? StringDecoder.decodeString(new byte[] {}, new byte[] {})
                        : null;
            // None of the three candidate files exists.
            if (path == null) return StringDecoder.decodeString(new byte[] {}, new byte[] {});
            String raw = FileShell.INSTANCE.catFile(path);
            String trimmed = raw.trim();
            // Blankness is judged on the trimmed text, but the untrimmed text is what gets cut and
            // returned, so leading whitespace counts toward the four characters.
            if (trimmed.length() == 0) return StringDecoder.decodeString(new byte[] {}, new byte[] {});
            // For example, "123456" becomes "1234" plus the suffix, while "12" is kept whole and
            // gets the same suffix.
            return raw.length() > 4
                ? (raw.substring(0, 4) + StringDecoder.decodeString(new byte[] {}, new byte[] {}))
                : (raw + StringDecoder.decodeString(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reads a value and drops its last three characters, appending a suffix.
     */
    public String readScaledValue() {
        String raw = FileShell.INSTANCE.catFile(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
        // Dropping the last three characters scales the value down; for example, "1500000" becomes
        // "1500" plus the suffix, while values of three characters or fewer are not cut.
        if (raw.length() > 3) {
            return raw.substring(0, raw.length() - 3) + StringDecoder.decodeString(new byte[] {}, new byte[] {});
        }
        // Empty file content gets the fallback string.
        if (raw.length() <= 0) return StringDecoder.decodeString(new byte[] {}, new byte[] {});
        try {
            // A short value that parses to zero, such as "0" or "000", gets the fallback string,
            // while short non-numeric text such as "ab" falls through and is returned as read,
            // without a suffix.
            if (Integer.parseInt(raw) == 0) return StringDecoder.decodeString(new byte[] {}, new byte[] {});
        } catch (Exception ignored) {}
        return raw;
    }

    /**
     * Returns true if the checked file exists.
     */
    public boolean hasMarkerFile() {
        return FileChecker.INSTANCE.exists(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns true if either of two checked files exists.
     */
    public boolean hasAlternateMarkerFile() {
        return FileChecker.INSTANCE.exists(StringDecoder.decodeString(new byte[] {}, new byte[] {}))
            || FileChecker.INSTANCE.exists(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns true if any of the checks in this class succeeds.
     */
    public boolean hasAnyMarker() {
        // The first check covers a path not used by the other methods, and because ||
        // short-circuits, the later checks run only while the earlier ones fail.
        return FileChecker.INSTANCE.exists(StringDecoder.decodeString(new byte[] {}, new byte[] {}))
            || hasMarkerFile()
            || hasAlternateMarkerFile()
            || hasExecutableMarker();
    }

    /**
     * Returns true if the checked path is executable.
     */
    public boolean hasExecutableMarker() {
        return FileChecker.INSTANCE.isExecutable(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
    }

    /**
     * Parses the command output and returns the values it holds.
     */
    public DonateConfig parseConfig() {
        // The command runs once, and its output is split on newlines; any empty pieces are dropped
        // by the separator check below.
        String raw = ShellExecutor.INSTANCE.execute(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
        List<String> lines = StringsKt.split(raw, new String[] {"\n"}, false, 0);

        // A field whose line is never found keeps whatever value the DonateConfig constructor gave
        // it.
        DonateConfig config = new DonateConfig();
        // These flags make the first matching line for each field win, so later duplicate lines
        // are ignored.
        boolean gotLabel = false, gotPosition = false, gotScale = false;

        for (String rawLine : lines) {
            String line = StringsKt.trim((CharSequence) rawLine).toString();
            int sep = StringsKt.indexOf(line, StringDecoder.decodeString(new byte[] {}, new byte[] {}), 0, false);
            // Lines with no separator, or whose trimmed text ends with it, hold no value and are
            // skipped.
            if (sep < 0 || sep >= line.length() - 1) continue;

            // The value is everything after the first separator, trimmed, so any further
            // separators stay inside the value.
            String value = line.substring(StringsKt.indexOf(line, StringDecoder.decodeString(new byte[] {}, new byte[] {}), 0, false) + 1);
            value = StringsKt.trim((CharSequence) value).toString();

            try {
                // Prefixes are tested in order, and a line that matches several of them is handled
                // only by the first.
                if (StringsKt.startsWith(line, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    if (!gotLabel) { config.label = value; gotLabel = true; }
                } else if (StringsKt.startsWith(line, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    // A parse failure jumps to the outer catch before the flag is set, so a later
                    // line with the same prefix can still supply the position.
                    if (!gotPosition) { config.position = Integer.parseInt(value); gotPosition = true; }
                } else if (StringsKt.startsWith(line, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    if (!gotScale) {
                        // The value counts as read even when it cannot be parsed
                        try {
                            // The value is divided by ten in double and then narrowed to float;
                            // for example, "425" gives 42.5.
                            config.scale = (float)(Float.parseFloat(value) / 10.0);
                        } catch (Exception ignored) {}
                        gotScale = true;
                    }
                }
            } catch (Exception ignored) {}
        }
        return config;
    }

    /**
     * Builds a formatted multi-line summary from the matching lines of a file.
     */
    public String buildSummary() {
        // When the path is not executable, no file is read and an empty summary is returned.
        if (!FileChecker.INSTANCE.isExecutable(StringDecoder.decodeString(new byte[] {}, new byte[] {}))) {
            return "";
        }

        String raw = FileShell.INSTANCE.catFile(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
        List<String> lines = dropLastEmpty(new Regex("\n").split(raw, 0));
        String[] attrs = (String[]) lines.toArray(new String[0]);

        StringBuilder sb = new StringBuilder();
        // These two values are gathered across all lines and used only after the loop, to prepend
        // one extra line.
        String headerValue = "";
        // The first branch sets this only while it is still zero, but the second branch always
        // overwrites it, so a line with the second tag decides the count.
        int digitCount = 0;

        for (String entry : attrs) {
            try {
                if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    // Exactly four characters after the tag are copied, and a shorter value
                    // throws, which the catch turns into skipping the rest of this line's output.
                    sb.append(entry.substring(tag.length(), tag.length() + 4));
                    if (digitCount == 0) {
                        digitCount = entry.substring(tag.length(), entry.length()).length();
                    }
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    sb.append(entry.substring(tag.length(), tag.length() + 4));
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    digitCount = entry.substring(tag.length(), entry.length()).length();

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    sb.append(entry.substring(tag.length(), tag.length() + 2));
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    // Integer division drops the last digit; for example, "1234" appends 123.
                    sb.append(Integer.parseInt(entry.substring(tag.length(), entry.length())) / 10);
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    sb.append(Integer.parseInt(entry.substring(tag.length(), entry.length())) / 10);
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    // The two characters after the tag are parsed and divided by 10.0f; for
                    // example, "35" appends 3.5.
                    sb.append(Integer.parseInt(entry.substring(tag.length(), tag.length() + 2)) / 10.0f);
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    sb.append(Integer.parseInt(entry.substring(tag.length(), tag.length() + 2)) / 10.0f);
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    // The whole value after the tag is copied with no trailing text, and the
                    // shared newline is still added below.
                    sb.append(entry.substring(tag.length(), entry.length()));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    sb.append(entry.substring(tag.length(), entry.length()));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    sb.append(Integer.parseInt(entry.substring(tag.length(), tag.length() + 2)) / 10.0f);
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));

                } else if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                    String tag = StringDecoder.decodeString(new byte[] {}, new byte[] {});
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                    // The end is clamped, so a value shorter than two characters is copied whole
                    // instead of throwing.
                    int end = tag.length() + 2 > entry.length() ? entry.length() : tag.length() + 2;
                    sb.append(entry.substring(tag.length(), end));
                    sb.append(StringDecoder.decodeString(new byte[] {}, new byte[] {}));
                } else {
                    // This line and unmatched lines add no output line
                    if (StringsKt.startsWith(entry, StringDecoder.decodeString(new byte[] {}, new byte[] {}), false)) {
                        // Only the last line carrying this tag is remembered, since each match
                        // overwrites the earlier value.
                        headerValue = entry.substring(StringDecoder.decodeString(new byte[] {}, new byte[] {}).length(), entry.length());
                    }
                    // Skipping ahead avoids the newline, so unmatched lines leave no trace in the
                    // output.
                    continue;
                }
                // Each matched line ends with a newline, unless an exception stopped it partway.
                sb.append("\n");
            } catch (Exception ignored) {}
        }

        // The extra line needs both a stored header value and a nonzero digit count.
        if (headerValue.length() > 0 && digitCount != 0) {
            // Values longer than four digits are scaled down to four; for example, digitCount 6
            // with header "3600000" gives 3600000 / 10^2 = 36000, while with 4 or fewer digits the
            // parsed value is used as is.
            int divided = digitCount < 5
                ? Integer.parseInt(headerValue)
                : (int)(Integer.parseInt(headerValue) / Math.pow(10.0, digitCount - 4));
            // The line goes in front of all the per-entry lines.
            sb.insert(0, StringDecoder.decodeString(new byte[] {}, new byte[] {}) + divided + StringDecoder.decodeString(new byte[] {}, new byte[] {}));
        }

        return sb.toString();
    }

    /**
     * Drops trailing empty lines; returns an empty list if all lines are empty.
     */
    private static List<String> dropLastEmpty(List<String> lines) {
        // Walks backward from the end; when previous() returns the last non-empty line,
        // nextIndex() is that line's index. For example, with ["a","b","",""] it stops at "b",
        // where nextIndex() is 1, so the first 2 lines are kept.
        if (!lines.isEmpty()) {
            ListIterator<String> it = lines.listIterator(lines.size());
            while (it.hasPrevious()) {
                if (it.previous().length() != 0) {
                    return CollectionsKt.take(lines, it.nextIndex() + 1);
                }
            }
        }
        // Reached for an empty input or when every line is empty.
        return CollectionsKt.emptyList();
    }

}
