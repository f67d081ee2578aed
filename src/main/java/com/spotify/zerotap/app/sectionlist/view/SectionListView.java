/*
 * A sectioned playlist list with empty and error placeholders, an onboarding tooltip and an info
 * dialog, driven through a connection. Each model is flattened into header and item rows for the
 * recycler's adapter, and items are marked selected or active from the model's ids. connect sends
 * item clicks, tooltip dismissal and error view taps to the consumer as section-list events, and
 * dispose clears those listeners. showTooltip waits, scrolls near the target row, then posts again
 * before it anchors the tooltip to that row.
 */
package com.spotify.zerotap.app.sectionlist.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import android.support.v7.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobius.Connection;
import com.spotify.mobius.ConnectionLimitExceededException;
import com.spotify.mobius.functions.Consumer;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.sectionlist.model.Section;
import com.spotify.zerotap.app.sectionlist.model.SectionItem;
import com.spotify.zerotap.app.view.onboarding.OnboardingMode;
import com.spotify.zerotap.app.view.onboarding.OnboardingTooltipView;

import java.util.List;

import unnamed.InfoDialogConfig;
import unnamed.InfoDialogs;
import unnamed.SectionItemListener;
import unnamed.SectionList;
import unnamed.SectionListEvent;
import unnamed.SectionListItem;
import unnamed.SectionListModel;
import unnamed.TooltipEvent;

public class SectionListView extends FrameLayout implements SectionList {
    private SectionsListRecyclerView sectionsList;
    private OnboardingTooltipView tooltip;
    private View emptyView;
    private View errorView;

    private Dialog dialog;

    public SectionListView(Context context) {
        super(context);

        init(context);
    }

