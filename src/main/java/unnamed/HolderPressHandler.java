/*
 * Declares one press-handling call for CountedSource types.
 */
package unnamed;

public interface HolderPressHandler extends CountedSource {

    boolean handlePress();
}
