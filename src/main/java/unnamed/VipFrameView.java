package unnamed;

import android.view.View;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The VIP frame beside a loud-speaker line (sdVip): the cover of the sender's VIP level, hidden
 * for users without one.
 */
public class VipFrameView {
    private final VipCoverHolder coverHolder;

    public VipFrameView(View parent) {
        SimpleDraweeView frameView = parent.findViewById(R.id.sdVip);
        coverHolder = frameView != null ? new VipCoverHolder(frameView) : null;
    }

    public void setVipLevel(int vipLevel) {
        if (coverHolder != null) {
            coverHolder.showVipCover(vipLevel);
        }
    }
}
