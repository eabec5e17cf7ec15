// Plain stand-in for the JPush SDK's NotificationMessage (not served): an opened notification's extras, as a JSON string.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
