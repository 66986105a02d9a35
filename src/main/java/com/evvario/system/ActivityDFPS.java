/*
 * Lets the user pick a configuration file through a file-selector activity, shows its text in an
 * editable field, and writes the edited text back through a shell command. Picking a file runs
 * from showStartDirPicker to onActivityResult, which sets filePath, tries AesCipher decryption and
 * falls back to plain text, and records in encrypted which form worked. Saving and applying
 * normalise line breaks, encrypt only when encrypted is true, and stage the bytes in a temporary
 * file in the app's files directory. They then run a shell command built from the staged path and
 * a quoted target, delete the staged file and report the outcome with a toast.
 */
package com.evvario.system;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.dialogs.AlertDialogs;
import kotlin.io.FilesKt;
import app.power.BaseActivity;
import app.power.StringDecoder;
import app.power.AesCipher;
import app.power.ViewIds;
import app.shell.FileChecker;
import app.shell.FileShell;
import app.shell.ShellExecutor;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.util.CharUtils;
import app.util.Selection;

public final class ActivityDFPS extends BaseActivity {

    /**
     * Passed to startActivityForResult in showStartDirPicker; onActivityResult ignores results
     * that carry any other code.
     */
    private final int requestCode = 1;
    /**
     * Path of the loaded file; it stays empty until a selection arrives, and the save and apply
     * menu actions refuse to run while it is empty.
     */
    private String filePath = "";
    // Whether the opened file was stored encrypted; decides if the content is encrypted again on write.
    private boolean encrypted = true;

