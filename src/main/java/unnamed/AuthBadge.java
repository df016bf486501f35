package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aig.domino.R;

/**
 * The official-certification badge next to a user's name in a list item: the ivOfficialAuth
 * image inside the item (or the given view itself when it is that image). A certified user
 * (officialAuth above 0) gets the badge, the administrator (2) its own one; anyone else none.
 * The size comes from two dimension resources.
 */
public class AuthBadge {

    private final ImageView badgeView;

    public AuthBadge(View itemView) {
        View found = itemView == null ? null : itemView.findViewById(R.id.ivOfficialAuth);
        if (found == null && itemView instanceof ImageView) {
            found = itemView;
        }
        badgeView = found instanceof ImageView ? (ImageView) found : null;
    }

    /**
     * Shows the badge of officialAuth, sized widthRes by heightRes, or hides it.
     */
    public void setBadge(int officialAuth, int widthRes, int heightRes) {
        if (badgeView == null) {
            return;
        }
        ViewGroup.LayoutParams params = badgeView.getLayoutParams();
        if (params != null) {
            params.width = badgeView.getResources().getDimensionPixelSize(widthRes);
            params.height = badgeView.getResources().getDimensionPixelSize(heightRes);
            badgeView.setLayoutParams(params);
        }
        setOfficialAuth(officialAuth);
    }

    /**
     * Shows the badge of officialAuth at its current size, or hides it.
     */
    public void setOfficialAuth(int officialAuth) {
        if (badgeView == null) {
            return;
        }
        if (officialAuth <= 0) {
            badgeView.setVisibility(View.GONE);
            return;
        }
        badgeView.setImageResource(officialAuth == 2 ? R.mipmap.authentication_administrator : R.mipmap.authentication_success);
        badgeView.setVisibility(View.VISIBLE);
    }

    public void setOfficialAuth(int officialAuth, int widthRes, int heightRes) {
        setBadge(officialAuth, widthRes, heightRes);
    }

    public void showBadge(int officialAuth, int widthRes, int heightRes) {
        setBadge(officialAuth, widthRes, heightRes);
    }

    public void show(int officialAuth, int widthRes, int heightRes) {
        setBadge(officialAuth, widthRes, heightRes);
    }

    public void showAuth(int officialAuth, int widthRes, int heightRes) {
        setBadge(officialAuth, widthRes, heightRes);
    }

    public void bindAuth(int officialAuth, int widthRes, int heightRes) {
        setBadge(officialAuth, widthRes, heightRes);
    }

    public void showOfficialAuth(int officialAuth, int widthRes, int heightRes) {
        setBadge(officialAuth, widthRes, heightRes);
    }

    public void setAuthState(int officialAuth) {
        setOfficialAuth(officialAuth);
    }

    public void setVisibility(int visibility) {
        if (badgeView != null) {
            badgeView.setVisibility(visibility);
        }
    }

    public void setBadgeVisibility(int visibility) {
        setVisibility(visibility);
    }
}
