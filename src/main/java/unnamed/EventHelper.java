package unnamed;

/**
 * The app's event bus under the name these callers use; see EventBusHelper.
 */
public class EventHelper extends EventBusHelper {
}
