/*
 * Row holder for a section header that shows its title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class SectionViewHolder extends ListItemViewHolder<SectionHeaderItem>
{
    private final TextView titleView;

    SectionViewHolder(View view)
    {
        super(view);
        // Looked up once per holder, since the holder is reused for other headers.
        titleView = view.findViewById(R.id.text_title);
    }

    void bind(SectionHeaderItem section)
    {
        titleView.setText(section.getTitle());
    }
}
