/*
 * Collects display settings for one dialog item: icon resource and tints, label, description,
 * gravity, and an Intent or click listener to act on. Each setter returns the same object so calls
 * can be chained in one expression. Reference-typed fields use null to mean "not set", except the
 * two flags, which start as false.
 */
package app.power;

import android.content.Intent;
import android.view.View;

public class DialogOptions {
    /**
     * Boxed Integer rather than int, so callers can tell "no icon" (null) from a real resource id.
     */
    private Integer iconId = null;
    private Integer iconNightTint = null;
    private Integer iconTint = null;
    /**
     * Starts false rather than null, so getEnabled and getHidden never return null unless the
     * fields are changed elsewhere.
     */
    private Boolean enabled = false;
    private Boolean hidden = false;
    private String label = null;
    private String description = null;

    private Integer gravity = null;
    /**
     * The Intent and clickListener are stored independently. Setting one does not clear the other.
     */
    private Intent intent = null;
    private View.OnClickListener clickListener = null;

    public DialogOptions setIconNightTint(Integer iconNightTint) {
        this.iconNightTint = iconNightTint;
        return this;
    }

    public DialogOptions setLabel(String label) {
        this.label = label;
        return this;
    }

    public Integer getIconNightTint() {
        return iconNightTint;
    }

    public String getLabel() {
        return label;
    }

    public DialogOptions setIconId(Integer iconId) {
        this.iconId = iconId;
        return this;
    }

    public Integer getIconId() {
        return iconId;
    }

    public DialogOptions setGravity(Integer gravity) {
        this.gravity = gravity;
        return this;
    }

    public Integer getGravity() {
        return gravity;
    }

    public DialogOptions setIconTint(Integer iconTint) {
        this.iconTint = iconTint;
        return this;
    }

    public Integer getIconTint() {
        return iconTint;
    }

    public DialogOptions setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public DialogOptions setDescription(String description) {
        this.description = description;
        return this;
    }

    public DialogOptions setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
