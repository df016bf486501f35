package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the device's screen rotation is locked: auto-rotate is off in the system settings.
 */
public class ScreenLockState {

    private static final ScreenLockState INSTANCE = new ScreenLockState();

    public static ScreenLockState getInstance() {
        return INSTANCE;
    }

    public boolean isLocked() {
        Context context = ActivityStack.appContext;
        if (context == null) {
            return false;
        }
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0;
    }
}
