package unnamed;

/**
 * A push notification to be dispatched by the home screen.
 */
public class PushNotificationEvent {
}
