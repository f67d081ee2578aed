package unnamed;

/**
 * One case of a closed union's map: turns the matched value into a result. Some unions call it
 * as map, the rest as apply.
 */
public interface Mapper<T, R> {
    R apply(T value);

    default R map(T value) {
        return apply(value);
    }
}
