package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * A group editor whose friend list is filled by the subclass: the list holder takes the loaded
 * users and the selection changes, the detail holder shows one user's state.
 */
public abstract class BaseListView extends GroupEditorDC {

    public BaseListView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
    }

    public FriendListAdapter2 getListHolder() {
        return getDc();
    }

    public FriendListAdapter2 getDetailHolder() {
        return getDc();
    }
}
