package app.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {
    @Test
    public void createsAndConfiguresChannel() {
        NotificationChannel channel = NotificationChannels.createChannel("news", NotificationManager.IMPORTANCE_HIGH);
        NotificationChannels.configureChannel(channel);

        assertEquals("news", channel.getId());
        assertEquals("News and Announcements", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(Notification.VISIBILITY_PUBLIC, channel.getLockscreenVisibility());
    }
}
