/*
 * Declares an empty class with no fields or behaviour.
 */
package unnamed;

public class ConferenceInfo {
}