    public SectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_section_list, this);
        setBackgroundResource(R.color.background);
        sectionsList = findViewById(R.id.sections_list);
        emptyView = findViewById(R.id.sections_list_empty);
        errorView = findViewById(R.id.sections_list_error);
        tooltip = findViewById(R.id.onboarding_tooltip);
    }

    private void updateState(SectionListModel model) {
        // Example: null sections with an error show only the error view, and the list is hidden
        // whenever sections are null.
        errorView.setVisibility(model.hasError() ? VISIBLE : GONE);

        // Only a null sections list counts as empty. An empty list still shows the recycler, just
        // with no rows.
        boolean shouldShowEmptyView = model.sections() == null;
        emptyView.setVisibility(shouldShowEmptyView && !model.hasError() ? VISIBLE : GONE);
        sectionsList.setVisibility(shouldShowEmptyView ? GONE : VISIBLE);

        if (!shouldShowEmptyView) {
            sectionsList.getSectionsAdapter().setItems(buildItems(model));
        }
    }

    @Override
    public void showTooltip(String playlistId) {
        // The Handler binds to the calling thread's looper, so this must be called on a thread
        // that has one. The position is looked up 250 ms later, against whatever items the adapter
        // holds at that time.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            int itemPosition = sectionsList.findPositionOfId(playlistId);
            // -1 is the not-found result of findPositionOfId.
            if (itemPosition == -1) {
                Logger.e("Unable to show tooltip id not found: %s", playlistId);
                return;
            }

            // Scroll three items past the target, limited to the last item.
            int scrollPosition = Math.min(
                    itemPosition + 3,
                    sectionsList.getSectionsAdapter().getItemCount() - 1);
            // Example: with the target at 5 and getItemCount() returning 7, scrollPosition is min(8, 6) = 6.
            sectionsList.scrollToPosition(scrollPosition);

            // scrollToPosition does not bind rows at once, so the view lookup is posted to run
            // later. If the row still has no view holder at that point, it logs and gives up.
            sectionsList.post(() -> {
                View itemView = findViewAtPosition(itemPosition);
                if (itemView == null) {
                    Logger.e("Unable to show tooltip invalid position: %d", itemPosition);
                    return;
                }
                tooltip.show(
                        itemView,
                        getContext().getString(R.string.tooltip_onboarding),
                        OnboardingMode.HIGHLIGHT_AND_BUBBLE,
                        () -> clickAtPosition(itemPosition));
            });
        }, 250);
    }

    private View findViewAtPosition(int position) {
        RecyclerView.ViewHolder viewHolder = sectionsList.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for rows that are not currently laid out,
        // and this method then returns null too.
        return viewHolder == null || viewHolder.itemView == null ? null : viewHolder.itemView;
    }

    private void clickAtPosition(int position) {
        View itemView = findViewAtPosition(position);
        if (itemView == null) {
            Logger.e("Unable to click on position: %d", position);
            return;
        }
        itemView.performClick();
    }

    @Override
    public void showPlaylistDialog(SectionItem item) {
        int imageResId;
        // Three playlist ids have their own illustrations, and any other id gets the default
        // image.
        if (item.playlist().id().equals("discoverweekly")) {
            imageResId = R.drawable.illo_discover_weekly;
        } else if (item.playlist().id().equals("myfavorites")) {
            imageResId = R.drawable.illo_tracks_favorites;
        } else if (item.playlist().id().equals("releaseradar")) {
            imageResId = R.drawable.illo_release_radar;
        } else {
            imageResId = R.drawable.illo_playlist_default;
        }

        // The previous dialog is dismissed first, so at most one dialog from this view is open at
        // a time.
        dismissDialog();
        dialog = InfoDialogs.show(
                getContext(),
                InfoDialogConfig.builder()
                        .title(item.playlist().title())
                        .description(item.description())
                        .image(imageResId)
                        .build());
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setOnTooltipDismissed(Runnable onTooltipDismissed) {
        tooltip.setOnDismissListener(onTooltipDismissed);
    }

    public void setItemListener(SectionItemListener listener) {
        sectionsList.setItemListener(listener);
    }

    @Override
    public Connection<SectionListModel> connect(Consumer<SectionListEvent> eventConsumer) throws ConnectionLimitExceededException {
        // The position from the list is not sent; the event carries only the item's section id and
        // title.
        setItemListener((item, position) -> eventConsumer.accept(SectionListEvent.itemClicked(item.sectionId(), item.title())));
        setOnTooltipDismissed(() -> eventConsumer.accept(SectionListEvent.tooltip(TooltipEvent.dismissed())));
        errorView.setOnClickListener(v -> eventConsumer.accept(SectionListEvent.retryClicked()));

        return new Connection<SectionListModel>() {
            @Override
            public void accept(SectionListModel model) {
                updateState(model);
            }

            @Override
            public void dispose() {
                // Disposing clears the item listener, the tooltip listener and the error view's
                // retry listener.
                setItemListener(null);
                setOnTooltipDismissed(null);
                errorView.setOnClickListener(null);
            }
        };
    }

    private List<SectionListItem> buildItems(SectionListModel model) {
        List<Section> sections = model.sections();
        if (sections == null) {
            return ImmutableList.of();
        }

        ImmutableList.Builder<SectionListItem> items = ImmutableList.builder();
        for (Section section : sections) {
            // Each section adds a header row followed by one row per item, so adapter positions
            // count headers too. For example, sections with 2 items and 1 item give a header at 0,
            // items at 1 and 2, a header at 3 and an item at 4.
            items.add(SectionListItem.header(section.title(), section.id()));
            for (SectionItem item : section.items()) {
                // An item is selected when its playlist id is in selectedIds. It is active only
                // when that id equals activeId and the model is active.
                items.add(SectionListItem.item(
                        item.id(),
                        item.playlist().title(),
                        section.id(),
                        item.subtitle(),
                        model.selectedIds().contains(item.playlist().id()),
                        item.imageUri(),
                        item.color(),
                        item.playlist().id().equals(model.activeId()) && model.isActive()));
            }
        }
        return items.build();
    }
}
