/*
 * Immutable HomeViewModel whose equality and hash cover all four fields. LoadedState comparisons,
 * and with them the skipping of repeated home states, rest on this. equals accepts any
 * HomeViewModel and compares it through its getters.
 */
package unnamed;

import java.util.List;

final class ImmutableHomeViewModel extends HomeViewModel
{
    private final List<Station> stations;

    private final int selectedIndex;

    private final boolean vibrationEnabled;

    private final boolean locked;

    ImmutableHomeViewModel(
            List<Station> stations,
            int selectedIndex,
            boolean vibrationEnabled,
            boolean locked)
    {
        // stations is never null when built by ImmutableHomeViewModelBuilder, so equals and
        // hashCode dereference it without a check.
        this.stations = stations;
        this.selectedIndex = selectedIndex;
        this.vibrationEnabled = vibrationEnabled;
        this.locked = locked;
    }

    @Override
    public List<Station> getStations()
    {
        return stations;
    }

    @Override
    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    @Override
    public boolean isVibrationEnabled()
    {
        return vibrationEnabled;
    }

    @Override
    public boolean isLocked()
    {
        return locked;
    }

    @Override
    public String toString()
    {
        return "HomeViewModel{"
               + "stations=" + stations + ", "
               + "selectedIndex=" + selectedIndex + ", "
               + "vibrationEnabled=" + vibrationEnabled + ", "
               + "locked=" + locked
               + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (o instanceof HomeViewModel) {
            HomeViewModel that = (HomeViewModel) o;
            // The list comparison is element by element, so a lazily transformed list is converted
            // again on each comparison.
            return (this.stations.equals(that.getStations()))
                   && (this.selectedIndex == that.getSelectedIndex())
                   && (this.vibrationEnabled == that.isVibrationEnabled())
                   && (this.locked == that.isLocked());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in by multiplying by 1000003 and then XORing. Booleans use 1231 and
        // 1237, the values of Boolean.hashCode. For example, a selectedIndex of 0 leaves h
        // unchanged at its XOR step.
        int h = 1;
        h *= 1000003;
        h ^= stations.hashCode();
        h *= 1000003;
        h ^= selectedIndex;
        h *= 1000003;
        h ^= vibrationEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= locked ? 1231 : 1237;
        return h;
    }
}
