package unnamed;

/**
 * Written from its one caller (logging/model/ZeroTapModifyStation): a seed of a station's seed set.
 * The caller only holds seeds in a list, so it has no members.
 */
public interface Seed {
}
