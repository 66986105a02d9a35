/*
 * A settings screen for swap and zram: onCreate applies a theme, inflates the layout, sets up the
 * toolbar and wires two buttons. Each button opens a confirmation dialog built from string
 * resources. The dialog's two callbacks either run a command string from StringDecoder through
 * ShellExecutor and show a short toast, or only show a toast. The static helpers take the activity
 * as an argument, so each lambda passes this.
 */
package com.evvario.system;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialogs.AlertDialogs;
import app.dialogs.ThemeState;

import app.power.StringDecoder;
import app.power.ThemeApplier;
import app.shell.ShellExecutor;

public final class ActionZram extends AppCompatActivity {

    /**
     * Holds the result of applyTheme from onCreate; it is null until onCreate runs.
     */
    private ThemeState themeState;

    /**
     * Created in the constructor, so it is never null; LinkedHashMap keeps entries in insertion
     * order.
     */
    public Map<Integer, View> views;

    public ActionZram() {
        views = new LinkedHashMap<>();
    }

    /**
     * Handles the toolbar's navigation icon by delegating to onBackPressed, so it behaves like the
     * system back action.
     */
    private static final void onNavigateBack(ActionZram zram, View view) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        zram.onBackPressed();
    }

    private static final void onAdjustSwapClicked(ActionZram zram, View view) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        String title = zram.getString(R.string.adjust_swap_title1);
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        String message = zram.getString(R.string.adjust_swap_message1);
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // Passes applySwapSize as the first callback and showSwapSizeError as the second; which
        // one runs, and when, is decided by confirm.
        AlertDialogs.Companion.confirm(zram, title, message, () -> applySwapSize(zram), () -> showSwapSizeError(zram));
    }

    private static final void applySwapSize(ActionZram zram) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        String s1 = StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // The command text comes only from StringDecoder; this activity adds no arguments and does
        // not check any result.
        ShellExecutor.INSTANCE.execute(s1);
        Toast.makeText(zram, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    private static final void showSwapSizeError(ActionZram zram) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        Toast.makeText(zram, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    /**
     * Follows the same pattern as onAdjustSwapClicked, with the zram title, message and callbacks.
     */
    private static final void onAdjustZramClicked(ActionZram zram, View view) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        String title = zram.getString(R.string.adjust_zram_title1);
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        String message = zram.getString(R.string.adjust_zram_message1);
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        AlertDialogs.Companion.confirm(zram, title, message, () -> applyZramSize(zram), () -> showZramSizeError(zram));
    }

    private static final void applyZramSize(ActionZram zram) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // The zram command is decoded and passed straight to execute, then a toast is shown
        // regardless of the outcome.
        ShellExecutor.INSTANCE.execute(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        Toast.makeText(zram, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    private static final void showZramSizeError(ActionZram zram) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        Toast.makeText(zram, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before setContentView, so any change it makes to the activity is in place before
        // the layout is inflated.
        themeState = ThemeApplier.INSTANCE.applyTheme(this);
        setContentView(R.layout.activity_zram_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setTitle(R.string.setting_zram);
        toolbar.setNavigationOnClickListener((view) -> {
            onNavigateBack(this, view);
        });

        // A transparent background lets whatever lies behind the toolbar show through.
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        ((Button) findViewById(R.id.btn_adjust_swap)).setOnClickListener((view) -> {
            // Both button casts assume these IDs are Buttons in activity_zram_settings; a missing
            // ID would throw here.
            onAdjustSwapClicked(this, view);
        });

        ((Button) findViewById(R.id.btn_adjust_zram)).setOnClickListener((view) -> {
            onAdjustZramClicked(this, view);
        });
    }
}
