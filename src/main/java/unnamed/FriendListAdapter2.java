package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.group.create.GroupCreateAdapter;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.databinding.GroupCreateBinding;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The group editor's view (group_create): the users to pick from, the number picked and the
 * create button. A user whose follow type is 1 is picked; members of the group stay at -1 and
 * cannot be picked. Without a group the button creates one named in the name field with the
 * picked users (610001 to the controller); with a group it adds them to it (118). Pull to refresh
 * asks for page 1 again (103) and the end of the list for the next page (51002).
 */
public class FriendListAdapter2 extends BaseViewHolder {
    private final GroupCreateBinding binding;
    private final GroupInfo group;
    private final List<UserInfo> users = new ArrayList<>();
    private final Set<Long> memberUids = new HashSet<>();
    private final GroupCreateAdapter adapter;
    private final LinearLayoutManager layoutManager;

    public FriendListAdapter2(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, GroupInfo group) {
        super(host, inflater, parent);
        this.group = group;
        binding = GroupCreateBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        adapter = new GroupCreateAdapter(users, host);
        layoutManager = new LinearLayoutManager(host.getContext());
        binding.recyclerCommon.setLayoutManager(layoutManager);
        binding.recyclerCommon.setAdapter(adapter);
        binding.recyclerCommon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !users.isEmpty()
                        && layoutManager.findLastVisibleItemPosition() >= users.size() - 1) {
                    FriendListAdapter2.this.host.sendEmptyMessage(51002);
                }
            }
        });
        binding.swipeRefreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> FriendListAdapter2.this.host.sendMessage(FriendListAdapter2.this.host.obtainMessage(103, 1)));
        int createVisibility = isInvite() ? View.GONE : View.VISIBLE;
        binding.layoutGroupCreateDetail.setVisibility(createVisibility);
        VdsAgent.onSetViewVisibility(binding.layoutGroupCreateDetail, createVisibility);
        new UpToolBar(rootView, host.getContext()).setTitleTextRes(isInvite() ? R.string.invite_friends : R.string.label_group_new);
        if (isInvite()) {
            binding.btnCreateGroup.setText(R.string.label_invite);
        }
        binding.btnCreateGroup.setOnClickListener(this::submit);
        updateCount();
    }

    private boolean isInvite() {
        return group != null && group.getGidlongValue() > 0;
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * The users to pick from (UserInfo items), replacing the rows shown; members of the group
     * cannot be picked.
     */
    public void setData(List<?> list) {
        users.clear();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof UserInfo) {
                    users.add((UserInfo) item);
                }
            }
        }
        markMembers();
        adapter.notifyDataSetChanged();
        updateCount();
    }

    public void setUserList(List<UserInfo> list) {
        setData(list);
    }

    /**
     * The group's members: they stay in the list but cannot be picked.
     */
    public void setGroupUsers(List<UserInfo> members) {
        memberUids.clear();
        if (members != null) {
            for (UserInfo member : members) {
                if (member.getUid() != null) {
                    memberUids.add(member.getUid());
                }
            }
        }
        markMembers();
        adapter.notifyDataSetChanged();
        updateCount();
    }

    /**
     * Turns the shared select-all state on or off; while it is on, every row shown is reset to
     * unpicked.
     */
    public void setMultiSelect(boolean multiSelect) {
        if (multiSelect) {
            adapter.selectAll();
        } else {
            adapter.selectState.setChecked(false);
            adapter.notifyDataSetChanged();
        }
        updateCount();
    }

    /**
     * The user's pick changed: its row is drawn again with the new count.
     */
    public void updateUser(UserInfo info) {
        int index = users.indexOf(info);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
        updateCount();
    }

    public void updateUserInfo(UserInfo info) {
        updateUser(info);
    }

    public void showUserInfo(UserInfo info) {
        int index = users.indexOf(info);
        if (index >= 0) {
            layoutManager.scrollToPosition(index);
        }
        updateUser(info);
    }

    private void markMembers() {
        for (UserInfo user : users) {
            if (user.getUid() != null && memberUids.contains(user.getUid())) {
                user.setFollowType(-1);
            }
        }
    }

    private List<Long> pickedUids() {
        List<Long> uids = new ArrayList<>();
        for (UserInfo user : users) {
            if (user.getFollowType() == 1 && user.getUid() != null) {
                uids.add(user.getUid());
            }
        }
        return uids;
    }

    private void updateCount() {
        binding.txtMemberCount.setText(String.format(getString2(R.string.group_member), pickedUids().size()));
        binding.btnCreateGroup.setEnabled(!pickedUids().isEmpty());
    }

    private void submit(View v) {
        VdsAgent.lambdaOnClick(v);
        List<Long> uids = pickedUids();
        if (uids.isEmpty()) {
            return;
        }
        if (isInvite()) {
            host.sendMessage(host.obtainMessage(118, ImGroupApply.Request.newBuilder()
                    .setGid(group.getGidlongValue())
                    .addAllUids(uids)
                    .build()));
        } else {
            String name = binding.editGroupName.getText() == null ? "" : binding.editGroupName.getText().toString().trim();
            host.sendMessage(host.obtainMessage(610001, ImGroupCreate.Request.newBuilder()
                    .setGname(name)
                    .addAllUids(uids)
                    .build()));
        }
    }
}
