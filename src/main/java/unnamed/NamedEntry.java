/*
 * Abstract base for an entry with a fixed name; subclasses decide whether the entry is enabled and
 * build its LabeledSize handler.
 */
package unnamed;

public abstract class NamedEntry {

    //----------------------------------------------------------------------------------------------
    // Private fields
    //----------------------------------------------------------------------------------------------

    private String name;
    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------

    public NamedEntry(String name) {
        // The name is set only here, with no null check, and has no setter.
        this.name = name;
    }

    //----------------------------------------------------------------------------------------------
    // Public API
    //----------------------------------------------------------------------------------------------

    public String getName() {
        return name;
    }

    public abstract boolean isEnabled();

    /**
     * The base class keeps no reference to the handler it returns; each subclass decides whether
     * calls share one.
     */
    public abstract LabeledSize createHandler();
}
