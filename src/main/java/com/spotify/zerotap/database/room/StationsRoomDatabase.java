/*
 * Declares the Room database for stations, exposing its single StationDao.
 */
package com.spotify.zerotap.database.room;

import androidx.room.RoomDatabase;

import unnamed.StationDao;

public abstract class StationsRoomDatabase extends RoomDatabase {
  public abstract StationDao stationDao();
}
