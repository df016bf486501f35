package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.model.GroupInfo;

/**
 * Base of the group chat screens' views: the group shown (bindGroupInfo), whether the user owns
 * it, and clicks handed on to onClick2 after the holder's debounce.
 */
public abstract class BaseGroupView extends BaseViewHolder {
    /**
     * The screen's controller, which gets the view's requests as messages.
     */
    public BaseDialogView dialogView;
    public GroupInfo groupInfo;

    public BaseGroupView(@NonNull BaseDialogView dialogView, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(dialogView, inflater, parent);
        this.dialogView = dialogView;
    }

    /**
     * Inflates the screen's layout into rootView (and contentView).
     */
    public void inflateLayout(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        inflateView(layoutId, inflater, parent);
    }

    /**
     * Shows the group.
     */
    public abstract void bindGroupInfo(GroupInfo groupInfo);

    /**
     * Whether the current user owns the shown group.
     */
    public boolean isOwner() {
        return groupInfo != null && groupInfo.getGuid() == UserSession.getUserId();
    }

    /**
     * True when no one can be added to the group from the member grid (a group that is not a
     * normal group, or one at its member limit), so the grid gets no add entry and shows one
     * member more instead.
     */
    public boolean hasAddEntry() {
        if (groupInfo == null) {
            return false;
        }
        return !groupInfo.isNormalGroup() || (groupInfo.getLimit() > 0 && groupInfo.getTotal() >= groupInfo.getLimit());
    }

    @Override
    public void onViewClicked(View view) {
        onClick2(view);
    }

    public void onClick2(View view) {
    }
}
