/*
 * Builds and shows a power menu dialog. showPowerMenu inflates a layout and passes it to
 * AlertDialogs to create the dialog. It then wires nine buttons in that layout to static handlers,
 * each given this instance and the clicked view. Depending on the button, a handler shows an
 * alert, shows a web dialog, starts an activity from an Intent built from an action string and a
 * parsed URI, or opens a PowerDialog. The stored Context must be an Activity, because
 * showPowerMenu and the emergency handler cast it to one.
 */
package app.power;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvario.system.R;

import app.dialogs.AlertDialogs;

public final class PowerMenuDialog {
    public PowerMenuDialog(
            Context context
    ) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        this.context = context;
    }

    /**
     * Used for showing alerts and starting activities. Cast to Activity wherever a layout inflater
     * or a PowerDialog is needed.
     */
    private final Context context;

    /**
     * Shows a plain alert with a title and a message and no listener. The clicked view is not
     * used.
     */
    private static final void confirmHotReboot(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        AlertDialogs.Companion.alert(
                dialog.context,
                StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                null);
    }

    /**
     * Starts an activity for an Intent made from an action string and a URI parsed from a second
     * string. If no activity can handle it, startActivity throws.
     */
    private static final void openHotRebootHelp(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        dialog.context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}))));
    }

    /**
     * Same pattern as the previous handler, with its own action and URI strings.
     */
    private static final void openHotRebootGuide(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        dialog.context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}))));
    }

    /**
     * Shows a second alert in the same way as confirmHotReboot, with its own title and message.
     */
    private static final void confirmHotRebootWarning(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        AlertDialogs.Companion.alert(
                dialog.context,
                StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                null);
    }

    /**
     * Opens a WebDialog on the same context with a single string argument instead of starting an
     * activity.
     */
    private static final void showHotRebootInfo(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        WebDialog.showWebDialog(dialog.context,
                StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts an activity from a built Intent. The code here shows no confirmation step before it.
     */
    private static final void hotReboot(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        dialog.context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}))));
    }

    private static final void rebootRecovery(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        dialog.context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}))));
    }

    private static final void rebootFastboot(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        dialog.context.startActivity(new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}))));
    }

    /**
     * Instead of an Intent, hands control to PowerDialog, which needs the context as an Activity.
     */
    private static final void rebootEmergency(PowerMenuDialog dialog, View v) {
        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        new PowerDialog((Activity) dialog.context).showDialog();
    }

    /**
     * Must be called with an Activity context, or the cast throws ClassCastException. The view is
     * inflated with a null parent, so its root layout parameters are not resolved against any
     * container.
     */
    public final void showPowerMenu() {
        View view = ((Activity)this.context)
                .getLayoutInflater()
                .inflate(R.layout.dialog_helped1_operation,null);

        StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // The dialog is created around the view before the listeners are attached. The listeners
        // are set on that same view object, so they still take effect on the shown dialog.
        AlertDialogs.Companion.createDialog(context, view, true);

        // Each lambda captures this, so every handler reads the context held by this
        // PowerMenuDialog.
        view.findViewById(R.id.power_hot_reboot1).setOnClickListener((v) -> {
            confirmHotReboot(this, v);
        });

        view.findViewById(R.id.power_hot_reboot2).setOnClickListener((v) -> {
            openHotRebootHelp(this, v);
        });

        view.findViewById(R.id.power_hot_reboot3).setOnClickListener((v) -> {
            openHotRebootGuide(this, v);
        });

        view.findViewById(R.id.power_hot_reboot4).setOnClickListener((v) -> {
            confirmHotRebootWarning(this, v);
        });

        view.findViewById(R.id.power_hot_reboot5).setOnClickListener((v) -> {
            showHotRebootInfo(this, v);
        });

        view.findViewById(R.id.power_hot_reboot).setOnClickListener((v) -> {
            hotReboot(this, v);
        });

        view.findViewById(R.id.power_recovery).setOnClickListener((v) -> {
            rebootRecovery(this, v);
        });

        view.findViewById(R.id.power_fastboot).setOnClickListener((v) -> {
            rebootFastboot(this, v);
        });

        // The last button leads to PowerDialog rather than to an Intent or an alert.
        view.findViewById(R.id.power_emergency).setOnClickListener((v) -> {
            rebootEmergency(this, v);
        });
    }
}
