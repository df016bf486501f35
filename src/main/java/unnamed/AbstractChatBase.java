package unnamed;

/**
 * Abstract subclass of ObservableBase that declares no members of its own.
 */
public abstract class AbstractChatBase extends ObservableBase {

}
