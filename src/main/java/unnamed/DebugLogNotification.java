/*
 * Builds, once in its constructor, an auto-cancelling notification on the given channel; tapping
 * it starts the service with the send-debug-logs action. The result is kept in notification and is
 * not posted here.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.spotify.zerotap.app.service.ZeroTapService;
import android.support.v4.app.NotificationCompat;

public class DebugLogNotification {
    DebugLogger logger;
    Notification notification;

    public DebugLogNotification(Context context, String channelId, DebugLogger logger) {
        this.logger = logger;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle("Send debug logs")
                .setContentText("Send debug logs for Stations")
                .setSmallIcon(R.mipmap.ic_logo)
                .setAutoCancel(true);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // replaces its extras instead of creating a second one.
        PendingIntent intent = PendingIntent.getService(
                context,
                0,
                new Intent(context, ZeroTapService.class)
                        .setAction("com.spotify.zerotap.app.service.SEND_DEBUG_LOGS"),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        builder.setContentIntent(intent);

        notification = builder.build();
    }
}
