/*
 * Data the loaded home screen shows: stations, the selected index and the vibration and locked
 * flags, built through its builder.
 */
package unnamed;

import java.util.List;

public abstract class HomeViewModel
{
    public static HomeViewModelBuilder builder()
    {
        return new ImmutableHomeViewModelBuilder();
    }

    public abstract List<Station> getStations();

    public abstract int getSelectedIndex();

    public abstract boolean isVibrationEnabled();

    public abstract boolean isLocked();
}
