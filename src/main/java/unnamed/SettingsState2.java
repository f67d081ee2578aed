/*
 * Marker interface that ties a model holder to the SettingsState type.
 */
package unnamed;

public interface SettingsState2 extends ModelHolder<SettingsState> {
}
