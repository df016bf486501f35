/*
 * Builds the group settings screen inside a BaseDialogView host. It shows a five-column member
 * grid, the member count, rename and owner-change rows, a message switch, an announcement row and
 * a quit button. bindGroupInfo stores the GroupInfo and sets row visibility by ownership and group
 * type. setGroupUsers and updateGroup fill the grid through refreshUsers, which trims the member
 * list and appends placeholder entries with uid 0 and -1. User actions either become messages sent
 * through dialogView or open other screens through AppNavigator. The switch listener and click
 * handlers read groupInfo, so bindGroupInfo must run before the user can act.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.group.edit.GroupEditUserAdapter;
import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementModifyActivity;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupQuit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupEditView extends BaseGroupView {
    //群成员
    private RecyclerView userList;

    private TextView memberCount;
    /**
     * Shown by bindGroupInfo only when the group total is larger than maxVisibleUsers; tapping it
     * opens the full member list.
     */
    private View moreView;

    private View changeNameView;
    private View ownerChangeView;
    private View msgDisturbView;
    private View announcementView;
    private TextView announcementText;
    /**
     * Made INVISIBLE rather than GONE for non-owners, so the row keeps its layout but gives no
     * hint that it can be edited.
     */
    private View announcementArrow;

    private Button quitButton;

    private SwitchCompat msgSwitch;

    private GroupEditUserAdapter adapter;
    /**
     * Backing list handed to the adapter in initViews and never reassigned, so refreshUsers and
     * refreshButtons change it in place.
     */
    private List<UserInfo> users;
    /**
     * Full member list from the last non-empty setGroupUsers call; refreshUsers slices the grid
     * contents from it.
     */
    private List<UserInfo> groupUsers;
    /**
     * Starts true and is only updated in bindGroupInfo; if isNormalGroup throws, the previous
     * value is kept. A false value hides quit, rename and owner change, shows the announcement row
     * and stops refreshUsers from adding placeholders.
     */
    private boolean normalGroup = true;


    /**
     * Inflates group_edit before calling initViews, because initViews finds every child view by id
     * in contentView.
     */
    public GroupEditView(@NonNull BaseDialogView dialogView, @NonNull LayoutInflater inflater, ViewGroup rootView) {
        super(dialogView, inflater, rootView);

        inflateLayout(R.layout.group_edit, inflater, rootView);

        initViews();
    }

    /**
     * Owners get one slot fewer because refreshUsers appends an extra remove entry for them. For a
     * large normal group without the add entry, an owner sees 13 members plus add and remove, and
     * a member sees 14 plus add. Both come to 15 cells, three full rows of the five-column grid.
     */
    public int maxVisibleUsers() {
        return isOwner() ? 13 : 14;
    }

    /**
     * groupInfo is stored before setChecked so the switch listener compares against the new value
     * and sends no request for this programmatic change. With an owner limit of 13, a total of 14
     * shows the more row; for a member (limit 14) the same total hides it.
     */
    @Override
    public void bindGroupInfo(final GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        msgSwitch.setChecked(groupInfo.getMsgOnoff() == 1);
        // Runs before the non-normal branch below, which then hides the rename and owner-change
        // rows that refreshButtons may have just shown to an owner.
        refreshButtons();
        if (groupInfo.getTotal() > maxVisibleUsers()) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }

        memberCount.setText(StringFormatUtils.format(dialogView.getString(R.string.group_member), groupInfo.getTotal()));

        // Read after the switch and count are set, so a group-type failure is only logged and
        // leaves normalGroup unchanged.
        try {
            normalGroup = groupInfo.isNormalGroup();
        } catch (Exception e) {
            Logger2.logException(e);
        }
        if (!normalGroup) {
            if (quitButton != null) {
                quitButton.setVisibility(View.GONE);
            }

            ownerChangeView.setVisibility(View.GONE);
            changeNameView.setVisibility(View.GONE);

            if (announcementView != null) {
                announcementView.setVisibility(View.VISIBLE);

                try {
                    announcementText.setText(groupInfo.announcement);
                } catch (Exception e) {
                    Logger2.logException(e);
                }

                // Only owners get a click listener, and each bind sets a new one in place of the
                // last.
                if (!isOwner()) {
                    announcementArrow.setVisibility(View.INVISIBLE);
                } else {
                    announcementView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();

                            if (announcementText != null) {
                                // Reads the groupInfo passed to the bind call that set this
                                // listener, not later updates of the field, so a new value is only
                                // picked up after bindGroupInfo runs again.
                                bundle.putString("announcement", groupInfo.announcement);
                            }
                            bundle.putBoolean("isGroupAnnouncement", true);
                            AppNavigator.startActivityWithBundle(handlerFor(GroupEditView.this).context, FansGroupAnnouncementModifyActivity.class, bundle);
                        }
                    });
                }
            }
        }
    }

    public static TextView announcementTextOf(GroupEditView groupEditView) {
        return groupEditView.announcementText;
    }

    /**
     * handlerFor, handlerForMsg and handlerOf all return the same dialogView; the anonymous
     * listeners in this class reach the host through them.
     */
    public static BaseDialogView handlerFor(GroupEditView groupEditView) {
        return groupEditView.dialogView;
    }

    public static BaseDialogView handlerForMsg(GroupEditView groupEditView) {
        return groupEditView.dialogView;
    }
    public static BaseDialogView handlerOf(GroupEditView groupEditView) {
        return groupEditView.dialogView;
    }

    /**
     * 更新群组信息
     *
     * @param event
     */
    public void onGroupInfoUpdated(GroupInfoUpdateEvent event) {
        // groupInfo must already be set by bindGroupInfo, since it is dereferenced below. Events
        // without group info or for a different gid, compared by getGidlongValue, are dropped.
        if (event.getGroupInfo() == null) {
            return;
        }
        if (event.getGroupInfo().getGidlongValue() != groupInfo.getGidlongValue()) {
            return;
        }

        // The new info is kept even for operate type 103, but that type returns before any message
        // is sent.
        groupInfo = event.getGroupInfo();
        if (event.getOperateType() == 103) {
            return;
        }
        // Sends the empty message 100 first, then message 124 carrying the gid.
        dialogView.sendEmptyMessage(100);
        dialogView.sendMessage(dialogView.obtainMessage(124, groupInfo.getGid()));
    }

    /**
     * Everything created here is reused by the bind and refresh methods. The adapter works
     * directly on the users list, and the grid is laid out in five columns.
     */
    @Override
    public void initViews() {
        UpToolBar bar = new UpToolBar(contentView, dialogView.getContext());
        bar.initBackButton();
        bar.setTitleTextRes(R.string.group_edit_title);

        users = new ArrayList<>();
        adapter = new GroupEditUserAdapter(users, dialogView, GroupEditUserAdapter.GRID_TYPE);
        userList = contentView.findViewById(R.id.rvUsers);
        memberCount = contentView.findViewById(R.id.tvNumber);
        moreView = contentView.findViewById(R.id.llMore);

        changeNameView = contentView.findViewById(R.id.rlChangeName);
        ownerChangeView = contentView.findViewById(R.id.rlOwnerChange);
        msgDisturbView = contentView.findViewById(R.id.rlMsgDisturb);

        quitButton = contentView.findViewById(R.id.btnQuit);

        msgSwitch = contentView.findViewById(R.id.scMsg);
        announcementView = contentView.findViewById(R.id.rlFansGroupAnnouncement);
        announcementText = contentView.findViewById(R.id.fansgroupAnnouncementContent);
        announcementArrow = contentView.findViewById(R.id.arrowFansGroupAnnouncement);

        GridLayoutManager manager = new GridLayoutManager(dialogView.getContext(), 5);

        userList.setLayoutManager(manager);
        userList.setAdapter(adapter);
        userList.setHasFixedSize(true);
        userList.setNestedScrollingEnabled(false);

        // These four views use this object as their click listener; onClick2 handles each of their
        // ids.
        changeNameView.setOnClickListener(this);
        ownerChangeView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        quitButton.setOnClickListener(this);
        msgSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returns early when the new state already matches the stored msgOnoff, for
                // example after setChecked in bindGroupInfo. Otherwise it sends message 109 with
                // an ImGroupOnoff request of type 0 and status 1 for on, 0 for off.
                if (isChecked == (groupInfo.getMsgOnoff() == 1)) {
                    return;
                }

                handlerOf(GroupEditView.this).sendMessage(handlerForMsg(GroupEditView.this).obtainMessage(109,
                        ImGroupOnoff.Request.newBuilder().setGid(groupInfo.getGid()).setType(0).setStatus(isChecked ? 1 : 0).build()));
            }
        });

        // The text is chosen once here from isOwner; bindGroupInfo later changes only the button's
        // visibility, never its text.
        quitButton.setText(isOwner() ? R.string.group_quit_btn_owener : R.string.group_quite_for_owener);

        if (!normalGroup) {
            if (quitButton != null) {
                quitButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Owners see the rename and owner-change rows. For non-owners, every entry with a negative
     * uid, such as the -1 remove placeholder, is removed from the grid list in place.
     */
    public void refreshButtons() {
        if (isOwner()) {
            ownerChangeView.setVisibility(View.VISIBLE);
            changeNameView.setVisibility(View.VISIBLE);
        } else {
            changeNameView.setVisibility(View.GONE);
            ownerChangeView.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(users)) {
            Iterator<UserInfo> iterator = users.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getUid() < 0 && !isOwner()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A null response or an empty user list is ignored, so groupUsers and the grid keep their
     * previous contents.
     */
    public void setGroupUsers(GroupUsersReponse data) {
        if (data != null && CollectionUtils.isNotEmpty(data.getUserInfos())) {
            groupUsers = data.getUserInfos();
            refreshUsers();
        }
    }

    /**
     * Rebuilds the grid list from groupUsers. For a member in a normal group without the add entry
     * and with 20 users, displayCount is 14: it copies 14 users and then appends the uid 0 add
     * entry. When hasAddEntry is true the count grows by one and no add placeholder is appended.
     */
    private void refreshUsers() {
        if (CollectionUtils.isEmpty(groupUsers)) {
            return;
        }

        this.users.clear();

        int displayCount = maxVisibleUsers();
        boolean hasAddEntry = hasAddEntry();
        if (hasAddEntry) {
            displayCount++;
        }
        // subList is only a view, but addAll copies its elements, so users does not depend on
        // groupUsers afterwards.
        if (groupUsers.size() > displayCount) {
            this.users.addAll(groupUsers.subList(0, displayCount));
        } else {
            this.users.addAll(groupUsers);
        }
        if (normalGroup) {
            //添加移除
            if (!hasAddEntry) {
                UserInfo addUser = new UserInfo();
                addUser.setUid(0L);
                this.users.add(this.users.size(), addUser);
            }
            // Only owners get the uid -1 remove entry, and it always goes after the add entry.
            if (isOwner()) {
                UserInfo removeUser = new UserInfo();
                removeUser.setUid(-1L);
                this.users.add(this.users.size(), removeUser);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * More opens the member list in mode 0 and logs an analytics event. Owner change opens it in
     * mode 2, and rename passes groupInfo as a parcelable under KEY_GROUP_INFO.
     */
    @Override
    public void onClick2(View v) {
        Context context = dialogView.getContext();
        switch (v.getId()) {
            case R.id.llMore:
                AnalyticsTracker.onEvent("im_group_view_member");
                AppNavigator.openGroupMembers(context, groupInfo, 0);
                break;
            case R.id.rlChangeName:
                AppNavigator.startActivityWithParcelable(context, GroupChangeNameActivity.class, "KEY_GROUP_INFO", groupInfo);
                break;
            case R.id.rlOwnerChange:
                AppNavigator.openGroupMembers(context, groupInfo, 2);
                break;
            case R.id.btnQuit:
                showQuitDialog();
                break;
        }
    }

    public void showQuitDialog() {
        // Owners and members see different wording, but both confirm buttons call
        // quitOrDismissGroup. A null cancel listener just closes the alert.
        if (isOwner()) {
            dialogView.showAlert(R.string.hint, R.string.group_delete_msgs_quit, R.string.group_quit_release, R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    quitOrDismissGroup();
                }
            }, null);
        } else {
            dialogView.showAlert(R.string.hint, R.string.group_quit_member_hint, R.string.group_quit_sure, R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    quitOrDismissGroup();
                }
            }, null);
        }
    }

    public void quitOrDismissGroup() {
        // Uses the same isOwner test as showQuitDialog, so the request sent matches the text the
        // user confirmed: dismiss as message 121, or quit as message 114 with type 0.
        if (isOwner()) {
            //群主解散群组
            dialogView.sendMessage(dialogView.obtainMessage(121, ImGroupDismiss.Request.newBuilder().setGid(groupInfo.getGid()).build()));
        } else {
            dialogView.sendMessage(dialogView.obtainMessage(114, ImGroupQuit.Request.newBuilder().setGid(groupInfo.getGid()).setType(0).build()));
        }
    }

    /**
     * Updates only the displayed text; groupInfo.announcement is not changed, so the owner's edit
     * screen still receives the bound value.
     */
    public void setAnnouncement(String announcement) {
        announcementText.setText(announcement);
    }

    /**
     * Rebinds first so that the new ownership and normalGroup values shape the grid that
     * refreshUsers then rebuilds from the stored groupUsers.
     */
    public void updateGroup(GroupInfo groupInfo) {
        bindGroupInfo(groupInfo);
        refreshUsers();
    }
}
