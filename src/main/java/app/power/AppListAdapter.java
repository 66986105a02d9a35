/*
 * Renders AppEntry items as list rows from one shared row layout, filling each row with the
 * entry's icon, label and package name.
 */
package app.power;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvario.system.R;

import java.util.List;

public final class AppListAdapter extends ArrayAdapter<AppEntry> {
    private List<AppEntry> apps;

    public AppListAdapter(Context context, List<AppEntry> apps) {
        super(context, R.layout.list_item_app, apps);
        this.apps = apps;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when the list supplies one and inflates only when none is given;
        // attachToRoot is false because the list attaches the row itself.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_app, parent, false);
        }
        ImageView iconView = (ImageView) view.findViewById(R.id.appIconView);
        TextView nameView = (TextView) view.findViewById(R.id.appNameView);
        TextView packageView = (TextView) view.findViewById(R.id.packageNameView);
        AppEntry entry = getItem(position);
        // A missing entry stops binding with an exception instead of leaving a recycled row
        // showing stale data.
        if (entry == null) {
            throw new NullPointerException(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        iconView.setImageDrawable(entry.getIcon());
        nameView.setText(entry.getLabel());
        packageView.setText(entry.getPackageName());
        return view;
    }
}
