/*
 * Mutable holder for one process's values, filled through setters and read by ProcessListAdapter
 * to fill a list row.
 */
package listing;

/** One running process: name, pid, uid, private dirty Dalvik memory (kB) and its packages. */
public final class ProcessRecord {
    private int pid;
    private int uid;
    /**
     * Kilobytes, as the class comment says; ProcessListAdapter scales it by 1024 for display.
     */
    private int dalvikPrivateDirty;
    private String processName;
    /**
     * Public, with no getter or setter, so callers read and write it directly.
     */
    public String[] pkgList;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getDalvikPrivateDirty() {
        return dalvikPrivateDirty;
    }

    public void setDalvikPrivateDirty(int dalvikPrivateDirty) {
        this.dalvikPrivateDirty = dalvikPrivateDirty;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
