/*
 * Shows a dialog with four power buttons. Each button closes the dialog and then runs its svc
 * power command through ShellExecutor.
 */
package app.power;

import android.app.Activity;
import android.view.View;

import com.evvario.system.R;

import app.dialogs.AlertDialogs;
import app.shell.ShellExecutor;

public final class PowerDialog {
    private final Activity activity;

    public PowerDialog(Activity activity) {
        this.activity = activity;
    }

    public final void showDialog() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_power, null);
        AlertDialogs.DialogHandle handle = AlertDialogs.Companion.createDialog(activity, view, true);
        view.findViewById(R.id.power_shutdown).setOnClickListener(v ->
                run(handle, "svc power shutdown"));
        view.findViewById(R.id.power_reboot).setOnClickListener(v ->
                run(handle, "svc power reboot"));
        // The argument after reboot picks the boot target: recovery here, and the bootloader for
        // the fastboot button.
        view.findViewById(R.id.power_recovery1).setOnClickListener(v ->
                run(handle, "svc power reboot recovery"));
        view.findViewById(R.id.power_fastboot1).setOnClickListener(v ->
                run(handle, "svc power reboot bootloader"));
    }

    /**
     * Dismissing first means the dialog is already closed when the command starts.
     */
    private static void run(AlertDialogs.DialogHandle handle, String command) {
        handle.dismiss();
        ShellExecutor.INSTANCE.execute(command);
    }
}
