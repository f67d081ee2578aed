package unnamed;

/**
 * Written from its one caller (logging/model/ZeroTapModifyStation): the filter of a modified
 * station. The caller only stores and returns it, so it has no members.
 */
public interface StationFilter {
}
