/*
 * Concrete Room database for the stations table. f builds the open helper: its delegate creates
 * and drops the table, writes the identity hash row, forwards lifecycle events to each entry of h
 * when that list exists, and checks that the live table matches the expected columns; the helper
 * is then handed to the configured factory under the configured name. e registers stations for
 * change tracking, and stationDao lazily creates one DAO shared by all callers.
 */
package com.spotify.zerotap.database.room;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.ChangeTracker;
import unnamed.DatabaseConfig;
import unnamed.MigrationUtils;
import unnamed.SchemaOpenHelper;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.StationDao;
import unnamed.StationDaoImpl;
import unnamed.TableSchema;

public final class StationsRoomDatabase_Impl extends StationsRoomDatabase {
  /**
   * volatile so a DAO published inside the synchronized block is seen fully built by threads that
   * read it without locking.
   */
  public volatile StationDao _stationDao;

  @Override
  public SqlOpenHelper f(final DatabaseConfig configuration) {
    final SchemaOpenHelper _openHelper = new SchemaOpenHelper(configuration, new SchemaOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(final SqlDatabase _db) {
        // Column list, nullability and primary key here must match the map in onValidateSchema, or
        // validation of a freshly created table would fail.
        _db.execSql("CREATE TABLE IF NOT EXISTS `stations` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `previewUrl` TEXT, `new` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `sectionName` TEXT, `sectionId` TEXT, `lockedDescription` TEXT, `uris` TEXT, `genreUri` TEXT, `artistIds` TEXT, `imageUris` TEXT, PRIMARY KEY(`id`))");
        _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at one row for key 42 however often tables are
        // created.
        _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8d372d525cbadf5dc10e3c4dc8ea89e')");
      }

      @Override
      public void dropAllTables(final SqlDatabase _db) {
        // Only stations is dropped; room_master_table is left in place.
        _db.execSql("DROP TABLE IF EXISTS `stations`");
        if (StationsRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = StationsRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            StationsRoomDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(final SqlDatabase _db) {
        if (StationsRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = StationsRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            StationsRoomDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(final SqlDatabase _db) {
        StationsRoomDatabase_Impl.this.a = _db;
        StationsRoomDatabase_Impl.this.o(_db);
        if (StationsRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = StationsRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            StationsRoomDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SqlDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SqlDatabase _db) {
        MigrationUtils.prepare(_db);
      }

      @Override
      public SchemaOpenHelper.ValidationResult onValidateSchema(final SqlDatabase _db) {
        // Capacity 13 matches the thirteen columns put below.
        final HashMap<String, TableSchema.Column> _columnsStations = new HashMap<String, TableSchema.Column>(13);
        _columnsStations.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
        _columnsStations.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
        _columnsStations.put("description", new TableSchema.Column("description", "TEXT", false, 0, null, 1));
        _columnsStations.put("previewUrl", new TableSchema.Column("previewUrl", "TEXT", false, 0, null, 1));
        _columnsStations.put("new", new TableSchema.Column("new", "INTEGER", true, 0, null, 1));
        _columnsStations.put("locked", new TableSchema.Column("locked", "INTEGER", true, 0, null, 1));
        _columnsStations.put("sectionName", new TableSchema.Column("sectionName", "TEXT", false, 0, null, 1));
        _columnsStations.put("sectionId", new TableSchema.Column("sectionId", "TEXT", false, 0, null, 1));
        _columnsStations.put("lockedDescription", new TableSchema.Column("lockedDescription", "TEXT", false, 0, null, 1));
        _columnsStations.put("uris", new TableSchema.Column("uris", "TEXT", false, 0, null, 1));
        _columnsStations.put("genreUri", new TableSchema.Column("genreUri", "TEXT", false, 0, null, 1));
        _columnsStations.put("artistIds", new TableSchema.Column("artistIds", "TEXT", false, 0, null, 1));
        _columnsStations.put("imageUris", new TableSchema.Column("imageUris", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysStations = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesStations = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoStations = new TableSchema("stations", _columnsStations, _foreignKeysStations, _indicesStations);
        // The expected schema is compared as a whole with the one read from the database; on
        // mismatch the result carries both descriptions so the difference shows in the message.
        final TableSchema _existingStations = TableSchema.read(_db, "stations");
        if (! _infoStations.equals(_existingStations)) {
          return new SchemaOpenHelper.ValidationResult(false, "stations(com.spotify.zerotap.database.entities.Station).\n"
                  + " Expected:\n" + _infoStations + "\n"
                  + " Found:\n" + _existingStations);
        }
        return new SchemaOpenHelper.ValidationResult(true, null);
      }
    }, "d8d372d525cbadf5dc10e3c4dc8ea89e", "6b22426d7c656bfcf5cb6b05be1b0cba");
    final SqlOpenHelper.Configuration.Builder _sqliteConfig = SqlOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openHelper);
    // The open helper becomes the SQLite callback, so its delegate's create, open and migrate
    // hooks are driven by the helper the factory builds.
    return configuration.openHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public ChangeTracker e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so change notifications cover only the stations table.
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "stations");
  }

  @Override
  public StationDao stationDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two racing threads from each building a StationDaoImpl.
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDaoImpl(this);
        }
        return _stationDao;
      }
    }
  }
}
