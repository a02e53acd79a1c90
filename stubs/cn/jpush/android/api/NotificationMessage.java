// Stand-in for the JPush Android SDK (a push service, not served here): a notification the user
// opened.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;

    public NotificationMessage(String notificationTitle, String notificationContent) {
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
    }
}
