package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixdevex.base.BaseFragment;

/**
 * The users the user follows, in cloaking mode: FocusManager's list with the cloaking config set,
 * so each row shows a check that picks the user to follow unseen. The list loads when the screen
 * opens.
 */
public class FollowCloakingManager extends FocusManager {

    public FollowCloakingManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container, new JsonObject());
        refresh(true);
    }
}
