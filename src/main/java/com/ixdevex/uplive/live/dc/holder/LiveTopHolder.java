package com.ixdevex.uplive.live.dc.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.live.adapter.LiveTopAdapter;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.model.json.OfficialAuthorInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.BaseLiveDC;
import unnamed.BaseLiveHolder;
import unnamed.ChatMessageModel;
import unnamed.FollowRequest;
import unnamed.GiftMessageEvent;
import unnamed.FollowResult;
import unnamed.LiveAudienceHolder;
import unnamed.LoginChecker;
import unnamed.Logger2;
import unnamed.TopUserItem;
import unnamed.UserSession;

/**
 * The top bar of a live room (live_inclue_top_attention_users): the anchor's avatar and name, the
 * follow button, the online count, the strip of top users, the live time and the anchor's fans
 * group, rank and official badge, and the close button. A long press on the room hides or shows the bar.
 */
public class LiveTopHolder extends BaseLiveHolder implements View.OnClickListener, View.OnLongClickListener {

    private long lastActivityTime;
    private final BaseLiveDC liveDc;

    private View topLayout;
    private SimpleDraweeView anchorAvatar;
    private TextView anchorName;
    private View followButton;
    private View followedLayout;
    private TextView onlineCountText;
    private TextView liveTimeText;
    private TextView fansText;
    private TextView authorRankText;
    private View authorRankLayout;
    private View officialLayout;
    private View linkStateView;
    private RecyclerView usersView;
    private LiveTopAdapter usersAdapter;

    private final List<TopUserItem> topUsers = new ArrayList<>();
    private LiveAudienceHolder audienceHolder;
    private long onlineTotal;
    private int topUserCount;
    private boolean followed;
    private boolean expanded;
    private boolean topVisible = true;
    private boolean multiLiveShown;
    /**
     * The anchor's accumulated takings, as the last gift or guardian purchase answered it.
     */
    private String hostAccBill;

    public LiveTopHolder(BaseDialogView manager, BaseLiveDC liveDc) {
        super(manager);
        this.liveDc = liveDc;
    }

    @Override
    public void initViews(View root) {
        rootView = root;
        topLayout = root.findViewById(R.id.llProfile);
        anchorAvatar = root.findViewById(R.id.sdTopAvatar);
        anchorName = root.findViewById(R.id.tvTopUserName);
        followButton = root.findViewById(R.id.btnAttentionTop);
        followedLayout = root.findViewById(R.id.llFollowed);
        onlineCountText = root.findViewById(R.id.tvCount);
        liveTimeText = root.findViewById(R.id.tvLiveTime);
        fansText = root.findViewById(R.id.tvFansNum);
        authorRankText = root.findViewById(R.id.tvAuthorRank);
        authorRankLayout = root.findViewById(R.id.llAuthorRank);
        officialLayout = root.findViewById(R.id.llOfficialView);
        linkStateView = root.findViewById(R.id.ivLinkRequest);
        usersView = root.findViewById(R.id.rvUsers);
        if (followButton != null) {
            followButton.setOnClickListener(this);
        }
        View closeButton = root.findViewById(R.id.llClose);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        if (usersView != null) {
            usersView.setLayoutManager(new WrapContentLinearLayoutManager(getManager().getContext(), LinearLayoutManager.HORIZONTAL, false));
            usersAdapter = new LiveTopAdapter(topUsers, getManager(), this);
            usersView.setAdapter(usersAdapter);
        }
        refreshTopInfo();
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
    }

    /**
     * The anchor of the room.
     */
    /**
     * A message of this room arrived: the time of the room's last activity.
     */
    public void onRoomActivity(long roomId, String from) {
        lastActivityTime = System.currentTimeMillis();
    }

    public long getAnchorUid() {
        if (liveListModel != null && liveListModel.getUid() > 0) {
            return liveListModel.getUid();
        }
        return roomInfo != null ? roomInfo.getUid() : 0L;
    }

    public long getAuthorId() {
        return getAnchorUid();
    }

