package storage;

import android.os.Environment;

import app.power.StringDecoder;

public final class StoragePaths {
    public static final String firstDecoded = StringDecoder.decodeString(new byte[0], new byte[0]);
    public static final String secondDecoded = StringDecoder.decodeString(new byte[0], new byte[0]);
    public static final String thirdDecoded = StringDecoder.decodeString(new byte[0], new byte[0]);
    public static final StoragePaths INSTANCE = new StoragePaths();
    private static final String externalRoot;

    private static final String externalRootPath;

    static {
        // Get the external storage directory
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();

        StringDecoder.decodeString(new byte[0], new byte[0]);

        // Store the root path itself
        externalRoot = root;

        // Root path with a decoded suffix appended
        externalRootPath = externalRoot + StringDecoder.decodeString(new byte[0], new byte[0]);
    }

    private StoragePaths() {
        // Private constructor to prevent instantiation
    }

    public final String getExternalRoot() {
        return externalRoot;
    }
}
