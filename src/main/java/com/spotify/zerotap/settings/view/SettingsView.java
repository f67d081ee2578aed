/*
 * Inflates a layout holding a RecyclerView and fills it once with settings rows built from a
 * SettingsModel. bindState installs the adapter only if none is set and the cache, premium and
 * bitrate Optionals are all present. Once the adapter is set, later calls change nothing. Each
 * row's click, toggle or selection goes to a private handler that forwards to the current
 * listener. That listener falls back to a shared no-op, so handlers never run against null.
 */
package com.spotify.zerotap.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.spotify.cosmos.prefs.models.BitrateSetting;

import java.util.List;

import unnamed.ActionCardItem;
import unnamed.ChoiceItem;
import unnamed.DetailItem;
import unnamed.DividerItem;
import unnamed.FooterItem;
import unnamed.IconItem;
import unnamed.Icons;
import unnamed.NoOpSettingsListener;
import unnamed.ResourceDrawables;
import unnamed.SettingsAdapter;
import unnamed.SettingsArrays;
import unnamed.SettingsIds;
import unnamed.SettingsItem;
import unnamed.SettingsLayouts;
import unnamed.SettingsListener;
import unnamed.SettingsModel;
import unnamed.SettingsStrings;
import unnamed.SharedDrawables;
import unnamed.SpacerItem;
import unnamed.SwitchItem;
import unnamed.TextItem;
import unnamed.UiUtils;

public class SettingsView extends LinearLayout {

    public static final SettingsListener EMPTY_LISTENER = new NoOpSettingsListener();

    /**
     * Never null: it starts as EMPTY_LISTENER and setListener maps null back to it.
     */
    public SettingsListener listener = EMPTY_LISTENER;
    public RecyclerView recyclerView;

    // Constructors
    public SettingsView(Context context) {
        this(context, null);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SettingsView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs in every constructor, so recyclerView is assigned before bindState can read it.
        inflateLayout();
    }

    private void onRestrictFilesToWiToggled() {
        listener.onRestrictFilesToWiToggled();
    }

    private void onStationSavedToggled() {
        listener.onStationSavedToggled();
    }

    private void onOfflineToggled() {
        listener.onOfflineToggled();
    }

    private void onCacheToggled() {
        listener.onCacheToggled();
    }

    private void onBitrateSelected(int bitrateIndex) {
        // Converts the index reported by the choice row back into a BitrateSetting. This mirrors
        // buildItems, which marks the selection with the setting's native code.
        listener.onBitrateSelected(BitrateSetting.fromBitrateEnumeration(bitrateIndex));
    }

    private void onSignOutClicked() {
        listener.onSignOutClicked();
    }

    private void onPrimaryAction() {
        listener.onPrimaryAction();
    }

    private void onSecondaryAction() {
        listener.onSecondaryAction();
    }

    private void onTertiaryAction() {
        listener.onTertiaryAction();
    }

    private void onQuaternaryAction() {
        listener.onQuaternaryAction();
    }

    private void onQuinaryAction() {
        listener.onQuinaryAction();
    }

    private void onSenaryAction() {
        listener.onSenaryAction();
    }

    private void onSeptenaryAction() {
        listener.onSeptenaryAction();
    }

    private void onOctonaryAction() {
        listener.onOctonaryAction();
    }

    private void onNonaryAction() {
        listener.onNonaryAction();
    }

    private void onDenaryAction() {
        listener.onDenaryAction();
    }

    private void onUndenaryAction() {
        listener.onUndenaryAction();
    }

    private void onDuodenaryAction() {
        listener.onDuodenaryAction();
    }