    public long getRoomId() {
        if (roomInfo != null && roomInfo.getRoomId() > 0) {
            return roomInfo.getRoomId();
        }
        return liveListModel != null ? liveListModel.getRoomIdlongValue() : 0L;
    }

    public LiveAudienceHolder getAudienceHolder() {
        if (audienceHolder == null) {
            audienceHolder = new LiveAudienceHolder(getManager(), true);
            audienceHolder.setLiveDc(liveDc);
        }
        return audienceHolder;
    }

    private final AuthorList authorList = new AuthorList();

    /**
     * The strip of top users.
     */
    public AuthorList getAuthorList() {
        return authorList;
    }

    public class AuthorList {
        public void refresh() {
            refreshTopUsers();
        }
    }

    public TextView getLiveTimeView() {
        return liveTimeText;
    }

    /**
     * Redraws the anchor's part from the room's model.
     */
    public void refreshTopInfo() {
        updateFollowViews();
        if (liveListModel == null) {
            return;
        }
        if (anchorAvatar != null) {
            anchorAvatar.setImageURI(liveListModel.getAvatar());
        }
        if (anchorName != null) {
            anchorName.setText(liveListModel.getUsername());
        }
        updateOfficialAuth(liveListModel.getOfficialAuth(), liveListModel.getGrade());
    }

    public void refresh() {
        refreshTopInfo();
        refreshTopUsers();
        updateOnlineTotal(onlineTotal);
    }

    private void updateFollowViews() {
        boolean self = isSelfLive || getAnchorUid() == UserSession.getUserId();
        setVisible(followButton, !followed && !self);
        setVisible(followedLayout, followed && !self);
    }

