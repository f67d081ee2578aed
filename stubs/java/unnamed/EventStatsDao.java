package unnamed;

import androidx.room.Dao;

/**
 * Stand-in for the maker's event-sender library (not in the tree; its caller imports it under this
 * name): the Room data-access object for the sending statistics in EventSenderDatabase. Its caller only
 * hands it out, so it declares no queries here.
 */
@Dao
public interface EventStatsDao {
}
