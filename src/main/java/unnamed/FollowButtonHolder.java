package unnamed;

import android.view.View;

/**
 * The follow button of a friend row: CommonFollowHolder under the names the friends list calls.
 */
public class FollowButtonHolder extends CommonFollowHolder {

    public FollowButtonHolder(View itemView) {
        super(itemView);
    }

    public void setVisibility(int visibility) {
        setFollowVisibility(visibility);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setOnFollowClickListener(listener);
    }
}
