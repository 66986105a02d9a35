package app.power;

import android.content.Intent;
import android.view.View;

public class DialogOptions {
    private Integer iconId = null;
    private Integer titleId = null;
    private Integer summaryId = null;
    private Boolean enabled = false;
    private Boolean hidden = false;
    private String label = null;
    private String description = null;

    private Integer messageId = null;
    private Intent intent = null;
    private View.OnClickListener clickListener = null;

    public DialogOptions setTitleId(Integer titleId) {
        this.titleId = titleId;
        return this;
    }

    public DialogOptions setLabel(String label) {
        this.label = label;
        return this;
    }

    public Integer getTitleId() {
        return titleId;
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

    public DialogOptions setMessageId(Integer messageId) {
        this.messageId = messageId;
        return this;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public DialogOptions setSummaryId(Integer summaryId) {
        this.summaryId = summaryId;
        return this;
    }

    public Integer getSummaryId() {
        return summaryId;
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
