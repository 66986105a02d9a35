/*
 * Checks a remote JSON document for a newer version of the app and, if one exists, asks the user
 * to open a download page. startUpdateCheck creates a main-looper Handler and runs checkUpdate on
 * a new thread. checkUpdate downloads and trims the text, parses it, compares an integer field
 * with the installed versionCode, and posts showDialogSafely to the main thread. Confirming the
 * dialog calls openDownloadPage, which starts an activity with a URL. Network, parsing and dialog
 * errors are swallowed, so a failed check shows nothing.
 */
package app.power;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.AlertDialogs;

public final class UpdateChecker2 {
    public final void startUpdateCheck(Context context) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // The Handler is bound to the main looper here so that the dialog, which touches the UI,
        // is later shown on the main thread rather than the worker thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> checkUpdate(this, context, handler)).start();
    }

    private final void showDialog(Context context, JSONObject json) throws JSONException {
        // The message and title each combine strings with JSON fields. getString throws
        // JSONException for a missing key, and showDialogSafely catches it, so no dialog appears.
        // Confirming runs openDownloadPage with the same JSON object.
        AlertDialogs.Companion.confirm(context,
                StringDecoder.decodeString(new byte[]{}, new byte[]{})
                        + json.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                        + StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                StringDecoder.decodeString(new byte[]{}, new byte[]{})
                        + json.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{})),
                () -> openDownloadPage(json, context), null).applyCancelable(false);
    }

    private static final void checkUpdate(UpdateChecker2 checker, Context context, Handler handler) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        try {
            URLConnection connection = new URL(StringDecoder.decodeString(new byte[]{}, new byte[]{})).openConnection();
            // The timeouts are 15 s to connect and 60 s to read. A timeout throws into the catch,
            // which ends the check silently.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
                // A newline is appended after every line, including the last, so the text ends in
                // '\n' whenever there was content. The trim below removes it.
                sb.append("\n");
            }
            CharSequence sequence = sb.toString();
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            // trim leading and trailing characters <= ' '
            int end = sequence.length() - 1;
            int start = 0;
            int startFound = 0;
            // Example trace: for " {\"a\":1}\n" (length 9), start moves from 0 to 1 at '{', then
            // end moves from 8 to 7 at '}', giving "{\"a\":1}". Empty or all-blank text yields an
            // empty string, which JSONObject rejects, and the catch ends the check.
            while (start <= end) {
                int isBlank;
                if (Intrinsics.compare(sequence.charAt(startFound == 0 ? start : end), 32) <= 0) {
                    isBlank = 1;
                } else {
                    isBlank = 0;
                }
                if (startFound == 0) {
                    if (isBlank == 0) {
                        startFound = 1;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (isBlank == 0) {
                    break;
                }
                end--;
            }
            String string = sequence.subSequence(start, end + 1).toString();
            JSONObject json = new JSONObject(string);
            // A dialog is shown only if the key exists and the remote number is higher than the
            // installed one. For example, installed 12 and remote 13 shows the dialog, while
            // remote 12 shows nothing. getVersionCode returns 0 on failure, so any positive remote
            // value then triggers the dialog.
            if (json.has(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                    && checker.getVersionCode(context)
                    < json.getInt(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                // The JSON object is handed to the main thread through the handler. The worker
                // thread then returns.
                handler.post(() -> showDialogSafely(checker, context, json));
            }
            return;
        } catch (Exception unused) {
        }
    }

    private static final void openDownloadPage(JSONObject json, Context context) {
        try {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            // The default URL is a prefix, the integer field and a suffix. It is replaced by a
            // string field from the JSON when that key is present.
            String url = StringDecoder.decodeString(new byte[]{}, new byte[]{})
                    + json.getInt(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                    + StringDecoder.decodeString(new byte[]{}, new byte[]{});
            if (json.has(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                url = json.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
            }
            try {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                // If the activity cannot be started, a short toast is shown instead of crashing.
                Toast.makeText(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Errors from reading the JSON, such as a missing key, escape unchecked through
            // rethrow into the dialog's confirm callback.
            throw rethrow(thrown);
        }
    }

    /**
     * This runs on the main thread. Swallowing exceptions here keeps a malformed JSON field from
     * crashing the app when the dialog is built.
     */
    private static final void showDialogSafely(UpdateChecker2 checker, Context context, JSONObject json) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        try {
            checker.showDialog(context, json);
        } catch (Exception unused) {
        }
    }

    private final int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            // If the package lookup throws NameNotFoundException, the trace is printed and 0 is
            // returned.
            versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
