/*
 * Keeps its own copy of the section rows and renders each one as a plain TextView built in code.
 * The row kind from match picks one of two view types. Headers get bold text and no click
 * listener, while items share the one listener passed in. Binding sets the text and the selected
 * and activated flags.
 */
package unnamed;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the section list: headers in bold, playlist items with their subtitle, marked
 * selected and activated (playing). Clicks on items go to the given listener.
 */
public final class SectionListAdapter extends RecyclerView.Adapter<SectionListAdapter.RowViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder: a header maps
     * to 0 and an item to 1.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final View.OnClickListener itemClickListener;
    private List<SectionListItem> items = new ArrayList<>();

    public SectionListAdapter(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<SectionListItem> items) {
        // The incoming list is copied, so later changes to the caller's list do not reach the
        // adapter. notifyDataSetChanged rebinds every row because no diff is computed.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<SectionListItem> getItems() {
        return items;
    }

    public SectionListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).match(header -> TYPE_HEADER, item -> TYPE_ITEM);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 16 density-independent pixels to pixels. At density 2.0 this gives 32 px on
        // each side, and the int cast truncates any fraction.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only item views get the click listener, so clicks on headers are not reported. The
        // single listener is shared by all item rows and receives only the clicked view.
        if (viewType == TYPE_HEADER) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            view.setOnClickListener(itemClickListener);
        }
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        // Both branches return null because match needs a result; only their side effects matter
        // here.
        items.get(position).match(
                header -> {
                    view.setText(header.title());
                    return null;
                },
                item -> {
                    // A null subtitle shows the title alone. Otherwise the subtitle goes on a
                    // second line, e.g. title "Jazz" and subtitle "Chill" give "Jazz\nChill".
                    view.setText(item.subtitle() == null
                            ? item.title() : item.title() + "\n" + item.subtitle());
                    // Rows are recycled, so both flags are set on every bind to clear whatever the
                    // previous row left.
                    view.setSelected(item.selected());
                    view.setActivated(item.active());
                    return null;
                });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class RowViewHolder extends RecyclerView.ViewHolder {
        RowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
