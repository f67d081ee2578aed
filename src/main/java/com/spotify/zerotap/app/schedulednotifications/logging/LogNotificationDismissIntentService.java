/*
 * Reports a dismissed notification. createIntent packs the notification id into an intent for this
 * service, and onHandleIntent reads it back, sends it through LoggingService and logs the outcome
 * locally.
 */
package com.spotify.zerotap.app.schedulednotifications.logging;

import android.content.Context;
import android.content.Intent;

import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.app.api.services.LoggingService;

import unnamed.InjectingIntentService;

public class LogNotificationDismissIntentService extends InjectingIntentService {
    private static final String NOTIFICATION_ID = "NOTIFICATION_ID";

    public LoggingService loggingService;

    public LogNotificationDismissIntentService() {
        super("LogNotificationDismissIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String id = intent.getStringExtra(NOTIFICATION_ID);
        // Intents without the id extra are dropped and no call is made.
        if (id != null) {
            // blockingGet waits on the service's worker thread. The result is a Throwable that is
            // null when logging succeeded.
            Throwable error = loggingService.logDismissed(id).blockingGet();
            if (error != null) {
                // A failure is only logged. The dismiss is not sent again.
                Logger.info(error, "Error logging notification dismiss id: %s", id);
            } else {
                Logger.info("Logged notification dismiss id: %s", id);
            }
        }
    }

    /**
     * The same NOTIFICATION_ID key is used to write and read the id, so it reaches onHandleIntent
     * unchanged.
     */
    public static Intent createIntent(Context context, String notificationId) {
        return new Intent(context, LogNotificationDismissIntentService.class)
                .putExtra(NOTIFICATION_ID, notificationId);
    }
}
