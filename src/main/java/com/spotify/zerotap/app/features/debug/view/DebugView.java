/*
 * Vertical debug screen that lists grouped debug options in a RecyclerView and forwards the user's
 * actions to a DebugViewListener. The constructors inflate the layout and create the adapter once.
 * setDebugOptions then rebuilds the whole option list from the values passed in and hands it to
 * the adapter. Each callback reads the listener when it fires, so options shown before
 * setListener, or after it is set to null, simply do nothing.
 */
package com.spotify.zerotap.app.features.debug.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.debug.store.ArtistStationsMode;

import unnamed.DebugOption;
import unnamed.DebugOptionsAdapter;
import unnamed.DebugViewListener;

public class DebugView extends LinearLayout {

	private RecyclerView recyclerView;
	private DebugOptionsAdapter adapter;
	private DebugViewListener listener;

	public DebugView(Context context) {
		this(context, null);
	}

	public DebugView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public DebugView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Runs from every constructor, so recyclerView and adapter exist before setDebugOptions can be
	 * called. The inflated layout must contain debug_recycler.
	 */
	private void init() {
		setOrientation(VERTICAL);
		inflate(getContext(), R.layout.view_debug, this);
		recyclerView = findViewById(R.id.debug_recycler);
		adapter = new DebugOptionsAdapter();
		recyclerView.setAdapter(adapter);
	}

	public void setListener(DebugViewListener listener) {
		this.listener = listener;
	}

	/**
	 * Call again whenever a value changes to refresh what is shown. The toggles' starting states
	 * come from these arguments, not from the listener.
	 */
	public void setDebugOptions(final boolean useBrazilStations,
	                            final boolean forceOnboarding,
	                            final boolean forceDiscoverWeekly,
	                            final boolean forceReleaseRadar,
	                            final ArtistStationsMode artistStationsMode) {
		// The order of the add calls is the display order: each header comes before the options of
		// its own section.
		final ImmutableList.Builder debugOption = ImmutableList.builder();
		debugOption.add(DebugOption.header("Onboarding"));
		debugOption.add(DebugOption.action("Reset tooltip onboarding", () -> {
			if (listener != null) {
				listener.onResetTooltipOnboarding();
			}
		}));
		debugOption.add(DebugOption.toggle("Force onboarding", forceOnboarding, (v) -> {
			if (listener != null) {
				listener.onForceOnboardingChanged(v);
			}
		}));
		debugOption.add(DebugOption.header("User testing"));
		debugOption.add(DebugOption.toggle("Use brazil stations", useBrazilStations, (v) -> {
			if (listener != null) {
				listener.onUseBrazilStationsChanged(v);
			}
		}));
		debugOption.add(DebugOption.header("Notifications"));
		debugOption.add(DebugOption.action("RESET NOTIFICATIONS", () -> {
			if (listener != null) {
				listener.onResetNotifications();
			}
		}));
		debugOption.add(DebugOption.toggle("Force Discover Weekly new", forceDiscoverWeekly, (v) -> {
			if (listener != null) {
				listener.onForceDiscoverWeeklyNewChanged(v);
			}
		}));
		debugOption.add(DebugOption.toggle("Force Release Radar new", forceReleaseRadar, (v) -> {
			if (listener != null) {
				listener.onForceReleaseRadarNewChanged(v);
			}
		}));
		debugOption.add(DebugOption.header("Utilities"));
		debugOption.add(DebugOption.action("Restart app", () -> {
			if (listener != null) {
				listener.onRestartApp();
			}
		}));
		debugOption.add(DebugOption.action("Refresh radio state", () -> {
			if (listener != null) {
				listener.onRefreshRadioState();
			}
		}));
		debugOption.add(DebugOption.header("New Features"));
		debugOption.add(DebugOption.action("Browse sections", () -> {
			if (listener != null) {
				listener.onBrowseSections();
			}
		}));
		debugOption.add(DebugOption.action("Open create artist station", () -> {
			if (listener != null) {
				listener.onOpenCreateArtistStation();
			}
		}));
		// The choice labels are the enum constant names in declaration order: NOT_OVERRIDDEN,
		// FORCE_ENABLED, FORCE_DISABLED.
		ImmutableList<String> artistStationsModeList = FluentIterable.from(ArtistStationsMode.ALL_MODES)
			.transform(Enum::name)
			.toList();
		// The chosen label maps back through valueOf, which works because the labels are exactly
		// the constant names. artistStationsMode must be non-null, or name() throws.
		debugOption.add(DebugOption.choice("Artist stations mode", artistStationsMode.name(), artistStationsModeList, (modeName) -> {
			if (listener != null) {
				listener.onArtistStationsModeChanged(ArtistStationsMode.valueOf(modeName));
			}
		}));
		// Replaces the adapter's options with the newly built list.
		adapter.setOptions(debugOption.build());
	}

}
