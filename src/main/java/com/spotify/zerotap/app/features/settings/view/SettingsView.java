/*
 * A vertical settings screen that inflates view_settings into itself and shows the settings in the
 * list it contains. The first SettingsState passed to accept builds the whole item list once, with
 * the toggles preset from that state. Later states are ignored because an adapter already exists.
 * Each item's click lambda reads the itemProvider field at click time, so a provider set after the
 * list is built still receives the clicks.
 */
package com.spotify.zerotap.app.features.settings.view;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.R;

import java.util.List;

import unnamed.AppInfo;
import unnamed.Bindings;
import unnamed.DefaultItemProvider;
import unnamed.FeedbackItem;
import unnamed.ItemProvider;
import unnamed.Link;
import unnamed.ListItem2;
import unnamed.SettingsAdapter;
import unnamed.SettingsState;
import unnamed.SettingsState2;
import unnamed.Space;
import unnamed.Toggle;
import unnamed.Version;

public class SettingsView extends LinearLayout implements SettingsState2 {

    private RecyclerView recyclerView;
    /**
     * Starts as a DefaultItemProvider, and setItemProvider swaps null back to one, so the click
     * lambdas never see a null provider.
     */
    private ItemProvider itemProvider = new DefaultItemProvider();

    public SettingsView(Context context) {
        this(context, null);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        // A defStyleAttr of -1 is passed to the three-argument constructor.
        this(context, attrs, -1);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's children here, which is what lets
        // findViewById find the list right after.
        inflate(getContext(), R.layout.view_settings, this);
        recyclerView = (RecyclerView) findViewById(R.id.list);
    }

    /**
     * Builds a fixed order: feedback card, notification and vibration toggles, a secondary link, a
     * spacer, three links, a spacer, the tinted log-out link, a spacer, and the version label. The
     * builder is raw, but build returns an immutable list.
     */
    private List<ListItem2> buildItems(boolean isNotificationsEnabled, boolean isVibrationEnabled) {

        ImmutableList.Builder items = ImmutableList.builder();

        items.add(FeedbackItem.create(R.string.settings_feedback_title,
                R.string.settings_feedback_subtitle, R.string.settings_feedback_button,
                () -> itemProvider.onFeedbackClicked()));

        items.add(Toggle.create(R.string.settings_notifications_title,
                R.string.settings_notifications_subtitle,
                isNotificationsEnabled, () -> itemProvider.onNotificationsToggled()));
        items.add(Toggle.create(R.string.settings_vibration_title, R.string.settings_vibration_subtitle,
                isVibrationEnabled, () -> itemProvider.onVibrationToggled()));

        items.add(Link.createSecondaryLink(R.string.settings_try_music_app,
                () ->itemProvider.onTryMusicAppClicked()));

        // Each spacer is 24 dp, converted to pixels with this view's resources.
        items.add(Space.create(Bindings.dpToPx(getResources(), 24)));

        items.add(Link.createLink(R.string.settings_third_party_software,
                () ->itemProvider.onThirdPartySoftwareClicked()));

        items.add(Link.createLink(R.string.settings_terms,
                () ->itemProvider.onEndUserAgreementClicked()));

        items.add(Link.createLink(R.string.settings_privacy_policy,
                () ->itemProvider.onPrivacyPolicyClicked()));

        items.add(Space.create(Bindings.dpToPx(getResources(), 24)));

        // The log-out color is resolved without a theme, since null is passed as the theme.
        items.add(Link.createLinkWithColor(R.string.settings_log_out,
                ResourcesCompat.getColor(getResources(), R.color.settings_log_out, null),
                () ->itemProvider.onLogOutClicked()));

        items.add(Space.create(Bindings.dpToPx(getResources(), 24)));

        // Formats the settings_version string with the version name reported by AppInfo.
        items.add(Version.create(getResources().getString(R.string.settings_version,
                AppInfo.versionName(getContext()))));

        return items.build();
    }

    public void setItemProvider(ItemProvider itemProvider) {
        this.itemProvider = itemProvider == null ?
                new DefaultItemProvider() : itemProvider;
    }

    @Override
    public void accept(SettingsState settings) {
        // Only the first call builds the adapter. The toggles keep the initial values from that
        // first state.
        if (recyclerView.getAdapter() == null) {
            SettingsAdapter adapter = new SettingsAdapter(buildItems(
                    settings.isNotificationsEnabled(),
                    settings.isVibrationEnabled()));
            recyclerView.setAdapter(adapter);

        }

    }
}
