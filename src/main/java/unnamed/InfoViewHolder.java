package unnamed;

import android.view.View;

import com.aig.domino.R;

/**
 * The sender's VIP badge (sdVip) in a chat row's badge row. The row hides it with the other
 * badges when the message shows no user info.
 */
public class InfoViewHolder {
    private final View vipView;

    public InfoViewHolder(View parent) {
        vipView = parent.findViewById(R.id.sdVip);
    }

    public void setVisibility(int visibility) {
        if (vipView != null) {
            vipView.setVisibility(visibility);
        }
    }
}
