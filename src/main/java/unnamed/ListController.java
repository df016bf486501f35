/*
 * Shows the VIP users in a list inside a dialog host. The constructor inflates the layout and sets
 * up a FriendListAdapter over the items list, plus an empty-state view. setItems then changes that
 * list, tells the adapter, and switches the empty state. Tapping a row starts ChatActivity with
 * the user passed as a parcelable under KEY_USER_INFO.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.databinding.CommonListRefreshNotoolbarBinding;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP users list: a row per user; a tap opens the chat with the user.
 */
public class ListController extends BaseViewHolder {
    private final CommonListRefreshNotoolbarBinding binding;
    /**
     * Changed only by setItems: it is cleared on refresh and appended to otherwise.
     */
    private final List<UserInfo> items = new ArrayList<>();
    private final FriendListAdapter adapter;
    private final EmptyStateView stateView;

    public ListController(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = CommonListRefreshNotoolbarBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        adapter = new FriendListAdapter(items, host, false, new FriendListAdapter.OnFriendClickListener() {
            @Override
            public void onFriendClick(UserInfo friend) {
                AppNavigator.startActivityWithParcelable(host.getContext(), ChatActivity.class, "KEY_USER_INFO", friend);
            }
        });
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
        binding.recyclerView.setAdapter(adapter);
        // Pull to refresh is switched off, so new rows arrive only through setItems.
        binding.swipeRefreshLayout.setEnabled(false);
        stateView = new EmptyStateView(rootView, host);
    }

    /**
     * Shows the users: refresh replaces the list, otherwise they are added at its end.
     */
    public void setItems(List<UserInfo> list, boolean refresh) {
        // A refresh with a null list still clears the rows, which leaves the empty state showing.
        if (refresh) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The empty state follows the whole list after the change, not the page just given. For
        // example, appending an empty page to ten rows keeps the rows and hides the empty view.
        if (items.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hideError();
        }
    }
}
