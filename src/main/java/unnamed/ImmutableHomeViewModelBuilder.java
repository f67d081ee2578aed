/*
 * Builder behind HomeViewModel.builder. Its boxed fields stay null until set, which is how build
 * tells a missing value from false or 0.
 */
package unnamed;

import java.util.List;

final class ImmutableHomeViewModelBuilder extends HomeViewModelBuilder
{
    private List<Station> stations;

    private Integer selectedIndex;

    private Boolean vibrationEnabled;

    private Boolean locked;

    @Override
    public HomeViewModelBuilder setStations(List<Station> stations)
    {
        // A null list fails at once with NullPointerException rather than later at build.
        if (stations == null) {
            throw new NullPointerException("Null stations");
        }
        this.stations = stations;
        return this;
    }

    @Override
    public HomeViewModelBuilder setSelectedIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
        return this;
    }

    @Override
    public HomeViewModelBuilder setVibrationEnabled(boolean vibrationEnabled)
    {
        this.vibrationEnabled = vibrationEnabled;
        return this;
    }

    @Override
    public HomeViewModelBuilder setLocked(boolean locked)
    {
        this.locked = locked;
        return this;
    }

    @Override
    public HomeViewModel build()
    {
        // Collects every unset name before failing. With only stations set, the message reads
        // "Missing required properties: selectedIndex vibrationEnabled locked".
        String missing = "";
        if (stations == null) {
            missing += " stations";
        }
        if (selectedIndex == null) {
            missing += " selectedIndex";
        }
        if (vibrationEnabled == null) {
            missing += " vibrationEnabled";
        }
        if (locked == null) {
            missing += " locked";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxing is safe here because each field was checked above. The builder keeps its
        // values, so build can be called again.
        return new ImmutableHomeViewModel(
                stations,
                selectedIndex,
                vibrationEnabled,
                locked
        );
    }
}
