/*
 * Main screen. The activity's theme is applied before the layout is inflated, and the resulting
 * state is handed to ThemeStateHolder. Each button then either opens a screen, starts or stops a
 * service, shows a dialog, or runs an update check.
 */
package com.evvario.system;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.power.PowerMenuDialog;
import app.power.RebootDialog;
import app.power.RootDialog;
import app.power.ThemeApplier;
import app.power.ThemeStateHolder;
import app.power.UpdateChecker;

import com.evvario.system.u1.RootAPP;

public final class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so anything the applier changes on the activity is in
        // place when the layout's views are inflated.
        ThemeStateHolder.setThemeState(ThemeApplier.INSTANCE.applyTheme(this));
        setContentView(R.layout.activity_main);

        openOnClick(R.id.main_about, AboutActivity.class);
        openOnClick(R.id.main_swap, ActionSWAP.class);
        openOnClick(R.id.main_zram, ActionZram.class);
        openOnClick(R.id.main_dfps, ActivityDFPS.class);
        openOnClick(R.id.main_install, InstallAPP.class);
        openOnClick(R.id.main_process_manager, ProcessManagerActivity.class);
        openOnClick(R.id.main_root_app, RootAPP.class);

        // Start and stop use the same explicit intent. Stopping a service that is not running does
        // nothing.
        findViewById(R.id.main_start_time).setOnClickListener(v -> startService(new Intent(this, FloatingTimeService.class)));
        findViewById(R.id.main_stop_time).setOnClickListener(v -> stopService(new Intent(this, FloatingTimeService.class)));
        findViewById(R.id.main_start_fps).setOnClickListener(v -> startService(new Intent(this, FpsMonitor.class)));
        findViewById(R.id.main_stop_fps).setOnClickListener(v -> stopService(new Intent(this, FpsMonitor.class)));

        // Each click builds a new dialog object, so no dialog state carries over between clicks.
        findViewById(R.id.main_power_menu).setOnClickListener(v -> new PowerMenuDialog(this).showPowerMenu());
        findViewById(R.id.main_reboot).setOnClickListener(v -> new RebootDialog(this).show());
        findViewById(R.id.main_root).setOnClickListener(v -> new RootDialog(this).show());
        findViewById(R.id.main_update).setOnClickListener(v -> new UpdateChecker().checkUpdate(this));
    }

    /**
     * The listener builds a fresh explicit intent for the given screen class on every click.
     */
    private void openOnClick(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
