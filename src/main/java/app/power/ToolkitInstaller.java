package app.power;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.evvario.system.R;

import java.io.File;

import text.StringUtils;

import collections.ArrayUtils;

import app.storage.AssetFiles;

public final class ToolkitInstaller {

    private final Context context;

    public ToolkitInstaller(Context context) {
        this.context = context;
    }

    public final String getToolkitPath() {
        String base = context.getString(R.string.toolkit_install_path);
        String abi = ArrayUtils.joinToString(Build.SUPPORTED_ABIS, " ", null, null, 0, null, null, 62, null);
        String loweredAbi = abi.toLowerCase(java.util.Locale.getDefault());
        // Picks the asset folder that matches the device ABIs
        String abiDir = StringUtils.contains(loweredAbi, uf56uf41uf42uf45.ˏ(new byte[]{}, new byte[]{}), false, 2, null)
                ? uf56uf41uf42uf45.ˏ(new byte[]{}, new byte[]{})
                : uf56uf41uf42uf45.ˏ(new byte[]{}, new byte[]{});
        String relativePath = base + "/" + abiDir;

        AssetFiles files = AssetFiles.instance;
        String resolved = files.resolvePath(context, relativePath);
        if (!new File(resolved).exists()) {
            AssetManager assets = context.getAssets();
            files.copyAsset(assets, relativePath, relativePath, context);
        }
        return resolved;
    }
}
