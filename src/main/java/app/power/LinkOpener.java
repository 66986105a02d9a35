/*
 * Builds a URL around a URL-encoded link and hands it to the system in an Intent so another app
 * can open it. open() sends the targetUrl set in the constructor through openLink to
 * launchTrackedLink, which encodes the link, places it between two strings from StringDecoder with
 * the current time in milliseconds at the end, and starts an activity.
 */
package app.power;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

public final class LinkOpener {
    private final String campaign;
    private Context context;
    private final String source;
    private final String targetUrl;

    public final boolean launchTrackedLink(Context context, String socialLink) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        String encode;
        try {
            // If encoding throws, the raw link is used unchanged, so a URL is still built.
            encode = URLEncoder.encode(socialLink, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
        } catch (Exception unused) {
            encode = socialLink;
        }
        try {
            // The millisecond timestamp makes each built URL differ between calls. If
            // startActivity throws (for example, when no activity handles the intent), the method
            // returns false instead of throwing.
            openInBrowser(context, StringDecoder.decodeString(new byte[]{}, new byte[]{}) + encode + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + System.currentTimeMillis());
            return true;
        } catch (Exception unused2) {
            return false;
        }
    }

    private final void openInBrowser(Context context, String url) {
        context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}), Uri.parse(url)));
    }

    private final void openLink(String socialLink) {
        launchTrackedLink(this.context, socialLink);
    }

    public final void open() {
        openLink(this.targetUrl);
    }

    /**
     * The stored context is what open() later uses to start the activity, so it must still be
     * usable at that point.
     */
    public LinkOpener(Context context) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.targetUrl = StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.source = StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.campaign = StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.context = context;
    }
}
