/*
 * Pure reducer for edit stations: it turns the current model and one event into a new model and
 * the actions to run. Loaded sections replace the model's data, connectivity changes update the
 * flag and trigger a reload on connect, and a station click toggles that station's selection. It
 * then rebuilds the list of selected stations the player should get, or reports a locked item
 * instead.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

class EditStationsReducer {

    /**
     * SectionsLoaded replaces sections and playing station and clears error. A request error only
     * sets error and keeps the data already shown.
     */
    static Effects<EditStationsModel, EditStationsAction> reduce(EditStationsModel modelIn, EditStationsEvent event) {
        return event.match(
                (internetStateChanged) -> onInternetStateChanged(modelIn, internetStateChanged),
                (sectionsLoaded) -> Effects.next(modelIn.toBuilder()
                        .setSections(sectionsLoaded.getSections())
                        .setPlayingStation(sectionsLoaded.getPlayingStation())
                        .setError(false)
                        .build()),
                (requestError) -> Effects.next(modelIn.withError(true)),
                (stationClicked) -> onStationClicked(modelIn, stationClicked)
        );
    }

    /**
     * Runs once when the feature starts. While offline no load is issued; the first
     * InternetStateChanged(true) event issues it instead.
     */
    static Effects<EditStationsModel, EditStationsAction> loadIfConnected(EditStationsModel model) {
        return model.isConnected()
                ? Effects.next(model).withActions(EditStationsAction.loadSections())
                : Effects.next(model);
    }

    private static Effects<EditStationsModel, EditStationsAction> onInternetStateChanged(EditStationsModel modelIn,
            InternetStateChangedEvent event) {
        // Disconnecting yields an empty action set and keeps the sections already loaded. Each
        // reconnect triggers a fresh load.
        Set<EditStationsAction> actions = new HashSet<>();

        if (event.isConnected()) {
            actions.add(EditStationsAction.loadSections());
        }

        return Effects.next(modelIn.withConnected(event.isConnected())).withActionSet(actions);
    }

    private static Effects<EditStationsModel, EditStationsAction> onStationClicked(EditStationsModel modelIn,
            StationClickedEvent event) {
        List<Section> sections = modelIn.getSections();
        if (sections == null) {
            // fail throws IllegalStateException, so a click before any data has loaded crashes the
            // reducer.
            fail("Station clicked but there's no data!");
        }

        ImmutableList.Builder<Section> anotherSectionBuilder = ImmutableList.builder();

        // Index in radioStations of the first selected station at or after the playing station; -1
        // while none has been found yet.
        int currentIndex = -1;
        // Set once the playing station's item is reached, in section and item order, and never
        // cleared.
        boolean playingFound = false;
        SectionItem modifiedSectionItem = null;
        List<RadioStation> radioStations = new LinkedList<>();
        for (Section section : sections) {
            // Process section keeping track of playing index
            ImmutableList.Builder<SectionItem> sectionItemBuilder = ImmutableList.builder();
            for (SectionItem oldSectionItem : section.getItems()) {

                SectionItem sectionItem = oldSectionItem;
                // Matches on both section name and station name, so a station listed in two
                // sections toggles only in the clicked one. If several items match,
                // modifiedSectionItem ends as the last one.
                if (section.getName().equals(event.getSectionName())
                        && sectionItem.getStation().getName().equals(event.getStationName())) {

                    // modifiedSectionItem keeps the pre-toggle item, so its locked flag and
                    // selection reflect the state before the click.
                    sectionItem = sectionItem.withSelected(!sectionItem.isSelected());
                    modifiedSectionItem = oldSectionItem;
                }

                sectionItemBuilder.add(sectionItem);
                // Set before the selection check below, so a selected playing station picks its
                // own index.
                if (sectionItem.getStation().equals(modelIn.getPlayingStation())) {
                    playingFound = true;
                }

                // Build the new selected radio stations list from the section items
                if (sectionItem.isSelected()) {
                    // Example: A selected, B playing but not selected, C and D selected. A is
                    // added with currentIndex still -1; at B playingFound becomes true; C sets
                    // currentIndex to 1; D leaves it. Result: [A, C, D] with index 1, which is C.
                    currentIndex = playingFound && currentIndex == -1 ? radioStations.size() : currentIndex;
                    radioStations.add(sectionItem.getStation());
                }
            }

            // Rebuild the section with its updated items
            anotherSectionBuilder.add(section.withItems(sectionItemBuilder.build()));
        }


        /* Handle selected modifications */
        if (modifiedSectionItem == null) {
            // Reached when no item matched the clicked section and station name.
            fail("Section item %s in section %s clicked but not in model",
                    event.getStationName(), event.getSectionName());
        }

        /*
            Figure out what to play.

            - A locked item only shows an error.
            - Otherwise play the selected stations, starting at the first selected one
              from the playing station onwards, or at the first one.
         */
        Effects<EditStationsModel, EditStationsAction> effects;
        // The rebuilt sections are not used, so a locked item's selection is not toggled in the
        // model.
        if (modifiedSectionItem.isLocked()) {
            effects = Effects.dispatch(EditStationsAction.showLockedError(modifiedSectionItem));
        } else {
            RadioStation stationToPlay;
            // Immutable snapshot shared by the new model's playing station and the SetStations
            // action.
            List<RadioStation> stations = ImmutableList.copyOf(radioStations);
            if (stations.isEmpty()) {
                // The rebuilt sections are not passed on here either, so deselecting the only
                // selected station leaves the model as it was and sends no action.
                effects = Effects.noChange();
            } else {
                // -1 means no selected station came at or after the playing one, so playback
                // starts from the first selected station.
                int stationIndex = currentIndex == -1 ? 0 : currentIndex;
                stationToPlay = stations.get(stationIndex);
                // The new model gets the toggled sections and the chosen station. The action
                // carries the whole selected list with the start index, which lies in 0..size-1.
                effects = Effects.next(modelIn.toBuilder()
                        .setSections(anotherSectionBuilder.build())
                        .setPlayingStation(stationToPlay)
                        .build())
                        .withActions(EditStationsAction.setStations(stations, stationIndex));
            }
        }

        return effects;
    }

    /**
     * Always throws; message is a String.format pattern filled from args.
     */
    private static void fail(String message, Object... args) {
        throw new IllegalStateException(String.format(message, args));
    }

}
