/*
 * Shows the user's fans groups from a view binding. The host loads them through MSG_LOAD and hands
 * them back through setGroups or showLoadError. The groups list is the single source for the
 * adapter, and every change to it is followed by a notify call. When the screen's intent asks for
 * renewal of one anchor, the first setGroups asks the host once for that anchor's plans
 * (MSG_PLANS). showPlans then opens a dialog whose holder is kept so onPlanBought can save the
 * choice and close it. Leaving a group sends MSG_LEAVE with the group id after confirmation;
 * removeGroup and updateFansGroup edit single rows.
 */
package com.ixdevex.uplive.profile.fansgroup;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.databinding.FragmentFansGroupJoinListBinding;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.EmptyStateView;
import unnamed.FansGroupActionEvent;
import unnamed.FansGroupConfigResult;
import unnamed.FansGroupListState;
import unnamed.FragmentDcManager;
import unnamed.GenderUtil;

/**
 * The fans groups the user is in (fragment_fans_group_join_list): per group the anchor, the
 * group's medal at the user's level, the user's month points and days in the group. A row opens
 * the anchor's profile; a long press offers to leave the group. Opened for one anchor
 * ("showReNew", the anchor in "showReNewGid"), it then offers that anchor's diamond plans in a
 * dialog (fans_group_enter, FansGroupConfigsNewHolder): renewal when the user is in the group,
 * else joining.
 */
public class FansGroupListDC extends BaseViewHolder {
    private final FragmentFansGroupJoinListBinding binding;
    /**
     * Read directly by GroupAdapter.
     */
    private final List<FansApiGroupFollowList.FollowGroup> groups = new ArrayList<>();
    private final GroupAdapter adapter = new GroupAdapter();
    private final EmptyStateView stateView;
    private final boolean showRenew;
    private final long renewAnchorId;
    /**
     * Keeps the plans request to the first setGroups, even after later refreshes.
     */
    private boolean plansAsked;
    private Dialog plansDialog;
    private FansGroupConfigsNewHolder plansHolder;

