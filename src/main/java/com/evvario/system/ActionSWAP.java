/*
 * Screen that lets the user enter a size for swap or for zram and applies it through a shell
 * command. onCreate applies the theme, sets up the toolbar with an up arrow, and wires each of the
 * two buttons to its own dialog. Each dialog holds an EditText. On confirm, the text must be one
 * or more ASCII digits; it is then placed between two decoded string pieces, margin-trimmed on "|"
 * and passed to ShellExecutor. On cancel, a not-adjusted message is shown.
 */
package com.evvario.system;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialogs.AlertDialogs;
import app.dialogs.ThemeState;

import kotlin.text.StringsKt;

import app.power.ThemeApplier;
import app.power.StringDecoder;
import app.shell.ShellExecutor;

public final class ActionSWAP extends AppCompatActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Holds what ThemeApplier returned; it is set in onCreate and not read again in this class.
     */
    private ThemeState themeState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it sets is in place when the layout is
        // inflated.
        themeState = ThemeApplier.INSTANCE.applyTheme(this);
        setContentView(R.layout.activity_swap_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it below.
        setSupportActionBar(toolbar);
        
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        setTitle(R.string.setting_swap);
        // Makes the toolbar's up arrow act like the system back action.
        toolbar.setNavigationOnClickListener(v -> ActionSWAP.this.onBackPressed());
        
        ((Button) findViewById(R.id.btn_adjust_swap)).setOnClickListener(v -> showSwapDialog());
        ((Button) findViewById(R.id.btn_adjust_zram)).setOnClickListener(v -> showZramDialog());
    }

    private void showSwapDialog() {
        // A new EditText is made for each dialog, so an earlier entry never carries over.
        EditText editText = new EditText(ActionSWAP.this);
        AlertDialogs.Companion.confirmWithView(
            ActionSWAP.this,
            getString(R.string.adjust_swap_title),
            getString(R.string.adjust_swap_message),
            editText,
            () -> {
                String sizeInput;
                sizeInput = editText.getText().toString();
                // matches needs the whole text to be digits, so "", "512MB", "-1" and " 512" are
                // rejected while "512" passes; length is not bounded.
                if (!sizeInput.matches("[0-9]+")) {
                    AlertDialogs.Companion.alert(ActionSWAP.this,
                        "",
                        getString(R.string.empty_input_error),
                        null);
                    // Leaves the confirm handler without running any command.
                    return;
                }
                // The entered size, digits only, is embedded into a shell command that is run as root
                String command = StringsKt.trimMargin(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + sizeInput
                    + StringDecoder.decodeString(new byte[]{}, new byte[]{}), "|");
                // The success message below is shown once execute returns, without checking any
                // result from it.
                ShellExecutor.INSTANCE.execute(command);
                AlertDialogs.Companion.alert(ActionSWAP.this,
                    "",
                    getString(R.string.swap_adjusted),
                    null);
            },
            () -> {
                AlertDialogs.Companion.alert(ActionSWAP.this,
                    "",
                    getString(R.string.swap_not_adjusted),
                    null);
            }
        );
    }

    /**
     * Follows the same flow as showSwapDialog but uses the zram title and message.
     */
    private void showZramDialog() {
        EditText editText = new EditText(ActionSWAP.this);
        AlertDialogs.Companion.confirmWithView(
            ActionSWAP.this,
            getString(R.string.adjust_zram_title),
            getString(R.string.adjust_zram_message),
            editText,
            () -> {
                String sizeInput;
                sizeInput = editText.getText().toString();
                if (!sizeInput.matches("[0-9]+")) {
                    AlertDialogs.Companion.alert(ActionSWAP.this,
                        "",
                        getString(R.string.empty_input_error),
                        null);
                    return;
                }
                // trimMargin strips, on each line, leading whitespace up to and including "|", and
                // drops a blank first or last line.
                String command = StringsKt.trimMargin(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + sizeInput
                    + StringDecoder.decodeString(new byte[]{}, new byte[]{}), "|");
                ShellExecutor.INSTANCE.execute(command);
                AlertDialogs.Companion.alert(ActionSWAP.this,
                    "",
                    getString(R.string.swap_adjusted),
                    null);
            },
            () -> {
                // This is the cancel path, and no command is run.
                AlertDialogs.Companion.alert(ActionSWAP.this,
                    "",
                    getString(R.string.swap_not_adjusted),
                    null);
            }
        );
    }
}
