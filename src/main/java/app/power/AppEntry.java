package app.power;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import util.CharUtils;

public final class AppEntry {
    private final String label;
    private final Drawable icon;
    private final Uri iconUri;
    private final String packageName;

    private final ActivityManager.RunningAppProcessInfo processInfo;

    public AppEntry(ActivityManager.RunningAppProcessInfo processInfo, String label, String packageName, Drawable icon, Uri iconUri) {
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        this.processInfo = processInfo;
        this.label = label;
        this.packageName = packageName;
        this.icon = icon;
        this.iconUri = iconUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }

        AppEntry otherAppEntry = (AppEntry)other;
        if (!CharUtils.areEqual(this.processInfo, otherAppEntry.processInfo)) {
            return false;
        }
        if (!CharUtils.areEqual(this.label, otherAppEntry.label)) {
            return false;
        }
        if (!CharUtils.areEqual(this.packageName, otherAppEntry.packageName)) {
            return false;
        }
        if (!CharUtils.areEqual(this.icon, otherAppEntry.icon)) {
            return false;
        }
        if (!CharUtils.areEqual(this.iconUri, otherAppEntry.iconUri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = processInfo.hashCode();
        result = result * 31 + label.hashCode();
        result = result * 31 + packageName.hashCode();
        result = result * 31 + icon.hashCode();
        result = result * 31 + iconUri.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(processInfo);
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(label);
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(packageName);
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(icon);
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(iconUri);
        builder.append(")");
        return builder.toString();
    }

    public final ActivityManager.RunningAppProcessInfo getProcessInfo() {
        return processInfo;
    }

    public final String getLabel() {
        return label;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final Uri getIconUri() {
        return iconUri;
    }

    public final String getPackageName() {
        return packageName;
    }
}
