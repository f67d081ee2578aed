/*
 * Fluent builder for HomeViewModel where each setter returns the builder. The factory returns
 * ImmutableHomeViewModelBuilder, whose build needs all four values set.
 */
package unnamed;

import java.util.List;

public abstract class HomeViewModelBuilder
{
    public abstract HomeViewModel build();

    public abstract HomeViewModelBuilder setSelectedIndex(int index);

    public abstract HomeViewModelBuilder setStations(List<Station> stations);

    public abstract HomeViewModelBuilder setVibrationEnabled(boolean enabled);

    public abstract HomeViewModelBuilder setLocked(boolean isLocked);
}
