/*
 * Row holder for a station that shows its name, description, new badge and the selected and locked
 * flags.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.TextView;

class StationViewHolder extends ListItemViewHolder<StationItem>
{
    private final AppCompatCheckBox checkBox;

    private final TextView descriptionView;

    private final AppCompatCheckedTextView nameView;

    private final View newBadge;

    StationViewHolder(final View view)
    {
        super(view);
        // Views are looked up once per holder, while bind runs again each time the holder is
        // reused.
        checkBox = view.findViewById(R.id.name_checkbox);
        nameView = view.findViewById(R.id.text_name);
        descriptionView = view.findViewById(R.id.text_description);
        newBadge = view.findViewById(R.id.new_badge);
    }

    void bind(StationItem stationItem)
    {
        nameView.setText(stationItem.getName());
        descriptionView.setText(stationItem.getDescription());
        // Uses GONE rather than INVISIBLE, so a row without the badge keeps no space for it.
        newBadge.setVisibility(stationItem.isNew() ? View.VISIBLE : View.GONE);

        checkBox.setChecked(stationItem.isSelected());
        nameView.setChecked(stationItem.isSelected());
        // Locked disables only the name view; the checkbox stays enabled.
        nameView.setEnabled(!stationItem.isLocked());

        // Unselected checkboxes are drawn at 40% opacity. Both branches set alpha, so a reused
        // holder never keeps the previous row's value.
        if (stationItem.isSelected()) {
            checkBox.setAlpha(1.0f);
        } else {
            checkBox.setAlpha(0.4f);
        }
    }
}
