/*
 * Fragment that shows the edit-stations list and wires it to the feature through an MviPresenter.
 * Model changes are flattened into header and station rows for the recycler view, and row clicks
 * go back as StationClicked events. The presenter is created in onViewCreated, runs between
 * onStart and onStop, and calls showLockedDialog when the feature reports a locked station.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;
import com.spotify.zerotap.app.features.loggedin.editstations.view.EditStationsRecyclerView;

import java.util.List;

public class EditStationsFragment extends Fragment {

    /**
     * At most one locked dialog is held; any earlier one is dismissed before a new one replaces
     * it.
     */
    private Dialog lockedDialog;

    /**
     * Null until onViewCreated, which must run before onStart calls start() on it.
     */
    private MviPresenter<EditStationsModel, List<ListItem>, EditStationsEvent, EditStationsAction> presenter;
    private EditStationsRecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_edit_stations, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        /* Standard setup */
        ToolbarBinder.bindToolbar((Toolbar) view.findViewById(R.id.toolbar), (NavigationListener) getActivity());
        // The presenter's render lambda reads this field, so it must be set before the presenter
        // is built below.
        recyclerView = view.findViewById(R.id.fragment_edit_stations_recycler_view);

        /* Setup presenter */
        presenter = new MviPresenter<>(
                EditStationsFeatureFactory.createFeature(getContext(), (sectionItem) -> showLockedDialog(sectionItem)),
                new EmptyObserver<>(),
                (model) -> buildSections(model),
                (list) -> recyclerView.getStationAdapter().setItems(list)
        );

        /* Forward station clicks to the presenter */
        recyclerView.setClickListener((item, position) -> presenter.accept(
                EditStationsEvent.stationClicked(item.getSectionName(), item.getName())));
    }

    /**
     * Called from the feature's locked-error handler, which runs on the main thread. The badge is
     * picked by exact match on the station URI. Example: "releaseradar" gives badge_release_radar,
     * while any URI other than the three listed gets badge_daily_mixes.
     */
    private void showLockedDialog(SectionItem item) {
        int iconRes;
        if (item.getStation().getUri().equals("discoverweekly")) {
            iconRes = R.drawable.badge_discover_weekly;
        } else if (item.getStation().getUri().equals("myfavorites")) {
            iconRes = R.drawable.badge_fav_songs;
        } else if (item.getStation().getUri().equals("releaseradar")) {
            iconRes = R.drawable.badge_release_radar;
        } else {
            iconRes = R.drawable.badge_daily_mixes;
        }

        // Dismissing first keeps a second locked click from stacking dialogs.
        if (lockedDialog != null) {
            lockedDialog.dismiss();
        }
        lockedDialog = DialogFactory.createDialog(
                getContext(),
                DialogModel.builder()
                        .setTitle(item.getStation().getName())
                        .setBody(item.getLockedDescription())
                        .setImageRes(iconRes)
                        .build()
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts only after the superclass call, and onStop() stops it before its own
        // superclass call, so the presenter's run nests inside that pair.
        presenter.start();
    }


    @Override
    public void onStop() {
        // The presenter stops first, so no effect handler can open a dialog after the dismissal
        // below.
        presenter.stop();

        // The field keeps the dismissed dialog; the next showLockedDialog dismisses it again
        // before replacing it.
        if (lockedDialog != null) {
            lockedDialog.dismiss();
        }

        super.onStop();
    }

    /**
     * Flattens sections into one list: a header row per section, followed by its station rows.
     * Example: A with x, y and B with z gives [A, x, y, B, z]. Null sections, as in the initial
     * model, give an empty list. Each station row carries its section name so a click can name
     * both section and station in StationClickedEvent.
     */
    private List<ListItem> buildSections(EditStationsModel model) {
        List<Section> sections = model.getSections();
        if (sections == null) {
            return ImmutableList.of();
        }

        ImmutableList.Builder<ListItem> list = new ImmutableList.Builder<>();
        for (Section section : sections) {
            list.add(ListItem.createSection(section.getName()));
            for (SectionItem station : section.getItems()) {
                list.add(ListItem.createStation(station.getStation().getName(), section.getName(), station.getDescription(),
                        station.isSelected(), station.isLocked(), station.isNew()));
            }
        }
        return list.build();
    }

}
