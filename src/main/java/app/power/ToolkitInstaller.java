/*
 * Finds the toolkit folder for the device's ABIs under an install path read from string resources.
 * It makes sure that folder exists locally, copying it from the APK assets only when the resolved
 * path is missing.
 */
package app.power;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.evvario.system.R;

import java.io.File;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import app.storage.AssetFiles;

public final class ToolkitInstaller {

    private final Context context;

    public ToolkitInstaller(Context context) {
        this.context = context;
    }

    public final String getToolkitPath() {
        String base = context.getString(R.string.toolkit_install_path);
        // Joins every supported ABI with spaces, such as "arm64-v8a armeabi-v7a", so one substring
        // test can check the whole list.
        String abi = ArraysKt.joinToString(Build.SUPPORTED_ABIS, " ", "", "", -1, "...", null);
        String loweredAbi = abi.toLowerCase(java.util.Locale.getDefault());
        // Picks the asset folder that matches the device ABIs
        String abiDir = StringsKt.contains(loweredAbi, StringDecoder.decodeString(new byte[]{}, new byte[]{}), false)
                ? StringDecoder.decodeString(new byte[]{}, new byte[]{})
                : StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // The same relative path serves as both the asset source and the copy target.
        String relativePath = base + "/" + abiDir;

        AssetFiles files = AssetFiles.instance;
        // Maps the relative path to its location on local storage.
        String resolved = files.resolvePath(context, relativePath);
        // The copy runs only when nothing exists at the path, so files already present are never
        // refreshed from the assets.
        if (!new File(resolved).exists()) {
            AssetManager assets = context.getAssets();
            files.copyAsset(assets, relativePath, relativePath, context);
        }
        // The resolved path is returned whether or not a copy took place.
        return resolved;
    }
}
