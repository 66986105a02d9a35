/*
 * Binds a list of module entry strings to RecyclerView rows that show a title cut from the entry,
 * a fixed source text, a cleared description and a download button. onCreateViewHolder inflates a
 * row and caches its views in a holder. onBindViewHolder wires the button's tap and long press to
 * two listeners, then bindItem fills in the text. The title colours the first case-insensitive
 * match of the query field, which starts empty, so no colour is applied until it holds text.
 */
package app.power;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvario.system.R;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class ModuleListAdapter extends RecyclerView.Adapter<ModuleListAdapter.ModuleViewHolder> {

    private final Context context;
    private final ArrayList<String> items;
    /**
     * Both listeners are read when the button is pressed, not when the row is bound, so setting
     * one later also affects rows already on screen.
     */
    private OnItemClickListener clickListener;
    private OnItemClickListener longClickListener;
    private String query;

    public ModuleListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.query = "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int index) {
        // The id is just the position, so ids move whenever entries are inserted or removed.
        return index;
    }

    @Override
    public void onBindViewHolder(ModuleListAdapter.ModuleViewHolder holder, final int position) {
        Button button = holder.getDownloadButton();
        if (button != null) {
            // The listener keeps the position from bind time; if the list changes without a
            // rebind, a press reports that old index.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(button, position);
                    }
                }
            });
            button.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onItemClick(button, position);
                    }
                    // Returning true consumes the long press even when no listener is set, so no
                    // ordinary click follows it.
                    return true;
                }
            });
        }
        bindItem(position, holder);
    }

    @Override
    public ModuleListAdapter.ModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_module, parent, false);
        ModuleListAdapter.ModuleViewHolder holder = new ModuleListAdapter.ModuleViewHolder(view);
        // Each view is looked up once per inflated row, so rebinding a recycled holder needs no
        // further findViewById calls.
        holder.setTitleView((TextView) view.findViewById(R.id.ItemTitle));
        holder.setDescView((TextView) view.findViewById(R.id.ItemDesc));
        holder.setSourceView((TextView) view.findViewById(R.id.ItemSource));
        holder.setDownloadButton((Button) view.findViewById(R.id.download));
        return holder;
    }

    /**
     * Each cached view is null when the layout lacks its id, which is why bindItem checks every
     * view before using it.
     */
    public final class ModuleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private TextView sourceView;
        private Button downloadButton;

        public ModuleViewHolder(View view) {
            super(view);
        }

        public final Button getDownloadButton() {
            return this.downloadButton;
        }

        public final void setDownloadButton(Button button) {
            this.downloadButton = button;
        }

        public final TextView getDescView() {
            return this.descView;
        }

        public final void setDescView(TextView textView) {
            this.descView = textView;
        }

        public final TextView getSourceView() {
            return this.sourceView;
        }

        public final void setSourceView(TextView textView) {
            this.sourceView = textView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final void setTitleView(TextView textView) {
            this.titleView = textView;
        }


    }

    /**
     * Receives the pressed button and the adapter position of its row.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public final void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public final String getItem(int i) {
        return items.get(i);
    }

    public final void bindItem(int index, ModuleListAdapter.ModuleViewHolder holder) {
        String item = getItem(index);
        TextView titleView = holder.getTitleView();
        if (titleView != null) {
            // The title is the part of the entry after the first delimiter
            int pos = StringsKt.indexOf(item, StringDecoder.decodeString(new byte[]{}, new byte[]{}), 0, false);
            // When the delimiter is absent, indexOf returns -1 and substring(0) keeps the whole
            // entry; when it is found at index 3, the title starts at index 4.
            String fileName = item.substring(pos + 1);
            titleView.setText(highlight(fileName));
        }
        TextView sourceView = holder.getSourceView();
        if (sourceView != null) {
            sourceView.setText(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        if (holder.getDescView() != null) {
            TextView descView = holder.getDescView();
            if (descView != null) {
                // Clearing the description each time keeps a recycled row from showing a previous
                // entry's text.
                descView.setText("");
            }
        }
    }

    // Colours the first case-insensitive match of the current query
    private SpannableString highlight(String value) {
        SpannableString spannable = new SpannableString(value);
        if (query.length() == 0) {
            return spannable;
        }

        // Both strings are lowercased with the same locale so the search ignores case.
        String lowerValue = value.toLowerCase(java.util.Locale.getDefault());
        String lowerQuery = query.toLowerCase(java.util.Locale.getDefault());
        int index = StringsKt.indexOf(lowerValue, lowerQuery, 0, false);
        if (index < 0) {
            return spannable;
        }

        // For value "Module" and query "dul", the match is at 2 and end is 5, so the span covers
        // "dul"; the exclusive flags stop text inserted at either edge from taking the colour.
        int end = index + query.length();
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decodeString(new byte[]{}, new byte[]{}))), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
