package com.evvario.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.power.StringDecoder;
import app.power.DialogOptions;
import about.DialogBuilder;

public final class AboutActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final DialogOptions buildCopyrightItem() {
        DialogOptions copyRightDialogOptions = new DialogOptions();
        // The year is read once, when the item is built in onCreate, and passed as the format
        // argument of copy_right.
        copyRightDialogOptions.setLabel(getString(R.string.copy_right, Calendar.getInstance().get(Calendar.YEAR)));
        copyRightDialogOptions.setIconId(R.drawable.about_icon_copy_right);
        copyRightDialogOptions.setIconTint(R.color.about_item_icon_color);
        copyRightDialogOptions.setIconNightTint(android.R.color.white);
        copyRightDialogOptions.setGravity(Gravity.CENTER);
        // The lambda captures this activity so shareApp can read resources and call startActivity
        // on it.
        copyRightDialogOptions.setClickListener(view -> shareApp(this, view));
        return copyRightDialogOptions;
    }

    /* Starts an intent that carries the share link. */
    private static final void shareApp(AboutActivity aboutActivity, View view) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});

        // No component is set, so the system resolves the target from the action and MIME type.
        // startActivity throws ActivityNotFoundException if nothing matches.
        Intent share = new Intent();
        share.setAction(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        share.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), aboutActivity.getString(R.string.share_link));
        share.setType(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        aboutActivity.startActivity(share);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate must run before setContentView, or the AppCompat window setup is skipped.
        super.onCreate(bundle);

        DialogOptions labelOption = new DialogOptions();
        labelOption.setLabel(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        setContentView(new DialogBuilder(this)
                .setDismissable(false)
                .setHeaderImage(R.drawable.dummy_image)
                .addOption(new DialogOptions()
                        .setLabel(
                               StringDecoder.decodeString(
                                    new byte[]{},
                                    new byte[]{}
                                )
                                        ))
                .addOption(labelOption)
                .setTitle(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                .setSubtitle(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                .setFooter(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                .setNote(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                .setHint(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                .setHeader(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                .addOption(buildCopyrightItem())
                .build());
    }
}
