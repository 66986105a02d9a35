/*
 * Start screen: it shows the system's available memory as a readable size and offers two buttons.
 * The buttons open BrowseProcessInfoActivity and BrowseRunningAppActivity, both with no extras, so
 * the second shows all running installed apps. The memory figure is read once in onCreate and is
 * not refreshed later.
 */
package com.evvario.system.u1;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvario.system.R;

import app.power.StringDecoder;

public class RootAPP extends Activity {
	private static String logTag = StringDecoder.decodeString(new byte[]{}, new byte[]{});
	private Button processInfoButton;
	private Button runningAppButton;
	private TextView availMemoryText;

	private ActivityManager activityManager = null;

	/**
	 * Turns a byte count into a localized string in the largest unit that fits, using this
	 * activity as the Context.
	 */
	private String formatSize(long bytes) {
		return Formatter.formatFileSize(this, bytes);
	}

	/**
	 * Fills a fresh MemoryInfo from activityManager and formats its availMem byte count. It needs
	 * activityManager to be assigned already.
	 */
	private String getAvailableMemory() {
		ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

		activityManager.getMemoryInfo(memInfo);

		return formatSize(memInfo.availMem);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		availMemoryText = (TextView) findViewById(R.id.tvAvailMemory);

		processInfoButton = (Button) findViewById(R.id.btProcessInfo);
		processInfoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RootAPP.this,
						com.evvario.system.u1.BrowseProcessInfoActivity.class);
				startActivity(intent);
			}
		});

		runningAppButton = (Button) findViewById(R.id.btRunningApp);
		runningAppButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RootAPP.this,
						com.evvario.system.u1.BrowseRunningAppActivity.class);
				startActivity(intent);
			}
		});

		// This must come before getAvailableMemory, which dereferences activityManager.
		activityManager = (ActivityManager) getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
		String availMemory = getAvailableMemory();

		Log.i(logTag, StringDecoder.decodeString(new byte[]{}, new byte[]{}) + availMemory);

		// The displayed text is the same formatted string that was just logged.
		availMemoryText.setText(availMemory);
	}
}
