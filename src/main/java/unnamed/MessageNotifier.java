package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows an in-app message that arrived while the user is on a screen.
 */
public class MessageNotifier {

    public static final Companion Companion = new Companion();

    /**
     * Access to show.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Shows msg over activity; type is the message's kind. Nothing is shown without a text
         * or over a closing screen.
         */
        public void show(Activity activity, String type, String msg) {
            if (activity == null || activity.isFinishing() || TextUtils.isEmpty(msg)) {
                return;
            }
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }
}
