/*
 * Records that a notification was dismissed: newIntent packs the notification id into an intent
 * for this IntentService, and onHandleIntent reads it back and reports it to the logging service
 * on the service's worker thread.
 */
package com.spotify.zerotap.schedulednotifications.logging;

import android.content.Context;
import android.content.Intent;

import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.api.services.LoggingService;

import unnamed.InjectedIntentService;

public class LogNotificationDismissIntentService extends InjectedIntentService {

  public LoggingService loggingService;

  public static Intent newIntent(Context context, String id) {
    return new Intent(context, LogNotificationDismissIntentService.class)
        .putExtra("NOTIFICATION_ID", id);
  }

  public LogNotificationDismissIntentService() {
    super("LogNotificationDismissIntentService");
  }

  @Override
  public void onHandleIntent(Intent intent) {

    String id = intent.getStringExtra("NOTIFICATION_ID");
    // Intents without the id extra are ignored and nothing is logged.
    if (id == null) {
      return;
    }

    // Any failure in reporting the dismissal is logged with the id and swallowed, so the handler
    // never throws.
    try {
      loggingService.logNotificationDismissed(id).e();
      Logger.info("Logged notification dismiss id: %s", id);
    } catch (Exception e) {
      Logger.exception(e, "Error logging notification dismiss id: %s", id);
    }
  }
}
