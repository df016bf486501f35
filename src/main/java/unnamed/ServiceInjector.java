package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds services from the components it was given, once each: the first lookup of a type
 * creates its service and later lookups get the same one.
 */
public class ServiceInjector {

    /**
     * Makes the service of one type; it may look up the services it needs through the locator.
     */
    public interface Component<T> {
        Class<T> getType();

        T create(ServiceLocator locator);
    }

    private final Map<Class<?>, Component<?>> components = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ServiceInjector(List<Component<?>> components) {
        for (Component<?> component : components) {
            this.components.put(component.getType(), component);
        }
    }

    /**
     * The service of type clazz, or null when no component makes it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getInstance(ServiceLocator locator, Class<? super T> clazz) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            Component<?> component = components.get(clazz);
            if (component == null) {
                return null;
            }
            instance = component.create(locator);
            instances.put(clazz, instance);
        }
        return (T) instance;
    }
}
