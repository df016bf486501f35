package unnamed;

/**
 * Where the push services (FCM, HMS) hand what they receive: the callback the application sets
 * at start. Until it is set, pushes and tokens are dropped.
 */
public class PushManager {

    public static volatile PushCallback pushCallback;
}
