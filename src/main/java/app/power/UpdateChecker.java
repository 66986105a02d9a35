/*
 * Checks for a newer release in the background. A worker thread downloads text from a decoded URL,
 * trims it, parses it as JSON and compares an integer field with the installed versionCode. Only
 * when the remote number is larger does it post to a main-thread Handler, which shows a
 * non-cancelable confirm dialog built from JSON fields. Confirming opens a download URL, either
 * taken from the JSON or assembled around the remote version. Network and parse errors are caught
 * and dropped, so a failed check shows nothing.
 */
package app.power;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.AlertDialogs;

public final class UpdateChecker {
    public final void checkUpdate(Context context) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // The Handler is created on the calling thread before the worker starts, and it is bound
        // to the main looper so that the dialog is built on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        
        new Thread(() -> {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            try {
                String urlString = StringDecoder.decodeString(new byte[]{}, new byte[]{});
                URL url = new URL(urlString);
                java.net.URLConnection connection = url.openConnection();
                // Waits up to 15 seconds to connect and 60 seconds between reads; a timeout throws
                // and is swallowed by the outer catch.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(60000);
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line gets a trailing newline, so a non-empty response ends in
                    // whitespace that the trim below removes.
                    sb.append(line).append("\n");
                }
                CharSequence text = sb.toString();
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                // Trim characters up to and including the space from both ends
                int end = text.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Any char with code 32 or below counts as blank. For "  {}\n" (length 5), start
                // moves from 0 to 2 at '{', then end drops from 4 to 3 at '}', and subSequence(2,
                // 4) yields "{}". An all-blank body leaves start at end+1, so the string is empty
                // and the JSON parse throws.
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }
                String jsonString = text.subSequence(start, end + 1).toString();
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject.has(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                    // getVersionCode returns 0 when the package lookup fails, so in that case any
                    // positive remote number counts as newer.
                    int currentVersion = getVersionCode(context);
                    int remoteVersion = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                    if (currentVersion < remoteVersion) {
                        handler.post(() -> {
                            StringDecoder.decodeString(new byte[]{}, new byte[]{});
                            StringDecoder.decodeString(new byte[]{}, new byte[]{});
                            StringDecoder.decodeString(new byte[]{}, new byte[]{});
                            try {
                                showUpdateDialog(context, jsonObject);
                            } catch (Exception e) {
                            }
                        });
                    }
                }
            } catch (Exception e) {
            }
        }).start();
    }

    /**
     * The title and the message are each a decoded prefix joined with a JSON string field. The
     * positive action opens the download page, and no negative action is passed.
     */
    private final void showUpdateDialog(Context context, JSONObject json) throws org.json.JSONException {
        AlertDialogs.Companion.confirm(context,
            StringDecoder.decodeString(new byte[]{}, new byte[]{})
                + json.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                + StringDecoder.decodeString(new byte[]{}, new byte[]{}),
            StringDecoder.decodeString(new byte[]{}, new byte[]{})
                + json.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{})),
            () -> openDownloadPage(json, context),
            null).applyCancelable(false);
    }

    private static final void openDownloadPage(JSONObject json, Context context) {
        try {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            // This fallback is built from decoded text around the remote version number. It is
            // replaced when the JSON has the checked field, whose string value is used instead.
            String defaultUrl = StringDecoder.decodeString(new byte[]{}, new byte[]{})
                + json.getInt(StringDecoder.decodeString(new byte[]{}, new byte[]{}))
                + StringDecoder.decodeString(new byte[]{}, new byte[]{});
            String downloadUrl = defaultUrl;
            if (json.has(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                downloadUrl = json.getString(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
            }
            try {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(downloadUrl));
                context.startActivity(intent);
            } catch (Exception e) {
                android.widget.Toast.makeText(
                    context,
                    StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                    android.widget.Toast.LENGTH_SHORT
                ).show();
            }
        } catch (Throwable e) {
            // Errors from building the URL, such as a JSONException from getInt, escape unchecked
            // through rethrow, so the method needs no throws clause.
            throw rethrow(e);
        }
    }

    private final int getVersionCode(Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        int versionCode = 0;
        try {
            android.content.pm.PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
