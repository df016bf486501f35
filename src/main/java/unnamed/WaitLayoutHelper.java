package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Places the live room's mic wait list: at the right edge, below the top bar (status bar and room
 * header).
 */
public class WaitLayoutHelper {

    private final BaseDialogView host;

    public WaitLayoutHelper(BaseDialogView host) {
        this.host = host;
    }

    public void apply(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.END | Gravity.TOP;
        lp.topMargin = GenderUtil.getStatusBarHeight(host.getContext()) + DensityUtils2.dpToPx(host.getContext(), 100);
        lp.rightMargin = DensityUtils2.dpToPx(host.getContext(), 8);
    }
}
