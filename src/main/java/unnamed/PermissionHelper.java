package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permission to draw over other apps, which the gift animations need.
 */
public class PermissionHelper {

    public static boolean hasPermission(BaseDialogView manager) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(manager.getContext());
    }

    /**
     * Opens the system page where the user grants it to this app; with forResult the screen hears
     * back under requestCode.
     */
    public static void requestPermission(BaseDialogView manager, int requestCode, boolean forResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + manager.getContext().getPackageName()));
        try {
            if (forResult) {
                manager.getContext().startActivityForResult(intent, requestCode);
            } else {
                manager.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
