/*
 * Assembles an about page from values stored by chained setters, then builds it as a View in one
 * pass. Each setter stores its value and returns the builder, so calls can come in any order
 * before build(). build() reads the stored fields at that moment, so setter calls made afterwards
 * do not change a page already built. Each added option becomes one row, in the order it was
 * added.
 */
package about;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvario.system.R;

import java.util.ArrayList;
import java.util.List;

import app.power.DialogOptions;

/** Builds the about page as a View: header image, texts (hidden when empty), one row per option. */
public final class DialogBuilder {
    private final Context context;
    private int headerImage;
    private String header;
    private String title;
    private String subtitle;
    private String note;
    private String hint;
    private String footer;
    /**
     * Kept in insertion order, and build() adds the rows in that order; adding the same option
     * twice gives two identical rows.
     */
    private final List<DialogOptions> options = new ArrayList<>();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    // The page is an activity's content, not a dialog: there is nothing to dismiss.
    public DialogBuilder setDismissable(boolean dismissable) {
        return this;
    }

    public DialogBuilder setHeaderImage(int drawableId) {
        headerImage = drawableId;
        return this;
    }

    public DialogBuilder setHeader(String text) {
        header = text;
        return this;
    }

    public DialogBuilder setTitle(String text) {
        title = text;
        return this;
    }

    public DialogBuilder setSubtitle(String text) {
        subtitle = text;
        return this;
    }

    public DialogBuilder setNote(String text) {
        note = text;
        return this;
    }

    public DialogBuilder setHint(String text) {
        hint = text;
        return this;
    }

    public DialogBuilder setFooter(String text) {
        footer = text;
        return this;
    }

    public DialogBuilder addOption(DialogOptions option) {
        options.add(option);
        return this;
    }

    public View build() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the page is a detached tree that the caller attaches, for
        // example as an activity's content.
        View page = inflater.inflate(R.layout.about_page, null);
        ImageView image = (ImageView) page.findViewById(R.id.image);
        // The field is 0 until setHeaderImage is called, and 0 is never a valid resource id, so 0
        // means no image and the view is removed from the layout.
        if (headerImage != 0) {
            image.setImageResource(headerImage);
        } else {
            image.setVisibility(View.GONE);
        }
        showText(page, R.id.header, header);
        showText(page, R.id.title, title);
        showText(page, R.id.about_subtitle, subtitle);
        showText(page, R.id.about_note, note);
        showText(page, R.id.hint, hint);
        showText(page, R.id.about_footer, footer);
        LinearLayout list = (LinearLayout) page.findViewById(R.id.list);
        // Masking keeps only the night bits of uiMode: for example 0x21 (normal type 0x01 plus
        // night 0x20) masked with 0x30 gives 0x20, which is night.
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        for (DialogOptions option : options) {
            // The list is passed so that the row gets layout params suited to it, but the row is
            // not attached yet; list.addView below attaches it once it is filled.
            View row = inflater.inflate(R.layout.about_item, list, false);
            ImageView icon = (ImageView) row.findViewById(R.id.icon);
            if (option.getIconId() != null) {
                icon.setImageResource(option.getIconId());
            } else {
                icon.setVisibility(View.GONE);
            }
            // iconTint tints the icon; iconNightTint tints it instead while the page is in night mode.
            Integer tint = night && option.getIconNightTint() != null ? option.getIconNightTint() : option.getIconTint();
            // The tint is a color resource id resolved through ContextCompat.getColor; when it is
            // null the icon keeps its own colors. In night mode with no night tint, iconTint is
            // used instead.
            if (tint != null) {
                icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, tint)));
            }
            // The cast requires each about_item row's root to be a LinearLayout; with no gravity
            // the layout's own gravity stays.
            if (option.getGravity() != null) {
                ((LinearLayout) row).setGravity(option.getGravity());
            }
            ((TextView) row.findViewById(R.id.text)).setText(option.getLabel());
            // A click listener wins over an intent; when an option has neither, the row gets no
            // click handler.
            if (option.getClickListener() != null) {
                row.setOnClickListener(option.getClickListener());
            } else if (option.getIntent() != null) {
                row.setOnClickListener(v -> context.startActivity(option.getIntent()));
            }
            list.addView(row);
        }
        return page;
    }

    /**
     * Null and "" both hide the view with GONE, so an unset text takes no space on the page.
     */
    private static void showText(View page, int id, String text) {
        TextView view = (TextView) page.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
