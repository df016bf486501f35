package unnamed;

/**
 * The app's event bus under the name these callers use; see EventBusHelper.
 */
public class EventBusUtil extends EventBusHelper {
}
