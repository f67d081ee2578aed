package unnamed;

import androidx.room.Dao;

/**
 * The stations DAO of another version's Room database ({@code StationsRoomDatabase}). Its queries
 * are nowhere in the tree and no caller uses a member.
 */
@Dao
public interface StationDao {
}