    /**
     * Builds the rows at most once: after an adapter is installed, every further call skips the
     * block whatever the state holds.
     */
    public void bindState(SettingsModel state) {
        Optional<Boolean> isExplicitFilteringEnabledOptional = state.isGoodPremium();
        Optional<Boolean> isOfflineOptional = state.isCacheEnabled();
        Optional<BitrateSetting> bitrateSettingsOptional = state.bitrateSetting();

        // If any of the three Optionals is absent, no adapter is set and a later call with
        // complete state builds it.
        if (recyclerView.getAdapter() == null && isOfflineOptional.isPresent()
                && isExplicitFilteringEnabledOptional.isPresent()
                && bitrateSettingsOptional.isPresent()) {
            // The cache switch gets state.isCacheEnabled() (held in isOfflineOptional) and the
            // premium flag gets state.isGoodPremium(). The offline switch reads state.isOffline()
            // directly.
            SettingsAdapter adapter = new SettingsAdapter(buildItems(state.isRestrictFilesToWi(), state.isStationSaved(),
                    state.isOffline(),
                    isOfflineOptional.get().booleanValue(), isExplicitFilteringEnabledOptional.get().booleanValue(),
                    state.isNewConfigurationSheet(), state.userEmail(), state.isExportLoverPlayEnabled(),
                    bitrateSettingsOptional.get(),
                    state.isRestrictedLicensor(), state.licensorName(), state.isMoreSettingsClickable()));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Returns an immutable list in fixed display order. For example, with isMoreSettingsClickable
     * true and the restricted-licensor and new-configuration flags false, it holds 17 rows. With
     * isMoreSettingsClickable false and both flags true, it holds 23: the action card, sign-out,
     * tertiary and quaternary rows add four, and the licensor and cache rows add one each.
     */
    public final List<SettingsItem> buildItems(boolean isRestrictFilesToWi, boolean isStationSaved,
            boolean isOffline, boolean isCacheEnabled, boolean isGoodPremium,
            boolean isNewConfigurationSheet, String userEmail,
            boolean isExportLoverPlayEnabled, BitrateSetting bitrateSetting, boolean isRestrictedLicensor,
            String licensorName, boolean isMoreSettingsClickable) {

        final ImmutableList.Builder<SettingsItem> items = ImmutableList.builder();

        // When more settings are not clickable, the action card heads the list. The same flag
        // later decides whether the sign-out, tertiary and quaternary rows appear.
        if (!isMoreSettingsClickable) {
            items.add(ActionCardItem.create(SettingsStrings.primaryActionTitle, SettingsStrings.primaryActionBody,
                    SettingsStrings.primaryActionButton, this::onPrimaryAction));
        }

        items.add(IconItem.builder()
                .title(getContext().getString(SettingsStrings.secondaryActionTitle))
                .icon(Icons.secondaryActionIcon)
                .emphasized(Boolean.TRUE)
                .onClick(this::onSecondaryAction)
                .build());

        // Each switch is built with its current checked value and a handler that only reports the
        // toggle. The new value is expected to come back through the model.
        items.add(SwitchItem.create(SettingsStrings.exportLoverPlayTitle, SettingsStrings.exportLoverPlayDescription,
                isExportLoverPlayEnabled, this::onUndenaryAction));

        items.add(new DividerItem());

        // The licensor detail row appears only for restricted licensors, between the divider and
        // the first switch.
        if (isRestrictedLicensor) {
            items.add(DetailItem.builder()
                    .title(getContext().getString(SettingsStrings.restrictedLicensorTitle))
                    .subtitle(getContext().getString(SettingsStrings.restrictedLicensorSubtitle))
                    .onClick(this::onDuodenaryAction)
                    .build());
        }

        items.add(SwitchItem.create(SettingsStrings.restrictFilesToWiTitle, SettingsStrings.restrictFilesToWiDescription,
                isRestrictFilesToWi, this::onRestrictFilesToWiToggled));
        items.add(SwitchItem.create(SettingsStrings.stationSavedTitle, SettingsStrings.stationSavedDescription,
                isStationSaved, this::onStationSavedToggled));
        items.add(SwitchItem.create(SettingsStrings.offlineTitle, SettingsStrings.offlineDescription,
                isOffline, this::onOfflineToggled));

        // The cache switch exists only in the new configuration sheet, placed just after the
        // offline switch.
        if (isNewConfigurationSheet) {
            items.add(SwitchItem.create(SettingsStrings.cacheTitle, SettingsStrings.cacheDescription, isCacheEnabled,
                    this::onCacheToggled));
        }

        // The premium flag picks which options array is shown. The selected entry is the bitrate's
        // native code, and a new choice returns as an index to onBitrateSelected.
        items.add(ChoiceItem.builder().title(SettingsStrings.bitrateTitle).description(SettingsStrings.bitrateDescription)
                .options(isGoodPremium ? SettingsArrays.goodPremiumBitrateOptions : SettingsArrays.bitrateOptions)
                .selected(bitrateSetting.getNativeCode())
                .onSelected(this::onBitrateSelected)
                .build());

        if (!isMoreSettingsClickable) {
            items.add(TextItem.builder()
                    .title(getContext().getString(SettingsStrings.signOut))
                    .onClick(this::onSignOutClicked)
                    .build());
            // The same premium flag also swaps the tertiary row's title string.
            items.add(IconItem.builder().title(getContext().getString(isGoodPremium
                            ? SettingsStrings.tertiaryActionGoodPremium : SettingsStrings.tertiaryAction))
                    .icon(Icons.tertiaryActionIcon)
                    .onClick(this::onTertiaryAction)
                    .build());
            items.add(IconItem.builder().title(getContext().getString(SettingsStrings.quaternaryAction))
                    .icon(Icons.quaternaryActionIcon)
                    .onClick(this::onQuaternaryAction)
                    .build());
        }

        // A 24 dp gap converted to pixels for the current density. The same spacer separates the
        // later groups and precedes the footer.
        items.add(SpacerItem.create(UiUtils.dpToPx(getResources(), 24)));

        items.add(TextItem.builder()
                .title(getContext().getString(SettingsStrings.quinaryAction))
                .onClick(this::onQuinaryAction)
                .build());

        items.add(TextItem.builder()
                .title(getContext().getString(SettingsStrings.senaryAction))
                .onClick(this::onSenaryAction)
                .build());

        items.add(TextItem.builder()
                .title(getContext().getString(SettingsStrings.septenaryAction))
                .onClick(this::onSeptenaryAction)
                .build());

        items.add(TextItem.builder()
                .title(getContext().getString(SettingsStrings.octonaryAction))
                .onClick(this::onOctonaryAction)
                .build());

        items.add(DetailItem.builder()
                .title(getContext().getString(SettingsStrings.nonaryActionTitle))
                .subtitle(getContext().getString(SettingsStrings.nonaryActionSubtitle))
                .onClick(this::onNonaryAction)
                .build());

        items.add(SpacerItem.create(UiUtils.dpToPx(getResources(), 24)));

        items.add(DetailItem.builder()
                .title(getContext().getString(SettingsStrings.denaryAction))
                .icon(ResourceDrawables.getDrawable(getResources(), SharedDrawables.denaryActionIcon, null))
                .onClick(this::onDenaryAction)
                .build());

        items.add(SpacerItem.create(UiUtils.dpToPx(getResources(), 24)));

        // licensorName is passed as the format argument of the footer string resource.
        items.add(FooterItem.create(getResources().getString(SettingsStrings.licensorFooter, licensorName)));

        return items.build();
    }

    /**
     * Sets vertical orientation, inflates the layout into this view as root, then looks up the
     * RecyclerView that bindState needs.
     */
    public final void inflateLayout() {
        setOrientation(VERTICAL);
        inflate(getContext(), SettingsLayouts.settingsView, this);

        recyclerView = findViewById(SettingsIds.recyclerView);
    }

    // Public APIs

    public void setListener(SettingsListener listener) {
        // Null is replaced with the no-op listener, so row callbacks never need a null check.
        this.listener = (listener == null) ? EMPTY_LISTENER : listener;
    }

}
