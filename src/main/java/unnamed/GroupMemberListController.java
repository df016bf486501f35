package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.group.edit.GroupEditUserAdapter;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.databinding.GroupMemberListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The member list of a group chat (the group comes in the screen's KEY_GROUP_INFO extra): the
 * members load when the page opens and on pull-to-refresh, and a tap opens a member's profile.
 * Opened from the settings' owner change ("forwhat" 2), a tapped member (117) is offered the
 * group, and the server's answer (107, or 108 with its text) closes the list or says why not.
 */
public class GroupMemberListController extends BaseDialogView {

    private final MemberListView view;
    private final GroupEditEngine engine;
    private final GroupInfo groupInfo;
    private final int forWhat;

    public GroupMemberListController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        groupInfo = getContext().getIntent().getParcelableExtra("KEY_GROUP_INFO");
        forWhat = getContext().getIntent().getIntExtra("forwhat", 0);
        engine = new GroupEditEngine(this);
        view = new MemberListView(this, inflater, container, forWhat == 2 ? 2 : 3);
        setMainDC(view);
        loadMembers();
    }

    private void loadMembers() {
        if (groupInfo == null || groupInfo.getGid() == null) {
            return;
        }
        engine.fetchGroupUsers(ImGroupUsers.Request.newBuilder().setGid(groupInfo.getGid()).build());
    }

    @Override
    public DataController getDC() {
        return view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == GroupEditEngine.USERS_LOADED && msg.obj instanceof GroupUsersReponse) {
            view.showMembers(((GroupUsersReponse) msg.obj).getUserInfos());
        } else if (msg.what == GroupEditEngine.USERS_FAILED) {
            view.showMembers(null);
            showNetErrorToast();
        } else if (msg.what == 117 && forWhat == 2 && msg.obj instanceof UserInfo) {
            offerOwnership((UserInfo) msg.obj);
        } else if (msg.what == 107) {
            getContext().finish();
        } else if (msg.what == GroupEditEngine.GROUP_PLACEHOLDER_108 || msg.what == 10000) {
            dismissLoading();
            if (msg.obj instanceof String) {
                showToastShort((String) msg.obj);
            } else {
                showNetErrorToast();
            }
        }
    }

    /**
     * Asks whether the picked member becomes the owner; a refusal unpicks them.
     */
    private void offerOwnership(final UserInfo member) {
        if (member.getFollowType() != 1 || member.getUid() == null || UserSession.checkUid(member.getUid())) {
            return;
        }
        showAlert(getString(R.string.hint), getContext().getString(R.string.group_owner_change_confirm, member.getUserName()),
                getString(R.string.confirm), getString(R.string.cancel), (dialog, which) -> {
                    showloading();
                    engine.changeOwner(ImGroupOwnerchange.Request.newBuilder().setGid(groupInfo.getGid()).setTuid(member.getUid()).build());
                }, (dialog, which) -> {
                    member.setFollowType(0);
                    view.showMembers(null);
                });
    }

    /**
     * The list of members (item_focus_list rows) under its title bar, in the adapter's mode: 3 a
     * tap opens the profile ("Members"), 2 a tap picks the member ("Pick the new owner").
     */
    public static class MemberListView extends BaseViewHolder {
        private final GroupMemberListBinding binding;
        private final List<UserInfo> members = new ArrayList<>();
        private final GroupEditUserAdapter adapter;

        public MemberListView(GroupMemberListController host, LayoutInflater inflater, ViewGroup parent, int mode) {
            super(host, inflater, parent);
            binding = GroupMemberListBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
            new UpToolBar(rootView, host.getContext())
                    .setTitleTextRes(mode == 2 ? R.string.label_group_owner_pick : R.string.label_member_count);
            binding.usersList.setLayoutManager(new LinearLayoutManager(host.getContext()));
            adapter = new GroupEditUserAdapter(members, host, GroupEditUserAdapter.LIST_TYPE);
            adapter.setCurrentType(mode);
            binding.usersList.setAdapter(adapter);
            binding.refreshLayout.setOnRefreshListener(() -> host.loadMembers());
        }

        /**
         * Shows the members (null: the rows shown are drawn again).
         */
        public void showMembers(List<UserInfo> list) {
            binding.refreshLayout.setRefreshing(false);
            if (list != null) {
                members.clear();
                members.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
