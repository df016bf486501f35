package unnamed;

/**
 * One ad that an AbstractAdLoader has created for an activity; the loader keeps it until it is
 * shown.
 */
public interface AdHandle {
}
