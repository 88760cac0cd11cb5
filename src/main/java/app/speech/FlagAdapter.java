/*
 * Backs a RecyclerView of language rows, each a MessageEntry holding a flag drawable and
 * "name:code" text, and filters the rows by a typed query. Three list references are kept: all is
 * a fixed copy that the filter searches, source is the list passed in, and visible is the list
 * rows are drawn from. The filter swaps visible for its matches and sets filtering. While
 * filtering is false, getItemCount points visible back at source, and LanguageClickListener clears
 * the flag after a choice.
 */
package app.speech;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.voicetotext.R;

import java.util.ArrayList;
import java.util.List;

public class FlagAdapter extends RecyclerView.Adapter<FlagAdapter.ItemHolder> {
    /**
     * True once a non-empty query has run; while it is true, getItemCount keeps the filtered list
     * instead of falling back to source.
     */
    public boolean filtering = false;
    public List<MessageEntry> visible;
    public Context context;
    public List<MessageEntry> all;
    public List<MessageEntry> source;
    public Activity activity;

    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<MessageEntry> filteredList = new ArrayList<>();
            int validCount = 0;
            if (constraint != null && constraint.length() > 0) {
                filtering = true;
                for (MessageEntry item : all) {
                    // Case-insensitive substring match against the whole "name:code" text, so a
                    // query of "FR" matches an entry "French:fr" through either part.
                    if (item.text.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(item);
                    }
                }
                results.values = filteredList;
                validCount = filteredList.size();
            } else {
                filteredList.clear();
                // A null or empty query restores the passed-in list, and publishResults makes
                // visible equal to source; filtering is not reset here.
                results.values = source;
                validCount = source.size();
            }
            results.count = validCount;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list with the filter result and redraws every row.
            visible = (List<MessageEntry>) results.values;
            notifyDataSetChanged();
        }
    };

    public FlagAdapter(Context context, ArrayList<MessageEntry> list, Activity activity) {
        this.context = context;
        visible = list;
        // A copy, so the filter searches the entries as they were at construction even if the
        // passed list is later changed.
        all = new ArrayList<>(list);
        source = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // When not filtering, visible is pointed back at source on each count request, so any
        // filter result is dropped once the flag is cleared.
        if (filtering) {
            return visible.size();
        } else {
            visible = source;
            return visible.size();
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.language_item, parent, false));
    }

    /**
     * Each entry's text is "name:code"; the row shows the name and the flag, and a tap chooses the
     * code.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MessageEntry entry = visible.get(position);
        String[] texts = entry.text.split(":");
        holder.labelView.setText(texts[0]);
        holder.flagView.setImageResource(entry.flag);
        holder.innerLayout.setOnClickListener(new LanguageClickListener(this, texts, entry));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView labelView;
        public RelativeLayout innerLayout;

        public ItemHolder(View view) {
            super(view);
            innerLayout = (RelativeLayout) view.findViewById(R.id.innerrecycler);
            labelView = (TextView) view.findViewById(R.id.label);
            flagView = (ImageView) view.findViewById(R.id.flags);
        }
    }
}
