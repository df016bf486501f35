package unnamed;

/**
 * The app's event bus under the name these callers use; see EventBusHelper.
 */
public class EventHub extends EventBusHelper {

    public static void register(Object subscriber) {
        EventBusHelper.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBusHelper.unregister(subscriber);
    }

    public static void post(Object event) {
        EventBusHelper.post(event);
    }
}
