/*
 * Binds ProcessRecord items to rows of the list_item_process layout, writing each process's name,
 * pid, uid and formatted Dalvik memory into the row's four text views.
 */
package listing;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvario.system.R;

import java.util.List;

public final class ProcessListAdapter extends ArrayAdapter<ProcessRecord> {

    public ProcessListAdapter(Context context, List<ProcessRecord> processes) {
        super(context, R.layout.list_item_process, processes);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a null convertView is inflated, with attachToRoot false so the list attaches it;
        // otherwise the recycled row is rewritten in place.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_process, parent, false);
        }
        // The record's memory is in kB, so the code multiplies it by 1024L before formatting: 2048
        // kB becomes 2097152 bytes, and the long product cannot overflow int.
        ProcessRecord process = getItem(position);
        ((TextView) view.findViewById(R.id.tvProcessName)).setText(process.getProcessName());
        ((TextView) view.findViewById(R.id.tvProcessPID)).setText(String.valueOf(process.getPid()));
        ((TextView) view.findViewById(R.id.tvProcessUID)).setText(String.valueOf(process.getUid()));
        ((TextView) view.findViewById(R.id.tvProcessMemSize)).setText(
                Formatter.formatShortFileSize(getContext(), process.getDalvikPrivateDirty() * 1024L));
        return view;
    }
}
