/*
 * Feature check that returns true on every call.
 */
package unnamed;

public class SupportCheck {

    public static boolean isEnabled() {
        return true;
    }
}
