/*
 * A mutable description of one dump entry, holding a name, path, summary, two dates and its
 * DumpType. The fields are filled only through setters, and the type is the only value that can be
 * read back.
 */
package gallator;

import java.util.Date;

import dump.DumpType;

public class GallatorInfo {
    private String name;
    private String path;
    private String summary;
    private Date timestamp;
    private Date modifiedTime;
    private DumpType type;

    public void setTimestamp(Date timestamp) { this.timestamp = timestamp; }
    public void setType(DumpType type) { this.type = type; }
    public void setPath(String path) { this.path = path; }
    public DumpType getType() { return this.type; }
    public void setName(String name) { this.name = name; }
    public void setModifiedTime(Date modifiedTime) { this.modifiedTime = modifiedTime; }
    public void setSummary(String summary) { this.summary = summary; }
}
