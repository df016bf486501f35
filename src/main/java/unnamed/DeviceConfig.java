package unnamed;

import android.os.Build;

/**
 * What the device needs for a live: whether a voice room can run without the camera, and
 * whether files need the storage permission (only before Android 10, which has scoped storage).
 */
public class DeviceConfig {
    private static boolean voiceWithoutCamera = true;
    private static boolean storagePermissionRequired = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;

    /**
     * True when a voice room asks for no camera permission.
     */
    public static boolean isVoiceWithoutCamera() {
        return voiceWithoutCamera;
    }

    public static boolean isStoragePermissionRequired() {
        return storagePermissionRequired;
    }

    /**
     * Reads the values again from the running system.
     */
    public static void refresh() {
        voiceWithoutCamera = true;
        storagePermissionRequired = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
