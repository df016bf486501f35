/*
 * Wraps Toast.makeText under the app's names; makeToast only forwards to makeText, and only the
 * dark variant changes the toast's look.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

/**
 * Makes the app's toasts; the caller shows them. A dark toast has a black background.
 */
public class ToastUtil {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration, boolean dark) {
        Toast toast = Toast.makeText(context, text, duration);
        View view = toast.getView();
        // A toast with no view or no background keeps its usual look even when dark is asked for.
        if (dark && view != null && view.getBackground() != null) {
            // SRC_IN paints black only where the background draws, so its shape and rounded
            // corners stay.
            view.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }
        return toast;
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }
}
