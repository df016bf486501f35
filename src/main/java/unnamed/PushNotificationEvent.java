package unnamed;

/**
 * A push notification to be dispatched by the home screen (a recommended host, say): the
 * notification's parameters, posted as they are through PushMessageHandler.
 */
public class PushNotificationEvent {
    private NotificationParams params;

    public PushNotificationEvent() {
    }

    public PushNotificationEvent(NotificationParams params) {
        this.params = params;
    }

    public NotificationParams getParams() {
        return params;
    }

    public void setParams(NotificationParams params) {
        this.params = params;
    }
}
