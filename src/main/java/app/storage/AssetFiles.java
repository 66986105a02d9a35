/*
 * Copies bundled Android assets into the app's internal files directory and resolves paths
 * relative to it, through one shared instance created in the static initializer. All target paths
 * go through resolvePath, which joins getFilesDirPath's slash-terminated directory with the given
 * path. extractAsset reads a whole asset into memory and normalizes its line endings before
 * handing the bytes to writeBytes, while copyAsset streams the raw bytes unchanged. Both create
 * missing parent directories, mark the output readable, writable and executable, and report caught
 * I/O failures as null or false rather than throwing.
 */
package app.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AssetFiles {
    public static final AssetFiles instance;
    private static final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    private final byte[] readAssetBytes(Context context, String assetPath) {
        try {
            InputStream inputStream = context.getAssets().open(assetPath);
            // The buffer is sized from available() and filled by a single read; a negative count
            // becomes zero, so an empty stream gives an empty string.
            byte[] buffer = new byte[inputStream.available()];
            int readCount = inputStream.read(buffer);
            Charset charset = Charsets.UTF_8;
            String content = new String( buffer, 0, readCount<0 ? 0 :  readCount, charset );
            // Example: "a\r\nb" becomes "a\nb"; the next step likewise turns each "\r\t" pair into
            // "\t".
            String normalized = new Regex("\r\n").replace(content,"\n");
            return new Regex("\r\t").replace(normalized,  "\t" ).getBytes(charset);
        }  catch (Exception e) {
            // Any exception gives an empty array, which extractAsset treats as failure.
            return "".getBytes(Charsets.UTF_8);
        }
    }

    public final String copyAsset(AssetManager assets, String sourcePath, String targetPath, Context context) {
        try {
            InputStream inputStream;
            if (StringsKt.startsWith(sourcePath, "file:///android_asset/", false)) {
                inputStream = assets.open(sourcePath.substring("file:///android_asset/".length()));
            } else {
                inputStream = assets.open(sourcePath);
            }
            File outDir = new File(getFilesDirPath(context));
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            String resolvedTarget = resolvePath(context, targetPath);
            File targetFile = new File(resolvedTarget);
            File parentDir = targetFile.getParentFile();
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            FileOutputStream outputStream = new FileOutputStream(resolvedTarget);
            // Copies in 20480-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[20480];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.close();
            inputStream.close();
            File resultFile = new File(resolvedTarget);
            resultFile.setWritable(true);
            resultFile.setExecutable(true);
            resultFile.setReadable(true);
            // Returns the absolute resolved path, not the path that was passed in.
            return resolvedTarget;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final boolean writeBytes(byte[] data, String targetPath, Context context) {
        try {
            File outDir = new File(this.getFilesDirPath(context));
            if (!outDir.exists()) {
                outDir.mkdirs();
            }

            String resolvedTarget = this.resolvePath(context, targetPath);
            File parentDir = new File(resolvedTarget).getParentFile();
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }

            FileOutputStream outputStream = new FileOutputStream(resolvedTarget);
            outputStream.write(data, 0, data.length);
            outputStream.close();
            (new File(resolvedTarget)).setExecutable(true, false);
            File resultFile = new File(resolvedTarget);
            resultFile.setWritable(true);
            resultFile.setExecutable(true);
            resultFile.setReadable(true);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private AssetFiles() {
    }

    public final String getFilesDirPath(Context context) {
        // The trailing slash lets resolvePath concatenate without adding a separator.
        return context.getFilesDir().getAbsolutePath() + "/";
    }

    public final String extractAsset(String assetPath, String targetPath, Context context) {
        byte[] content = this.readAssetBytes(context, assetPath);
        // An empty or unreadable asset, or a failed write, gives null; otherwise the same absolute
        // path that writeBytes wrote to.
        return content.length <= 0 || !this.writeBytes(content, targetPath, context) ? null : this.resolvePath(context, targetPath);
    }

    public final String resolvePath(Context context, String relativePath) {
        String filesDir = this.getFilesDirPath(context);

        String trimmedPath;
        // Only one leading slash is removed: "/a/b.bin" resolves to filesDir + "a/b.bin".
        if (StringsKt.startsWith(relativePath, "/", false)) {
            trimmedPath = relativePath.substring(1, relativePath.length());
        } else {
            trimmedPath = relativePath;
        }

        return filesDir + trimmedPath;
    }

    static  {
        instance = new AssetFiles();
    }
}
