package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: greenrobot's default EventBus. Registering twice is ignored, and so is
 * unregistering what never registered; a subscriber without any subscribe method is logged rather
 * than thrown.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        try {
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        try {
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public static void post(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }
}
