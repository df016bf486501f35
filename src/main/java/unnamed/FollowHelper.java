package unnamed;

import android.view.View;

/**
 * The follow button of a friend-request row: CommonFollowHolder under the names that row calls.
 */
public class FollowHelper extends CommonFollowHolder {

    public FollowHelper(View itemView) {
        super(itemView);
    }

    /**
     * Shows whether the row's user is followed.
     */
    public void bind(boolean followed, String countryCode) {
        setFollowState(followed, countryCode);
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        setOnFollowClickListener(listener);
    }
}
