package unnamed;

/**
 * Keeps the resources it handed out until they are closed; a closed resource unregisters itself.
 */
public interface ResourceManager {

    void unregister(CloseOnce resource);
}
