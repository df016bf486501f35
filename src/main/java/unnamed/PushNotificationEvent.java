package unnamed;

public class PushNotificationEvent {
}
