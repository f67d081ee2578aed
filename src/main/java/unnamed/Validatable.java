package unnamed;

/**
 * Something that can say whether its input is valid.
 */
public interface Validatable {
    boolean isValid();
}
