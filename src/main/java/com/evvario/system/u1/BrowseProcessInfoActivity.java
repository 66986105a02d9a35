/*
 * Lists running app processes and lets the user act on one of them. onCreate gets the
 * ActivityManager and calls loadProcesses, which rebuilds processInfos. That list is wrapped in a
 * new ProcessListAdapter, and its size is shown in the total text. Tapping a row opens a dialog.
 * Choice 0 kills the background processes of each package in that row's pkgList and then reloads
 * the list. Choice 1 opens BrowseRunningAppActivity for that row, passing its packages, pid and
 * process name as extras.
 */
package com.evvario.system.u1;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvario.system.R;

import java.util.ArrayList;
import java.util.List;

import app.power.StringDecoder;

import listing.ProcessRecord;
import listing.ProcessListAdapter;

public class BrowseProcessInfoActivity extends Activity implements AdapterView.OnItemClickListener{
	private static String logTag = StringDecoder.decodeString(new byte[]{}, new byte[]{});
	private ListView processList = null;
	/**
	 * Each loadProcesses call replaces this list rather than clearing it. The dialog callbacks
	 * index it by the clicked position, so it has to line up with what the current adapter shows.
	 */
	private List<ProcessRecord> processInfos = null;
	private TextView totalProcessText = null;
	private ActivityManager activityManager = null;
	private String[] dialogItems = {};
	
	/**
	 * Builds a new list with one ProcessRecord per entry from getRunningAppProcesses, making a
	 * separate memory query for each pid. It dereferences activityManager, so it must only run
	 * after onCreate has assigned it.
	 */
	private void loadProcesses() {
		processInfos = new ArrayList<ProcessRecord>();
		
		for(ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
			int pid = processInfo.pid;
			int uid = processInfo.uid;
			String processName = processInfo.processName;
			// A one-element pid array is passed, so element [0] is this process's memory info;
			// dalvikPrivateDirty is a kilobyte count.
			int dalvikPrivateDirty = activityManager.getProcessMemoryInfo(new int[]{pid})[0].dalvikPrivateDirty;
			Log.i(logTag, StringDecoder.decodeString(new byte[]{}, new byte[]{}) + processName + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pid + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + uid + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + dalvikPrivateDirty + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
			ProcessRecord processRecord = new ProcessRecord();
			processRecord.setPid(pid);
			processRecord.setUid(uid);
			processRecord.setDalvikPrivateDirty(dalvikPrivateDirty);
			processRecord.setProcessName(processName);
			// The record takes the same pkgList array the process info holds. The kill choice and
			// the extras for BrowseRunningAppActivity both read it later.
			processRecord.pkgList=processInfo.pkgList;
			processInfos.add(processRecord);
			
			String[] pkgs = processInfo.pkgList;
			Log.i(logTag, StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pid + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pkgs.length);
			for(String pkg : pkgs) {
				Log.i(logTag, StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pkg + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pid);
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browse_process_list);

		processList = (ListView) this.findViewById(R.id.listviewProcess);
		// The activity is the click listener itself; see onItemClick.
		processList.setOnItemClickListener(this);

		totalProcessText = (TextView) this.findViewById(R.id.tvTotalProcessNo);

		// The service is cast to ActivityManager, and this has to happen before loadProcesses,
		// which uses it at once.
		activityManager = (ActivityManager) getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));

		loadProcesses();

		ProcessListAdapter adapter = new ProcessListAdapter(this, processInfos);
		processList.setAdapter(adapter);

		// The count comes from the list just built, so it matches the rows in the new adapter.
		totalProcessText.setText(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + processInfos.size());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, final int position,
			long id) {
		// The index of the chosen dialog item decides the action: 0 kills and refreshes, 1 opens
		// the package view.
		AlertDialog dlg = new AlertDialog.Builder(this).setItems(dialogItems,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							// position was captured when the row was clicked and is used against
							// processInfos as it stands when the dialog item is picked.
							for (String pkg : processInfos.get(position).pkgList) {
								activityManager.killBackgroundProcesses(pkg);
							}
							// loadProcesses swaps in a new list object, so a new adapter is built
							// over it and the total is refreshed to show what remains after the
							// kill.
							loadProcesses();

							ProcessListAdapter adapter = new ProcessListAdapter(
									BrowseProcessInfoActivity.this, processInfos);
							processList.setAdapter(adapter);

							totalProcessText.setText(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + processInfos.size());
						} else if (which == 1) {
							ProcessRecord processRecord = processInfos.get(position);
							Intent intent = new Intent();
							// These extra keys must match the ones BrowseRunningAppActivity reads.
							// Including the pid makes that screen take its single-process path
							// instead of the -1 default.
							intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), processRecord.pkgList);
							intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), processRecord.getPid());
							intent.putExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), processRecord.getProcessName());
							intent.setClass(BrowseProcessInfoActivity.this, BrowseRunningAppActivity.class);
							startActivity(intent);
						}
					}
				}).create();
		dlg.show();
	}
}
