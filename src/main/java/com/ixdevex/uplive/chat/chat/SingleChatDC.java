package com.ixdevex.uplive.chat.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.AppNavigator;
import unnamed.BaseChatDelegate;
import unnamed.ChatBottomPanel;
import unnamed.DynamicContentModel;
import unnamed.GiftListChangeEvent;
import unnamed.GiftOrderMessage;
import unnamed.GiftPackEvent;
import unnamed.ReportDialog;
import unnamed.UserSession;

/**
 * The page of a one-to-one chat (SingleChatDelegate): the messages with the peer, the peer's name
 * in the tool bar, the follow hint while the user does not follow the peer and the not-friend hint
 * while they are not friends. Feed cards of the peer posted on the event bus join the list.
 */
public class SingleChatDC extends ChatBaseDC {
    /**
     * The IM message type of a chat message.
     */
    private static final int MESSAGE_TYPE_CHAT = 10;
    private static final int FOLLOW_TYPE_BLOCKED = 4;

    private UserInfo userInfo;
    private int followType;

    public SingleChatDC(@NonNull BaseChatDelegate handler, @NonNull LayoutInflater inflater, ViewGroup parent, MessageListParam param) {
        super(handler, inflater, parent, param);
        rootView.findViewById(R.id.btnFollow).setOnClickListener(this);
        rootView.findViewById(R.id.notFriendAdd).setOnClickListener(this);
        rootView.findViewById(R.id.btnCreateChatGroup).setOnClickListener(this);
        toolBar.getRightView().setText(R.string.label_more);
        toolBar.getRightView().setOnClickListener(this);
    }

    /**
     * The follow and add-friend buttons ask the peer to be friends (message 2, with where the
     * request was made); the create-group button starts a group; the tool bar's right button offers
     * to block (6) or unblock (7) the peer and to report them (8, with the reason).
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnFollow || id == R.id.notFriendAdd) {
            VdsAgent.onClick(this, v);
            handler.sendMessage(handler.obtainMessage(2, id == R.id.btnFollow ? "follow" : "notFriend"));
        } else if (id == R.id.btnCreateChatGroup) {
            VdsAgent.onClick(this, v);
            ActivityLauncher.launch(handler.getContext(), GroupCreateActivity.class);
        } else if (id == R.id.tv_right) {
            VdsAgent.onClick(this, v);
            final boolean blocked = UserSession.blockedUids.contains(peerUid());
            handler.showListDialog(new String[]{getResString(blocked ? R.string.black_remove : R.string.black_add),
                    getResString(R.string.profile_report)}, (dialog, which) -> {
                if (which == 0) {
                    handler.sendEmptyMessage(blocked ? 7 : 6);
                } else {
                    ReportDialog.showReportDialog(handler.getContext(), (reasons, position) -> handler.sendMessage(handler.obtainMessage(8,
                            handler.getContext().getResources().getStringArray(R.array.report_reasons)[position])));
                }
            });
        } else {
            super.onClick(v);
        }
    }

    @Override
    public long getChatWithId() {
        return peerUid();
    }

    @Override
    public int getChatType() {
        return 0;
    }

    @Override
    public int getFormat() {
        return MESSAGE_TYPE_CHAT;
    }

    /**
     * A peer who blocked the user cannot be written to.
     */
    @Override
    public boolean needsPreSendCheck() {
        if (followType == FOLLOW_TYPE_BLOCKED) {
            handler.showToastSys(R.string.block_send_msg_hint);
            return true;
        }
        return false;
    }

    public long peerUid() {
        return userInfo != null && userInfo.getUid() != null ? userInfo.getUid() : 0;
    }

    public UserInfo currentUserInfo() {
        return userInfo;
    }

    public void bindUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        this.userInfo = info;
        // The chat's gifts go to the peer.
        inputController.onUserSelected(info);
        if (toolBar != null) {
            toolBar.setTitleText(info.getUserName() == null ? "" : info.getUserName());
        }
        refreshFriendState();
    }

    public boolean isFriend() {
        long uid = peerUid();
        return UserSession.isInFriendUids(uid) || UserSession.isSpecialUid(uid);
    }

    /**
     * Photos may go to a peer who is not a friend once the peer has written in this chat.
     */
    public boolean isPhotoAllowed() {
        long uid = peerUid();
        for (BaseChatModel model : messageList) {
            if (model.getMsgFromType() == BaseChatModel.MSG_FROM_TYPE_MESSAGE && model.getSid() == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * The friend list changed or was loaded: the not-friend hint goes once they are friends.
     */
    public void refreshFriendState() {
        if (notFriendHintView != null && isFriend()) {
            hideNotFriendHint();
        }
    }

    public void onFriendListChanged() {
        refreshFriendState();
    }

    /**
     * The follow relation with the peer: the follow hint shows while the user does not follow
     * (types 1 and 3 follow).
     */
    public void updateFollowType(int followType) {
        this.followType = followType;
        if (followHintView == null) {
            return;
        }
        boolean following = followType == 1 || followType == 3;
        int visibility = following || followType == FOLLOW_TYPE_BLOCKED || notFriendHintView.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE;
        followHintView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(followHintView, visibility);
    }

    /**
     * The peer's profile: the follow relation, and the room they are live in, if any; while they
     * are live a tap on the title takes the user to the peer and into that room.
     */
    public void updateProfileInfo(long chatroomId, int followType, ProfileInfoOuterClass.LiveInfo liveInfo) {
        updateFollowType(followType);
        if (toolBar != null && liveInfo != null && liveInfo.getRoomId() > 0) {
            toolBar.setTitleClickListener(v -> {
                VdsAgent.onClick(this, v);
                AppNavigator.openProfileAutoRoom(handler.getContext(), peerUid());
            });
        }
    }

    /**
     * Loads the chat's messages again from the store.
     */
    public void reload() {
        messageList.clear();
        messageUniqueKeys.clear();
        refreshList();
        ((BaseChatDelegate) handler).loadMessages();
    }

    public void pause() {
        inputController.hideBottomPanel();
    }

    public ChatBottomPanel giftPanel() {
        return inputController;
    }

    public void onGiftDownloaded() {
        inputController.refreshGiftHolder();
    }

    public void showGiftList(GiftListChangeEvent event) {
        inputController.onGiftListLoaded(event);
    }

    public void showVipGiftList(GiftListChangeEvent event) {
        inputController.onGiftListLoaded(event);
        inputController.updateVipText();
    }

    public void showPackList(GiftPackEvent event) {
        inputController.onGiftUpdated(event);
    }

    /**
     * A gift send was answered. As in the room after a mall send, the diamonds the server says are
     * left are kept and the gift panel shows them.
     */
    public void onGiftSent(GiftOrderMessage params) {
        if (params.getSendScene() == 0 && params.getResponse() != null && params.getResponse().getCode() == ResultResponse.Code.SC_SUCCESS) {
            UserSession.setStarBalance(params.getResponse().getStarBalance());
            inputController.getGiftHolder().refreshBalance();
        }
        inputController.onLiveRoomInfo(params);
    }

    /**
     * A feed card of the peer was stored for this chat: it joins the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicContentModel model) {
        if (model != null && model.getChatWithId() == peerUid()) {
            onMessageReceived(model);
        }
    }
}
