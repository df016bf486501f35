package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Places the live room's mic wait list: at the right edge, above the bottom bar, beside the chat
 * and clear of the seats.
 */
public class WaitLayoutHelper {

    private final BaseDialogView host;

    public WaitLayoutHelper(BaseDialogView host) {
        this.host = host;
    }

    public void apply(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        lp.bottomMargin = DensityUtils2.dpToPx(host.getContext(), 64);
        lp.rightMargin = DensityUtils2.dpToPx(host.getContext(), 8);
    }
}
