package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.base.BaseFragment;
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
 */
public class GroupMemberListController extends BaseDialogView {

    private final MemberListView view;
    private final GroupEditEngine engine;
    private final GroupInfo groupInfo;

    public GroupMemberListController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        groupInfo = getContext().getIntent().getParcelableExtra("KEY_GROUP_INFO");
        engine = new GroupEditEngine(this);
        view = new MemberListView(this, inflater, container);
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
        }
    }

    /**
     * The list of members.
     */
    public static class MemberListView extends BaseViewHolder {
        private final GroupMemberListBinding binding;
        private final List<UserInfo> members = new ArrayList<>();
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

        public MemberListView(GroupMemberListController host, LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = GroupMemberListBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
            binding.usersList.setLayoutManager(new LinearLayoutManager(host.getContext()));
            adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    TextView row = new TextView(parent.getContext());
                    int padding = DensityUtils2.dpToPx(parent.getContext(), 12);
                    row.setPadding(padding, padding, padding, padding);
                    return new RecyclerView.ViewHolder(row) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    final UserInfo member = members.get(position);
                    ((TextView) holder.itemView).setText(TextUtils.isEmpty(member.getUserName()) ? String.valueOf(member.getUid()) : member.getUserName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (member.getUid() != null) {
                                AppNavigator.openProfile(v.getContext(), member.getUid());
                            }
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return members.size();
                }
            };
            binding.usersList.setAdapter(adapter);
            binding.refreshLayout.setOnRefreshListener(() -> host.loadMembers());
        }

        public void showMembers(List<UserInfo> list) {
            binding.refreshLayout.setRefreshing(false);
            members.clear();
            if (list != null) {
                members.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
