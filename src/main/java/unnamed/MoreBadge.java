package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A bottom-bar button with a dot badge: the container that holds the button (other views such as
 * the PK end/cancel buttons can be added to it), the icon view and the badge view.
 */
public class MoreBadge {

    private final ViewGroup container;
    private final View iconView;
    private final View badgeView;

    public MoreBadge(ViewGroup container, View iconView, View badgeView) {
        this.container = container;
        this.iconView = iconView;
        this.badgeView = badgeView;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public View getIconView() {
        return iconView;
    }

    /** Shows or hides the dot; takes View.VISIBLE, INVISIBLE or GONE. */
    public void setBadgeVisibility(int visibility) {
        if (badgeView != null) {
            badgeView.setVisibility(visibility);
        }
    }
}
