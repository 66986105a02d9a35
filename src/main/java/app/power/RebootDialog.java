/*
 * Shows a dialog inflated from a layout with two buttons. Each button opens a WebDialog with a
 * string from StringDecoder and then shows a short toast. The constructor only stores the context,
 * and show() casts it to Activity to get a layout inflater, so a non-Activity context fails with a
 * ClassCastException.
 */
package app.power;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.evvario.system.R;

import app.dialogs.AlertDialogs;

public final class RebootDialog {
    private final Context context;

    public final void show() {
        View mView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.dialog_yc, null);
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        AlertDialogs.Companion.createDialog(this.context, mView, true);
        // The listeners are attached after the view is given to the dialog. They still work
        // because they are set on the same inflated view objects.
        mView.findViewById(R.id.power_hot_reboot1).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                // The web dialog opens first, and then the toast appears over it. Both handlers
                // follow this same order.
                WebDialog.showWebDialog(RebootDialog.this.context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                Toast.makeText(RebootDialog.this.context, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        });
        mView.findViewById(R.id.power_hot_reboot2).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                StringDecoder.decodeString(new byte[]{}, new byte[]{});
                WebDialog.showWebDialog(RebootDialog.this.context, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                Toast.makeText(RebootDialog.this.context, StringDecoder.decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public RebootDialog(Context context) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.context = context;
    }
}
