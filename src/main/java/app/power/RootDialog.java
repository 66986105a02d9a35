/*
 * Shows a dialog built from a layout and wires its three buttons. The first two each launch an
 * activity from an Intent whose action and data URI come from decoded strings, and the third
 * finishes the hosting activity. The context must be an Activity, because it is cast both for its
 * layout inflater and for finish.
 */
package app.power;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvario.system.R;

import app.dialogs.AlertDialogs;

public final class RootDialog {
    private final Context context;

    public RootDialog(Context context) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.context = context;
    }

    public final void show() {
        // A context that is not an Activity throws ClassCastException here, before any dialog is
        // shown.
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.dialog_rootno_operation, null);
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        AlertDialogs.Companion.createDialog(context, view, true);
        view.findViewById(R.id.power_hot_reboot1).setOnClickListener(v -> {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}))));
        });
        view.findViewById(R.id.power_hot_reboot2).setOnClickListener(v -> {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}))));
        });
        view.findViewById(R.id.power_hot_reboot3).setOnClickListener(v -> {
            StringDecoder.decodeString(new byte[]{}, new byte[]{});
            ((Activity)context).finish();
        });
    }
}
