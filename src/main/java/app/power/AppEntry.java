/*
 * Holds one entry for a running app process: the process record together with its display label,
 * package name, icon and icon URI. All five values are set once in the constructor and only read
 * back through getters. Two entries are equal when all five fields match, and hashCode mixes the
 * same five fields. That lets entries act as keys in hash-based collections or be told apart in
 * lists.
 */
package app.power;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    private final String label;
    private final Drawable icon;
    private final Uri iconUri;
    private final String packageName;

    /**
     * Kept as given. Equality therefore relies on RunningAppProcessInfo's own equals and hashCode.
     */
    private final ActivityManager.RunningAppProcessInfo processInfo;

    /**
     * Stores the arguments exactly as passed, with no checks. Any null reaches the fields
     * unchanged.
     */
    public AppEntry(ActivityManager.RunningAppProcessInfo processInfo, String label, String packageName, Drawable icon, Uri iconUri) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.processInfo = processInfo;
        this.label = label;
        this.packageName = packageName;
        this.icon = icon;
        this.iconUri = iconUri;
    }

    /**
     * Compares field by field in the same order as the constructor and stops at the first
     * mismatch. Intrinsics.areEqual treats two nulls as equal, so a null icon or iconUri on both
     * sides still matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }

        AppEntry otherAppEntry = (AppEntry)other;
        if (!Intrinsics.areEqual(this.processInfo, otherAppEntry.processInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, otherAppEntry.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, otherAppEntry.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, otherAppEntry.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUri, otherAppEntry.iconUri)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme. For example, with field hashes 1, 2,
     * 3, 0, 0 the result is (((1*31+2)*31+3)*31+0)*31+0 = 995506. The first three fields are
     * dereferenced directly, so they must be non-null here. icon and iconUri go through
     * Objects.hashCode and add 0 when null.
     */
    @Override
    public int hashCode() {
        int result = processInfo.hashCode();
        result = result * 31 + label.hashCode();
        result = result * 31 + packageName.hashCode();
        result = result * 31 + Objects.hashCode(icon);
        result = result * 31 + Objects.hashCode(iconUri);
        return result;
    }

    /**
     * Joins the five fields in constructor order, each preceded by a text piece from
     * StringDecoder, and finishes with a closing parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        builder.append(processInfo);
        builder.append(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        builder.append(label);
        builder.append(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        builder.append(packageName);
        builder.append(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        builder.append(icon);
        builder.append(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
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
