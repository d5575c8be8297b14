/*
 * Builds notification channels named "News and Announcements" with a caller-given id and
 * importance, and marks a channel's notifications as publicly visible on the lock screen.
 */
package app.bridge;

import android.app.Notification;
import android.app.NotificationChannel;

public abstract class NotificationChannels {

    public static NotificationChannel createChannel(String id, int importance) {
        return new NotificationChannel(id, "News and Announcements", importance);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
