package unnamed;

import android.view.View;

/**
 * The certification badge of a feed item's author: AuthBadge, set by the author's level.
 */
public class OfficialAuthBadge extends AuthBadge {

    public OfficialAuthBadge(View itemView, BaseDialogView manager) {
        super(itemView);
    }

    public void setLevel(int level) {
        setOfficialAuth(level);
    }
}
