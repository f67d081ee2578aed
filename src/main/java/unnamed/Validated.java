package unnamed;

/**
 * A validatable step of a form that can also say it is invalid.
 */
public interface Validated extends Validatable {
    boolean isInvalid();
}
