package unnamed;

/**
 * The app's event bus under the name these callers use; see EventBusHelper. a posts, b registers
 * and c unregisters.
 */
public class ba extends EventBusHelper {

    public static void register(Object subscriber) {
        EventBusHelper.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBusHelper.unregister(subscriber);
    }

    public static void post(Object event) {
        EventBusHelper.post(event);
    }

    public static void a(Object event) {
        post(event);
    }

    public static void b(Object subscriber) {
        register(subscriber);
    }

    public static void c(Object subscriber) {
        unregister(subscriber);
    }
}
