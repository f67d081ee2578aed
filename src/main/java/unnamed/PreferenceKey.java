package unnamed;

/**
 * Names one value in a Preferences store: S marks the store it belongs to, V the value's type.
 */
public final class PreferenceKey<S, V> {
    private final String name;

    private PreferenceKey(String name) {
        this.name = name;
    }

    public static <S, V> PreferenceKey<S, V> of(String name) {
        return new PreferenceKey<>(name);
    }

    public String getName() {
        return name;
    }
}