    public void followAnchor() {
        if (LoginChecker.shouldInterceptLogin(getManager().getContext())) {
            return;
        }
        String name = liveListModel != null ? liveListModel.getUsername() : null;
        getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(getAnchorUid(), 0, name)));
    }

    /**
     * A follow or unfollow answer; only the anchor's changes the button.
     */
    public void onFollowResult(FollowResult result) {
        updateAttention(result);
    }

    public void updateAttention(FollowResult result) {
        if (result == null || result.getUid() != getAnchorUid()) {
            return;
        }
        // A follow answer carries its request; an unfollow has none.
        followed = result.getRequest() != null;
        updateFollowViews();
    }

    public void updateOfficialAuth(int officialAuth, int grade) {
        setVisible(officialLayout, officialAuth > 0);
    }

    public void showOfficialAuthor(OfficialAuthorInfo info) {
        if (info != null && (info.getRoomId() == 0 || info.getRoomId() == getRoomId())) {
            setVisible(officialLayout, true);
        }
    }

    public void showAuthorRank(AuthorRank rank) {
        updateAuthorRank(rank);
    }

    public void updateAuthorRank(AuthorRank rank) {
        setVisible(authorRankLayout, rank != null && rank.isShow());
    }

    public void clearAuthorRank() {
        setVisible(authorRankLayout, false);
        if (authorRankText != null) {
            authorRankText.setText("");
        }
    }

    public void updateFansGroup(Integer fansNumber, String groupName) {
        if (fansText == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(groupName)) {
            text.append(groupName);
        }
        if (fansNumber != null) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(AppUtil.formatCountShort(fansNumber));
        }
        fansText.setText(text);
    }

    /**
     * The anchor's fans group as its member page answered it: its name and member count.
     */
    public void setFansGroupMembers(FansApiGroupMemberPage.Response response) {
        if (response != null && response.hasGroupInfo()) {
            updateFansGroup((int) response.getGroupInfo().getFansNumber(), response.getGroupInfo().getName());
        }
    }

    public void updateOnlineTotal(long total) {
        onlineTotal = total;
        if (onlineCountText != null) {
            onlineCountText.setText(AppUtil.formatCountShort(Math.max(total, topUserCount)));
        }
    }

    public void setOnlineCount(long count) {
        updateOnlineTotal(count);
    }

    public void setTopUserCount(int count) {
        topUserCount = count;
        updateOnlineTotal(onlineTotal);
    }

    /**
     * The users online when the room was joined; only their number is shown.
     */
    public void setOnlineUsers(List<?> users) {
        if (users != null && users.size() > onlineTotal) {
            updateOnlineTotal(users.size());
        }
    }

    public void updateOnlineUsers(List<Constant.UserInfo> users) {
        setTopUsers(users);
        refreshTopUsers();
    }

    public void setTopUsers(List<Constant.UserInfo> users) {
        topUsers.clear();
        if (users != null) {
            for (Constant.UserInfo user : users) {
                topUsers.add(new TopUserItem(user));
            }
        }
    }

    public void updateTopList(List list) {
        topUsers.clear();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof TopUserItem) {
                    topUsers.add((TopUserItem) item);
                } else if (item instanceof Constant.UserInfo) {
                    topUsers.add(new TopUserItem((Constant.UserInfo) item));
                }
            }
        }
        refreshTopUsers();
    }

    public void refreshTopUsers() {
        if (usersAdapter != null) {
            usersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A login or entry message of a user; a new top user joins the strip.
     */
    public void addLoginMessage(ChatMessageModel message) {
        updateOnlineTotal(onlineTotal + 1);
    }

    /**
     * A broadcast that changes the top bar; the bar is drawn again.
     */
    public void handleBroadcastExt(String content) {
        Logger2.d("LiveTopHolder", "broadcast ext " + content);
        refresh();
    }

    /**
     * Shows whether the anchor is linked with uid.
     */
    public void updateLinkState(boolean visible, long uid) {
        setVisible(linkStateView, visible);
    }

    /**
     * A new gift record of the room; the top users may have changed with it.
     */
    public void refreshGiftRecord(Object record, String from) {
        Logger2.d("LiveTopHolder", "gift record from " + from);
        refreshTopUsers();
    }

    /**
     * A gift sent in the room: the top users may have changed with it.
     */
    public void handleGiftMessage(GiftMessageEvent event) {
        refreshGiftRecord(event == null ? null : event.getMessage(), "giftMessage");
    }

    /**
     * The anchor's accumulated takings after a purchase; from says which one.
     */
    public void updateHostAccBill(String bill, String from) {
        if (TextUtils.isEmpty(bill)) {
            return;
        }
        Logger2.d("LiveTopHolder", "host bill " + bill + " from " + from);
        hostAccBill = bill;
    }

    /**
     * The guests of a multi-guest room as the top bar knows them: the users strip gives way while
     * any guest sits on a seat.
     */
    public final MultiListHolder multiListHolder = new MultiListHolder();

    public class MultiListHolder {
        public void updateMultiModels(List<LiveMultiModel> models) {
            boolean hasGuest = false;
            if (models != null) {
                for (LiveMultiModel model : models) {
                    // The host sits at index 0, so only guests count.
                    if (model.getIndex() > 0 && model.getUid() > 0) {
                        hasGuest = true;
                        break;
                    }
                }
            }
            setMultiLiveShown(hasGuest);
        }
    }

    public void setMultiLiveShown(boolean shown) {
        multiLiveShown = shown;
        // In a multi-guest room the top users strip gives way to the guests.
        setVisible(usersView, !shown && topVisible);
    }

    public void setTopVisible(boolean visible) {
        topVisible = visible;
        setVisible(topLayout, visible);
        setVisible(usersView, visible && !multiLiveShown);
    }

    public void setViewsVisible(boolean visible) {
        setTopVisible(visible);
        setVisible(onlineCountText, visible);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isTopExpanded() {
        return expanded;
    }

    public void dismissPopups() {
        expanded = false;
        if (popupWindows != null) {
            for (android.widget.PopupWindow popup : popupWindows) {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        }
    }

    /**
     * Forgets the room's users and counts before the next room.
     */
    public void resetCache() {
        topUsers.clear();
        onlineTotal = 0;
        topUserCount = 0;
        followed = false;
        refreshTopUsers();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btnAttentionTop) {
            followAnchor();
        } else if (v.getId() == R.id.llClose) {
            // The close button leaves the room as the back key does (a host is asked first).
            getManager().getContext().onBackPressed();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        setViewsVisible(!topVisible);
        return true;
    }
}
