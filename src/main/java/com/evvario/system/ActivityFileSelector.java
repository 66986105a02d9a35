/*
 * Browses folders from a start folder and returns the absolute path of the file the user picks.
 * showFolder fills the list with one folder's sorted contents and records that folder as
 * currentDir. Tapping a folder opens it, and tapping a file sets the result and finishes. Back
 * climbs one level at a time until the start folder is reached.
 */
package com.evvario.system;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.power.StringDecoder;

/** Lists a folder, opens its subfolders, and returns the chosen file's path as its result. */
public final class ActivityFileSelector extends AppCompatActivity {
    /** Folder to list first (String or CharSequence); external storage when absent. ActivityDFPS's name for it. */
    public static final String EXTRA_START_DIR = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    /** Result: absolute path of the chosen file, under the name ActivityDFPS reads. */
    public static final String EXTRA_FILE = StringDecoder.decodeString(new byte[]{}, new byte[]{});

    private ListView listView;
    private File startDir;
    private File currentDir;
    /**
     * Matches the adapter's names one to one, so the clicked position indexes it; showFolder
     * rebuilds both together.
     */
    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_selector);
        listView = (ListView) findViewById(R.id.file_selector_list);
        CharSequence start = getIntent().getCharSequenceExtra(EXTRA_START_DIR);
        // Read as a CharSequence, so both String and CharSequence extras are accepted.
        startDir = start == null ? Environment.getExternalStorageDirectory() : new File(start.toString());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                showFolder(file);
            } else {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE, file.getAbsolutePath()));
                finish();
            }
        });
        showFolder(startDir);
    }

    @Override
    public void onBackPressed() {
        File parent = currentDir.getParentFile();
        // Back stops climbing at the start folder or at the file system root (parent null). For
        // example, with start /sdcard and current /sdcard/Download, back shows /sdcard, and the
        // next back closes the screen.
        if (!currentDir.equals(startDir) && parent != null) {
            showFolder(parent);
        } else {
            super.onBackPressed();
        }
    }

    private void showFolder(File dir) {
        currentDir = dir;
        entries.clear();
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable path or one that is not a folder, and an empty
        // list is shown then.
        if (files != null) {
            // Folders come first, then names in case-insensitive order: b.txt, Music and a.txt
            // list as Music, a.txt, b.txt.
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            entries.addAll(Arrays.asList(files));
        }
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            // Folder names get the separator appended, for example Music/, so they stand apart
            // from files.
            names.add(file.isDirectory() ? file.getName() + File.separator : file.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
