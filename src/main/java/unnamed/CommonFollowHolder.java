package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The follow button of a user row (txtFocus): hidden on the user's own row, showing whether the
 * row's user is followed, and calling back on a tap.
 */
public class CommonFollowHolder {
    private final View followView;

    public CommonFollowHolder(View itemView) {
        followView = itemView.findViewById(R.id.txtFocus);
    }

    public void setFollowVisibility(int visibility) {
        if (followView != null) {
            followView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(followView, visibility);
        }
    }

    /**
     * Same button as setFollowVisibility; rows in select mode hide it.
     */
    public void setFocusVisibility(int visibility) {
        setFollowVisibility(visibility);
    }

    /**
     * Shows the followed or the follow icon.
     *
     * @param countryCode the row user's country; the icon does not depend on it
     */
    public void setFollowState(boolean followed, String countryCode) {
        if (followView instanceof ImageView) {
            ((ImageView) followView).setImageResource(followed ? R.mipmap.live_followed_gray : R.mipmap.profile_follow_btn);
        }
        if (followView != null) {
            followView.setSelected(followed);
        }
    }

    public void setOnFollowClickListener(View.OnClickListener listener) {
        if (followView != null) {
            followView.setOnClickListener(listener);
        }
    }
}
