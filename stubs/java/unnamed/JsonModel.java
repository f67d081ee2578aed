package unnamed;

/**
 * Stand-in for the maker's cosmos library (not in the tree; its callers import it under this
 * name): the marker of the models that the JSON parsers read and write. It has no members.
 */
public interface JsonModel {
}
