/*
 * Builder contract for EditStationsModel. Each setter returns the builder for chaining, and
 * build() validates and creates the model.
 */
package unnamed;

import java.util.List;

public abstract class EditStationsModelBuilderBase {
    public abstract EditStationsModelBuilderBase setConnected(boolean value);
    public abstract EditStationsModelBuilderBase setSections(List<Section> value);
    public abstract EditStationsModelBuilderBase setPlayingStation(RadioStation value);
    public abstract EditStationsModelBuilderBase setError(boolean value);
    public abstract EditStationsModel build();
}