    /**
     * Writes the edited text to a target named by a decoded prefix plus the loaded file's name,
     * and afterwards also saves to filePath when save is true. A FileChecker existence check on a
     * decoded path decides whether the shell command runs at all.
     */
    private void applyThermalConfig(boolean save) {
        String rawConfig = ((EditText) findCachedView(ViewIds.thermal_config)).getText().toString();
        // Trims the text, then turns CRLF pairs into LF; for example "a\r\nb  " becomes "a\nb".
        String cleaned = new Regex("\r\n").replace(StringsKt.trim(rawConfig).toString(), "\n");
        // Replaces a carriage return followed by a tab with a single tab; a lone carriage return
        // is kept.
        String finalString = new Regex("\r\t").replace(cleaned, "\t");
        byte[] data = finalString.getBytes(Charset.forName(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
        // Follows the form detected at load time, so a file opened as plain text is written back
        // as plain text.
        byte[] writable = encrypted ? AesCipher.encrypt(data) : data;
        String tmpFilePath = getFilesDir().getPath() + File.separator + StringDecoder.decodeString(new byte[]{}, new byte[]{});
        String targetFileName = StringDecoder.decodeString(new byte[]{}, new byte[]{}) + new File(filePath).getName();
        // The shell command reads the bytes from this staged file, so it must be written before
        // execute runs.
        FilesKt.writeBytes(new File(tmpFilePath), writable);

        if (FileChecker.INSTANCE.exists(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
            // The command string ends with a closing double quote, so the target sits inside
            // double quotes, where only the escaped characters stay special; a$b becomes a\$b.
            String quotedTarget = escapeShellArg(targetFileName);
            String shellResult = ShellExecutor.INSTANCE.execute(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + tmpFilePath + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + quotedTarget + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + quotedTarget + "\"");
            // Deleted whether or not the command succeeded.
            new File(tmpFilePath).delete();

            // When checkResult matches the shell output against the decoded marker, the first
            // toast is shown; otherwise the written content is read back and compared.
            if (CharUtils.checkResult(shellResult, StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
            } else {
                String content = StringsKt.trim(FileShell.INSTANCE.catFile(StringDecoder.decodeString(new byte[]{}, new byte[]{}))).toString();
                // The read-back text is trimmed before it is compared with the normalised text, so
                // trailing whitespace alone does not cause a mismatch.
                if (content.equals(finalString)) {
                    Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                } else {
                    // On a mismatch, FileChecker.isValid on the target name picks which of two
                    // messages is shown.
                    if (!FileChecker.INSTANCE.isValid(targetFileName)) {
                        Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();

                    }
                }
            }
        } else {
            Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
        }
        // Sits outside the existence branch, so saving to filePath happens even when the shell
        // step was skipped.
        if (save) saveConfigFile();
    }

    private void initViews() {
    }

    /**
     * Backslashes are doubled first; done later, this would also double the backslashes added for
     * quotes, $ and backquotes. For example, a"b becomes a\"b.
     */
    private static String escapeShellArg(String value) {
        return value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("$", "\\$")
                .replace("`", "\\`");
    }

    /**
     * Shows a single-choice list built from the start_dir_dfps array. The positive button launches
     * ActivityFileSelector with the chosen entry, under requestCode, so onActivityResult receives
     * the picked path.
     */
    private void showStartDirPicker() {
        CharSequence[] items = getApplicationContext().getResources().getTextArray(R.array.start_dir_dfps);

        Selection selection = new Selection();

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                .setSingleChoiceItems(items, selection.index, (dialog, index) -> {
                    StringDecoder.decodeString(new byte[]{}, new byte[]{});
                    // A lambda cannot reassign a local variable, so the tapped index is kept in
                    // the Selection holder that the positive button reads.
                    selection.index = index;
                })
                .setPositiveButton(StringDecoder.decodeString(new byte[]{}, new byte[]{}), (dialog, index) -> {
                    StringDecoder.decodeString(new byte[]{}, new byte[]{});
                    StringDecoder.decodeString(new byte[]{}, new byte[]{});
                    // Guards against launching when no valid index is held.
                    if (selection.index > -1) {
                        Intent intent = new Intent(getApplicationContext(), ActivityFileSelector.class);
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                        intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), items[selection.index]);
                        startActivityForResult(intent, requestCode);
                    }
                });
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        AlertDialogs.Companion.showBuilder(builder);
    }

    /**
     * Starts an activity for the parsed URI in a new task; any exception, such as no app handling
     * the intent, is dropped without feedback.
     */
    private void openLink(String url) {
        try {
            Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}), Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the whole file, decrypts it, shows the text untrimmed and sets the title to the bare
     * file name. Exceptions from AesCipher.decrypt propagate, and onActivityResult relies on this
     * to detect plain-text files.
     */
    private final void loadConfigFile() throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        File configFile = new File(filePath);
        byte[] content = FilesKt.readBytes(configFile);
        content = AesCipher.decrypt(content);
        ((EditText) findCachedView(ViewIds.thermal_config)).setText(
                new String(content, Charset.forName(StringDecoder.decodeString(new byte[]{}, new byte[]{})))
        );
        setTitle(configFile.getName());
    }


    /**
     * Uses the same normalisation, encryption choice and staging as applyThermalConfig, but the
     * destination is filePath itself. When checkResult does not match, it verifies by reading the
     * file back.
     */
    @SuppressLint("RestrictedApi")
    private final void saveConfigFile() {
        String raw = ((EditText) findCachedView(ViewIds.thermal_config)).getText().toString();
        String cleaned = new Regex("\r\n").replace(StringsKt.trim(raw).toString(), "\n");
        String finalString = new Regex("\r\t").replace(cleaned, "\t");
        byte[] data = finalString.getBytes(Charset.forName(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
        byte[] writable = encrypted ? AesCipher.encrypt(data) : data;
        String tmpPath = getFilesDir().getPath() + File.separator + StringDecoder.decodeString(new byte[]{}, new byte[]{});
        FilesKt.writeBytes(new File(tmpPath), writable);

        String quotedPath = escapeShellArg(filePath);
        String shellResult = ShellExecutor.INSTANCE.execute(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + tmpPath + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + quotedPath + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + quotedPath + "\"");
        new File(tmpPath).delete();

        if (CharUtils.checkResult(shellResult, StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
            Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
        } else {
            byte[] written;
            try {
                // Tries decryption first and falls back to the raw bytes, independent of the
                // encrypted flag, so verification works for either stored form.
                written = AesCipher.decrypt(FilesKt.readBytes(new File(filePath)));
            } catch (Exception e) {
                written = FilesKt.readBytes(new File(filePath));
            }
            String decoded = new String(written, Charset.forName(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            // Compared untrimmed here, so verification passes only if the stored text equals the
            // trimmed, normalised text exactly.
            if (decoded.equals(finalString)) {
                Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Acts only on results for requestCode that carry extras. A selected path containing the
     * decoded substring is rejected with a toast, and filePath is left unchanged.
     */
    @Override
    @SuppressLint("RestrictedApi")
    protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode, resultCode, intent);
        if (reqCode == requestCode && intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();

            String selectedPath = extras.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}));

            if (StringsKt.contains(selectedPath, StringDecoder.decodeString(new byte[]{}, new byte[]{}), false)) {
                Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
            } else {
                // filePath and the title are updated before loading, so both already point to the
                // new file whichever load branch runs.
                filePath = selectedPath;
                setTitle(selectedPath);
                try {
                    loadConfigFile();
                    // Set to true only after decryption and display succeed; any exception falls
                    // through to the plain-text read below.
                    encrypted = true;
                } catch (Exception e) {
                    byte[] rawBytes = FilesKt.readBytes(new File(filePath));
                    // Unlike the decrypted path, the plain-text fallback trims the content before
                    // showing it.
                    String fileString = StringsKt.trim(new String(rawBytes, Charset.forName(StringDecoder.decodeString(new byte[]{}, new byte[]{})))).toString();
                    ((EditText) this.findCachedView(ViewIds.thermal_config)).setText(fileString);
                    encrypted = false;
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before setupLayout and initViews can find its views.
        setContentView(R.layout.activity_miui_yc);
        setupLayout();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        getMenuInflater().inflate(R.menu.menu_miui_thermal, menu);
        return true;
    }

    /**
     * Routes the menu actions. Apply shows a confirm dialog whose save_thermal checkbox decides
     * whether the write is also saved to filePath. Every handled case returns true, including the
     * toast shown when no file is loaded.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        switch (item.getItemId()) {
            case R.id.action_apply:
                if (filePath.length() > 0) {

                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_apply_thermal2, null);
                    StringDecoder.decodeString(new byte[]{}, new byte[]{});
                    AlertDialogs.DialogHandle handle = AlertDialogs.Companion.createDialog(this, dialogView, true);

                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener((v) -> {
                        StringDecoder.decodeString(new byte[]{}, new byte[]{});
                        handle.dismiss();
                    });
                    dialogView.findViewById(R.id.btn_applay).setOnClickListener((v) -> {
                        StringDecoder.decodeString(new byte[]{}, new byte[]{});
                        StringDecoder.decodeString(new byte[]{}, new byte[]{});
                        // Read before dismissal, while the dialog's views are still shown.
                        boolean saveConfig = ((CompoundButton) dialogView.findViewById(R.id.save_thermal)).isChecked();
                        // Closed before applyThermalConfig runs its write and shell command on
                        // this same thread.
                        handle.dismiss();
                        applyThermalConfig(saveConfig);
                    });
                    return true;
                } else {
                    Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return true;
                }
            case R.id.action_hele:

                openLink(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                return true;
            case R.id.action_open:

                showStartDirPicker();
                return true;
            case R.id.action_save:
                if (filePath.length() > 0) {
                    saveConfigFile();
                    return true;
                } else {
                    Toast.makeText(this, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return true;
                }
            default:
                // Items not handled here go to the base class.
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume sets the title back to this fixed string, replacing any file name set
        // earlier.
        setTitle(this.getString(R.string.menu_miui_dfps));
    }


    /**
     * Caches only non-null lookups, so an id not yet in the view tree is looked up again on the
     * next call. Callers cast the result to EditText without a null check.
     */
    public View findCachedView(int id) {
        if (viewCache.containsKey(id)) {
            return viewCache.get(id);
        } else {
            View view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
                return view;
            } else {
                return null;
            }
        }
    }


    /**
     * Keyed by view id; entries persist for the life of the activity.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

}
