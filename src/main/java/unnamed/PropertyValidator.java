package unnamed;

/**
 * Checks the value of a remote-config property model. Written from its one caller
 * (remoteconfig.property.model.PropertyModel); nothing in the tree implements it.
 */
public interface PropertyValidator {
    boolean isValid(Object value);
}