    public FansGroupListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentFansGroupJoinListBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        binding.recyclerCommon.setLayoutManager(new LinearLayoutManager(host.getContext()));
        binding.recyclerCommon.setAdapter(adapter);
        // A refresh asks the host to load; the result comes back through setGroups or
        // showLoadError.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> host.sendEmptyMessage(FragmentDcManager.MSG_LOAD));
        setVisible(binding.btnLeaveFansGroup, false);
        setVisible(binding.txtJoinGroupDesc, false);
        stateView = new EmptyStateView(rootView, host);
        // A static flag set when this list is built.
        FansGroupListState.isListOpen = true;
        Intent intent = host.getContext().getIntent();
        // Without an intent there is no renewal, and the anchor id stays 0, which setGroups also
        // treats as no renewal.
        showRenew = intent != null && intent.getBooleanExtra("showReNew", false);
        renewAnchorId = intent == null ? 0L : intent.getLongExtra("showReNewGid", 0L);
    }

    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setGroups(List<FansApiGroupFollowList.FollowGroup> list) {
        // Stops the refresh spinner for every result.
        setRefreshing(false);
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // An empty or null list shows the empty state; otherwise any earlier error state is
        // hidden.
        if (groups.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hideError();
        }
        // Asked only after the groups are in, so showPlans can find the user's group for that
        // anchor.
        if (showRenew && renewAnchorId > 0 && !plansAsked) {
            plansAsked = true;
            host.sendMessage(host.obtainMessage(FragmentDcManager.MSG_PLANS, renewAnchorId));
        }
    }

    /**
     * The anchor's diamond plans: renewal when one of the user's groups is the anchor's.
     */
    public void showPlans(FansGroupConfigResult plans) {
        // With no price configs a toast shows instead of the dialog.
        if (plans.getDiamondResponse().getPriceConfigCount() == 0) {
            host.showToastShort(R.string.empty);
            return;
        }
        FansApiGroupFollowList.FollowGroup own = null;
        // There is no break, so if several groups share the anchor, the last one wins.
        for (FansApiGroupFollowList.FollowGroup group : groups) {
            if (group.getAnchorUid() == plans.getUid()) {
                own = group;
            }
        }
        View view = inflater.inflate(R.layout.fans_group_enter, null);
        plansHolder = new FansGroupConfigsNewHolder(host, view);
        // Renewal mode and the anchor's name only when the user is in the anchor's group;
        // otherwise joining, with a null title.
        plansHolder.setRenewButton(own != null);
        plansHolder.setRenewTitle(own == null ? null : own.getAnchorName());
        plansHolder.setDatas2(plans);
        // A new dialog each call; the fields keep only the latest dialog for onPlanBought.
        plansDialog = new Dialog(host.getContext());
        plansDialog.setContentView(view);
        plansDialog.show();
    }

    /**
     * A plan was bought: the choice is kept for next time and the dialog closes.
     */
    public void onPlanBought() {
        // Both are null until showPlans has run, so this does nothing before that.
        if (plansHolder != null) {
            plansHolder.saveLastSelection();
        }
        if (plansDialog != null) {
            plansDialog.dismiss();
        }
    }

    public void showLoadError() {
        setRefreshing(false);
        // The network error state only replaces an empty list; groups already shown stay, with a
        // toast.
        if (groups.isEmpty()) {
            stateView.showNetError();
        } else {
            host.showNetErrorToast();
        }
    }

    public void removeGroup(long groupId) {
        // The walk runs backwards so a removal never shifts an index still to visit. With matches
        // at 1 and 3, index 3 goes first and index 1 is still correct.
        for (int i = groups.size() - 1; i >= 0; i--) {
            if (groups.get(i).getGroupInfo().getId() == groupId) {
                groups.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
        // Only the empty case changes the state view here.
        if (groups.isEmpty()) {
            stateView.showEmpty();
        }
    }

    /**
     * A group's info changed: its row shows the new info.
     */
    public void updateFansGroup(FansGroupInfo.GroupInfo info) {
        if (info == null) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getGroupInfo().getId() == info.getId()) {
                // The group is rebuilt with its builder to swap in the new info; all other fields
                // are kept.
                groups.set(i, groups.get(i).toBuilder().setGroupInfo(info).build());
                adapter.notifyItemChanged(i);
            }
        }
    }

    public void handleFansGroupAction(int action) {
        // Only refresh actions are handled; any other action is ignored.
        if (action == FansGroupActionEvent.ACTION_REFRESH) {
            host.sendEmptyMessage(FragmentDcManager.MSG_LOAD);
        }
    }

    private class GroupAdapter extends RecyclerView.Adapter<GroupRow> {

        @Override
        public int getItemCount() {
            return groups.size();
        }

        @NonNull
        @Override
        public GroupRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.fansgroup_member_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupRow holder, int position) {
            holder.bind(groups.get(position));
        }
    }

    private class GroupRow extends RecyclerView.ViewHolder {
        private final SimpleDraweeView avatar;
        private final TextView name;
        private final FansGroupMemberMetal medal;
        private final ImageView gender;
        private final TextView monthPoint;
        private final TextView days;

        GroupRow(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.userName);
            medal = view.findViewById(R.id.groupMemberMetal);
            gender = view.findViewById(R.id.gender);
            monthPoint = view.findViewById(R.id.monthPoint);
            days = view.findViewById(R.id.days);
        }

        void bind(FansApiGroupFollowList.FollowGroup group) {
            // An empty avatar URL leaves the image view as it was.
            if (!TextUtils.isEmpty(group.getAnchorAvatar())) {
                avatar.setImageURI(group.getAnchorAvatar());
            }
            name.setText(group.getAnchorName());
            medal.setLevel(group.getFansInfo().getFansLevel());
            medal.setGroupName(group.getGroupInfo().getName());
            gender.setImageResource(GenderUtil.getGenderIcon(group.getFansInfo().getGender()));
            // The string resource is formatted with the value and then parsed as HTML.
            monthPoint.setText(Html.fromHtml(itemView.getContext().getString(R.string.fansgroup_month_point_value, group.getFansInfo().getMonthPoint())));
            days.setText(Html.fromHtml(itemView.getContext().getString(R.string.fansgroup_days_value, group.getFansInfo().getAccompanyDays())));
            itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                AppNavigator.openProfile(itemView.getContext(), group.getAnchorUid());
            });
            // The long press returns true, so no click follows it. Confirming sends MSG_LEAVE with
            // this group's id.
            itemView.setOnLongClickListener(v -> {
                host.showAlert(host.getString(R.string.hint), host.getString(R.string.fansgroup_leave_tip), host.getString(R.string.ok), host.getString(R.string.cancel),
                        (dialog, which) -> host.sendMessage(host.obtainMessage(FragmentDcManager.MSG_LEAVE, group.getGroupInfo().getId())), null);
                return true;
            });
        }
    }
}
