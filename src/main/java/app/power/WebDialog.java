/*
 * Opens a URL in a new WebView shown inside a dialog; loading starts before the dialog is created.
 */
package app.power;

import android.content.Context;
import android.webkit.WebView;

import app.dialogs.AlertDialogs;

public final class WebDialog {
    public static void showWebDialog(Context context, String url) {
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        AlertDialogs.Companion.createDialog(context, webView, true);
    }

    private WebDialog() { }
}
