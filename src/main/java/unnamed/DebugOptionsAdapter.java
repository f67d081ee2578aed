/*
 * Adapts a list of DebugOption rows to a RecyclerView, using the option type's ordinal as the view
 * type, so toggle rows get a Switch and the others a TextView. Binding clears listeners left on
 * recycled views before wiring the current option's listener. Choice rows open an AlertDialog, and
 * a pick updates the row text at once.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the debug options in order: headers in bold, actions and choices as tappable rows,
 * toggles as switches. A choice opens a list of its labels and reports the one picked.
 */
public final class DebugOptionsAdapter extends RecyclerView.Adapter<DebugOptionsAdapter.OptionViewHolder> {
    private List<DebugOption> options = new ArrayList<>();

    public void setOptions(List<DebugOption> options) {
        // Copies the list, so later changes the caller makes to its own list do not reach the
        // adapter; notifyDataSetChanged then rebinds every row.
        this.options = new ArrayList<>(options);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type returned here is compared against Type ordinals in onCreateViewHolder, so
        // both sides follow the enum's order.
        return options.get(position).type.ordinal();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switch is a TextView subclass, so every row view can be cast to TextView when binding.
        TextView view = viewType == DebugOption.Type.TOGGLE.ordinal()
                ? new Switch(parent.getContext())
                : new TextView(parent.getContext());
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px on each side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == DebugOption.Type.HEADER.ordinal()) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        DebugOption option = options.get(position);
        TextView view = (TextView) holder.itemView;
        // A recycled view may still carry a click listener from an ACTION or CHOICE row, and
        // clearing it keeps a tap on a header row inert.
        view.setOnClickListener(null);
        switch (option.type) {
            case HEADER:
                view.setText(option.title);
                break;
            case ACTION:
                view.setText(option.title);
                view.setOnClickListener(v -> option.actionListener.onAction());
                break;
            case TOGGLE:
                CompoundButton toggle = (CompoundButton) view;
                // Removed before setChecked, so restoring a recycled switch's state does not fire
                // the previous or the current toggle listener.
                toggle.setOnCheckedChangeListener(null);
                toggle.setText(option.title);
                toggle.setChecked(option.enabled);
                toggle.setOnCheckedChangeListener(
                        (button, checked) -> option.toggleListener.onToggled(checked));
                break;
            case CHOICE:
                view.setText(option.title + ": " + option.selected);
                view.setOnClickListener(v -> showChoices(view, option));
                break;
        }
    }

    private void showChoices(TextView view, DebugOption option) {
        String[] labels = option.choices.toArray(new String[0]);
        new AlertDialog.Builder(view.getContext())
                .setTitle(option.title)
                .setItems(labels, (dialog, which) -> {
                    // The text is set here directly because the option's selected field is final
                    // and keeps its old value until setOptions supplies new options.
                    view.setText(option.title + ": " + labels[which]);
                    option.choiceListener.onChosen(labels[which]);
                })
                .show();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static final class OptionViewHolder extends RecyclerView.ViewHolder {
        OptionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
