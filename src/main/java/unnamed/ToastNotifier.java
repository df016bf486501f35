package unnamed;

import android.text.TextUtils;

/**
 * Shows the live room's short notices as toasts over its screen.
 */
public class ToastNotifier {

    private final BaseDialogView host;

    public ToastNotifier(BaseDialogView host) {
        this.host = host;
    }

    public void show(String text) {
        if (!TextUtils.isEmpty(text) && host.getContext() != null && !host.getContext().isFinishing()) {
            host.showToastShort(text);
        }
    }
}
