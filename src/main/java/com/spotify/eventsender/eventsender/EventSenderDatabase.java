/*
 * Declares the Room database as an abstract class whose three abstract getters supply the DAOs for
 * events, event metadata and event stats. Room generates the implementation.
 */
package com.spotify.eventsender.eventsender;

import androidx.room.RoomDatabase;

import unnamed.EventDao;
import unnamed.EventMetadataDao;
import unnamed.EventStatsDao;

public abstract class EventSenderDatabase extends RoomDatabase {
    public abstract EventDao getEventDao();
    public abstract EventMetadataDao getEventMetadataDao();
    public abstract EventStatsDao getEventStatsDao();
}
