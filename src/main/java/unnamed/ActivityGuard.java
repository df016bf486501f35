/*
 * Contract pairing a global on/off query with an Activity-specific yes/no check.
 */
package unnamed;

import android.app.Activity;

public interface ActivityGuard {
    boolean isEnabled();
    boolean canStart(Activity act);
}
