/*
 * Decides which analytics entry, if any, a migration event produces. StationsLoaded yields an
 * impression and SaveRequested yields a "done" interaction, both with location "migration". Every
 * other event yields no logs. Both entries read station ids from the model's list rather than from
 * the event.
 */
package com.spotify.zerotap.migration.logic

import com.google.common.collect.ImmutableList
import com.spotify.zerotap.logging.model.ZeroTapEvent
import unnamed.LogEntry
import unnamed.LogResult
import unnamed.MigrationEvent
import unnamed.MigrationModel
import unnamed.MigrationStation as StationEvent

/**
 * Log station migration events
 */
internal object MigrationLogger {

  fun logStationEvent(model: MigrationModel, event: MigrationEvent): LogResult {
    return when (event) {
      is MigrationEvent.StationsLoaded -> {
        val logEvent = ZeroTapEvent.builder().apply {
          eventType = ZeroTapEvent.EventType.IMPRESSION
          eventLocation = "migration"
          action = "NULL"
          // Every station currently in the model is listed, not only the ones the user selected.
          stationId = model.stations.joinStationIds()
        }.build()

        LogResult.log(LogEntry.create(logEvent))
      }
      MigrationEvent.SaveRequested -> {
        val logEvent = ZeroTapEvent.builder().apply {
          eventType = ZeroTapEvent.EventType.INTERACTION
          eventLocation = "migration"
          action = "NULL"
          stationId = model.stations.joinStationIds()
          interactionType = "done"
        }.build()

        LogResult.log(LogEntry.create(logEvent))
      }
      else -> LogResult.noLogs()
    }
  }

  /**
   * The when covers both station subtypes, so every station contributes its id. For example, ids
   * "a" and "b" join to "a,b", and an empty list gives an empty string.
   */
  private fun ImmutableList<StationEvent>.joinStationIds(): String {
    return joinToString(separator = ",") {
      when (it) {
        is StationEvent.Standard -> it.id
        is StationEvent.OnDemand -> it.id
      }
    }
  }
}
