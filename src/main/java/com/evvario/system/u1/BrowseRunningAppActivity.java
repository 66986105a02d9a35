/*
 * Shows apps as AppEntry rows in one of two modes, chosen by a pid extra in the launching intent.
 * With a pid, it lists the packages that the intent names for that one process. Without one, it
 * lists every installed app whose package appears in some running process, in display-name order.
 * Both loaders set packageManager before calling buildAppInfo, which turns an ApplicationInfo plus
 * a pid and process name into an AppEntry.
 */
package com.evvario.system.u1;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.evvario.system.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.power.StringDecoder;

import app.power.AppListAdapter;
import app.power.AppEntry;

public class BrowseRunningAppActivity extends Activity {
	private static String logTag = StringDecoder.decodeString(new byte[]{}, new byte[]{});
	
	private ListView appList = null;
	private List<AppEntry> appInfos = null;
	private TextView infoText = null;
	/**
	 * Assigned by whichever loader runs; buildAppInfo reads it for the label and icon, so it must
	 * be set first.
	 */
	private PackageManager packageManager;
	
	/**
	 * Reads the package array and process name from the extras written by
	 * BrowseProcessInfoActivity, and sets the header to the pid and the package count. Packages
	 * that PackageManager cannot find are printed and skipped, so the result may be shorter than
	 * that count.
	 */
	private List<AppEntry> loadAppsFromIntent(Intent intent, int pid) {
		String[] pkgs = intent.getStringArrayExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
		String processName = intent.getStringExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
		
		infoText.setText(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pid + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pkgs.length);
		
		packageManager = this.getPackageManager();
		
		List<AppEntry> appInfos = new ArrayList<AppEntry>();
		for(int i=0; i<pkgs.length; i++) {
			try {
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgs[i], 0);
				AppEntry appInfoItem = buildAppInfo(applicationInfo, pid, processName);
				appInfos.add(appInfoItem);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		return appInfos;
	}
	
	private AppEntry buildAppInfo(ApplicationInfo applicationInfo, int pid, String processName) {
		// A RunningAppProcessInfo is built from just the process name and pid, with a null package
		// list; the last AppEntry argument is also null.
		AppEntry appInfoItem = new AppEntry(new RunningAppProcessInfo(processName, pid, null),
				(String)applicationInfo.loadLabel(packageManager), applicationInfo.packageName,
				applicationInfo.loadIcon(packageManager), null);
		return appInfoItem;
	}
	
	/**
	 * Fetches installed applications, including those flagged uninstalled but still holding data,
	 * and sorts them by display label. It keeps only packages found in a running process's
	 * pkgList, so the output stays in sorted label order.
	 */
	private List<AppEntry> loadInstalledApps() {
		packageManager = this.getPackageManager();
		List<ApplicationInfo> installedApps = packageManager
				.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		Collections.sort(installedApps,
				new ApplicationInfo.DisplayNameComparator(packageManager));

		// Maps each package name to a running process that lists it. When one package appears in
		// several processes, put overwrites the earlier entry. For example, a package listed by
		// pid 100 and then pid 200 ends up showing pid 200.
		Map<String, RunningAppProcessInfo> installedAppMap = new HashMap<String, RunningAppProcessInfo>();

		ActivityManager am = (ActivityManager) this
				.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
		List<RunningAppProcessInfo> appProcessInfos = am
				.getRunningAppProcesses();

		for (RunningAppProcessInfo appProcessInfo : appProcessInfos) {
			int pid = appProcessInfo.pid;
			String processName = appProcessInfo.processName;
			Log.i(logTag, StringDecoder.decodeString(new byte[]{}, new byte[]{}) + processName + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pid);
			String[] pkgs = appProcessInfo.pkgList;
			for (int i = 0; i < pkgs.length; i++) {
				String pkg = pkgs[i];
				Log.i(logTag, StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pkg + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + i + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + pid);
				installedAppMap.put(pkg, appProcessInfo);
			}
		}

		List<AppEntry> appInfos = new ArrayList<AppEntry>();
		for (ApplicationInfo applicationInfo : installedApps) {
			// Installed apps with no running process are left out here.
			if (installedAppMap.containsKey(applicationInfo.packageName)) {
				AppEntry appInfoItem = buildAppInfo(applicationInfo, installedAppMap
						.get(applicationInfo.packageName).pid,
						installedAppMap.get(applicationInfo.packageName).processName);
				appInfos.add(appInfoItem);
			}
		}
		return appInfos;
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browse_app_list);

		appList = (ListView) this.findViewById(R.id.listviewApp);
		infoText = (TextView) this.findViewById(R.id.tvInfo);

		appInfos = new ArrayList<AppEntry>();
		
		Intent intent = this.getIntent();
		// -1 marks a missing pid extra. RootAPP launches this screen with no extras, so that route
		// always takes the installed-apps branch.
		int pid = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), -1);
		
		if (pid != -1) {
			appInfos = loadAppsFromIntent(intent, pid);
		} else {
			infoText.setText(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
			appInfos = loadInstalledApps();
		}

		AppListAdapter adapter = new AppListAdapter(this, appInfos);
		appList.setAdapter(adapter);
	}
}
