/*
 * Broadcast receiver that reschedules the notification job when the locale, the clock time or the
 * time zone changes. Schedule windows are computed from local time.
 */
package com.spotify.zerotap.app.jobs;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.ImmutableSet;

import unnamed.InjectingBroadcastReceiver;
import com.spotify.zerotap.app.schedulednotifications.ScheduledNotificationService.NotificationRescheduler;

public class JobSchedulerReceiver extends InjectingBroadcastReceiver {
    private static final ImmutableSet<String> TIME_CHANGE_ACTIONS =
            ImmutableSet.of(Intent.ACTION_LOCALE_CHANGED,
                    Intent.ACTION_TIME_CHANGED,
                    Intent.ACTION_TIMEZONE_CHANGED);

    public NotificationRescheduler refresher;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call runs first. refresher must be non-null by the time reschedule is
        // called.
        super.onReceive(context, intent);
        String action = intent.getAction();

        // Any other action, including a null one, is ignored.
        if (TIME_CHANGE_ACTIONS.contains(action)) {
            refresher.reschedule();
        }
    }
}
