/*
 * Base holder for one chat message row. The constructor looks up the shared avatar, send-state,
 * name and fan-badge views, asks the subclass for its content view, and puts that view into the
 * content frame. setDatas then fills the avatar, frame, name, send state and bubble background.
 * These come from UserSession when the sender is the current user, and from the message's or
 * cached user info otherwise. Clicks, long-press menu choices and missing-user lookups are posted
 * as numbered Messages to manager, which carries them out. Subclasses call super.setDatas first
 * and then fill their own content.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.ChatJumpHelper;
import unnamed.DialogHelper;
import unnamed.ImageUrlUtils;
import unnamed.Logger2;
import unnamed.PremiumInfoUtils;
import unnamed.UserCache;
import unnamed.UserSession;
import unnamed.VipCoverHolder;

public abstract class ChatItemHolder extends ChatBaseHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Holds the subclass content view. Its tag is the bound model, which onClick passes on and
     * onLongClick reads.
     */
    public FrameLayout contentLayout;
    public SimpleDraweeView avatarView;
    public SimpleDraweeView sendErrorView;
    public ViewGroup contentContainer;
    public ProgressBar sendingProgress; //发送进度

    public VipCoverHolder          avatarFrameHelper;
    /**
     * Read only by updateBackground, which uses it to pick the white outgoing bubble for formats
     * other than 0 and 16.
     */
    public boolean whiteStyle = false;


    /**
     * Assigned from outside this class. Together with groupInfo it decides what groupMemberMetal
     * shows in setDatas; setDatas never clears either of them.
     */
    public FansInfoOuterClass.FansInfo fansInfo;
    public FansGroupInfo.GroupInfo groupInfo;
    private FansGroupMemberMetal   groupMemberMetal;
    private TextView               userNameView;


    public ChatItemHolder(BaseDialogView baseView, View itemView) {
        super(baseView, itemView);
        // initViews calls the abstract createContentView. Subclass overrides therefore run before
        // the subclass's own field initializers and constructor body, so they should only assign
        // fields that have no initializer.
        initViews();
    }

    public ChatItemHolder(BaseDialogView baseView, View itemView, boolean whiteStyle) {
        super(baseView, itemView);
        this.whiteStyle = whiteStyle;
        initViews();
    }


    //点击监听事件
    @Override
    public void onClick(View view) {
        // Both cases post the view's tag, which is the bound model, to manager with a fixed
        // message code. What each code does is decided by manager.
        switch (view.getId()) {
            case R.id.contentLayout:
                manager.sendMessage(Message.obtain(manager, 5, view.getTag()));
                break;
            case R.id.chatSendError:
                manager.sendMessage(Message.obtain(manager, 3, view.getTag()));
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Reads the model that setDatas stored on contentLayout.
        final BaseChatModel model = ((BaseChatModel) contentLayout.getTag());
        switch (v.getId()) {
            case R.id.contentLayout:
                DialogHelper dialog = new DialogHelper(manager.context);
                final List<Integer> actions = buildActionList(model);
                // which is the index of the tapped row, so actions.get(which) maps it back to the
                // string resource id that handleAction switches on.
                dialog.showIntListDialog(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dispatchAction(ChatItemHolder.this, actions.get(which), which, model);
                    }
                });
                // Returning true consumes the long press, so the normal click does not fire as
                // well.
                return true;
        }
        return false;
    }

    @CallSuper
    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        contentLayout.setTag(item);
        // Resets the avatar to a fixed resource URI first. A recycled row then never keeps the
        // previous sender's avatar when the branches below set none, for example when user info is
        // missing or not cached.
        avatarView.setImageURI(Uri.parse("res:///2131624110"));
        // A sender id equal to the session user marks the current user's own message. Its avatar,
        // frame and name come from UserSession rather than from the message.
        if(item.getSid() ==  UserSession.getUserId()){
            avatarView.setImageURI(ImageUrlUtils.withSize(UserSession.getAvatarUrl(), "_80_80"));
            avatarFrameHelper.showVipOrFrame(UserSession.getUserVipGrade(),PremiumInfoUtils.parse(UserSession.getProfile().getPremiumInfo()), UserSession.getProfile().getFixedAvatarFrameInfo());
            if (sendErrorView != null) {
                // The error icon's tag is the model, so tapping it lets onClick post the model
                // with code 3.
                sendErrorView.setTag(item);
                sendErrorView.setOnClickListener(this);
                // Send states: 1 hides both the error icon and the spinner, 0 shows the error
                // icon, and 100 shows the spinner. Any other value hides both.
                if (item.getSendResult() == 1) {
                    sendErrorView.setVisibility(View.GONE);
                    sendingProgress.setVisibility(View.GONE);
                } else if (item.getSendResult() == 0) {
                    sendErrorView.setVisibility(View.VISIBLE);
                    sendingProgress.setVisibility(View.GONE);
                } else if (item.getSendResult() == 100) {
                    sendErrorView.setVisibility(View.GONE);
                    sendingProgress.setVisibility(View.VISIBLE);
                } else {
                    sendErrorView.setVisibility(View.GONE);
                    sendingProgress.setVisibility(View.GONE);
                }
            }

            // Own messages pass isOut=false; other senders with user info pass true.
            updateBackground(UserSession.getUserVipGrade(), false, item);
            if(userNameView != null){
                userNameView.setText(UserSession.getUserName());
            }
        }else{
            ChatBaseDC dc = (ChatBaseDC) manager.getDC();
            try{
                UserInfo userInfo = item.getUserInfo();
                // User info carried by the message wins. Without it the cache is consulted. Only
                // an uncached sender makes code 12 get posted with the sender id, and until then
                // the avatar keeps the reset image and the background is not updated.
                if (userInfo != null) {
                    avatarFrameHelper.showVipOrFrame(userInfo.getVipLevel(),PremiumInfoUtils.parse(userInfo.getM3()), userInfo.getAvatarFrame());
                    updateBackground(userInfo.getVipLevel(), true, item);
                    avatarView.setImageURI(ImageUrlUtils.withSize(userInfo.getAvatar(), "_80_80"));
                } else {
                    if (UserCache.contains(item.getSid())) {
                        UserInfo cachedUserInfo = UserCache.get(manager.getContext(), item.getSid());
                        // A cached entry with an empty avatar leaves the reset image in place.
                        if (cachedUserInfo != null && !TextUtils.isEmpty(cachedUserInfo.getAvatar()))
                            avatarView.setImageURI(cachedUserInfo.getAvatar());
                    } else {
                        manager.sendMessage(Message.obtain(manager, 12, item.getSid()));
                    }
                }
                if(userNameView != null){
                    userNameView.setText(userInfo != null ? userInfo.getUserName() : "");
                }
            }catch (Exception e){
                Logger2.error("头像没有", e.toString());
            }
        }
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar of a special uid opens nothing.
                if (!UserSession.isSpecialUid(item.getSid())){
                    AppNavigator.openProfile(view.getContext(), item.getSid());
                }
            }
        });

        // The badge is shown only when groupInfo is set. A sender equal to the group id gets the
        // anchor form. Otherwise the group name and level are set only when fansInfo is present.
        if (this.groupMemberMetal != null && groupInfo != null) {
            groupMemberMetal.setVisibility(View.VISIBLE);
            if(item.getSid() ==  groupInfo.getId()){
                this.groupMemberMetal.showAnchor();
            }else if (this.fansInfo != null) {
                groupMemberMetal.setGroupName(this.groupInfo.getName());
                groupMemberMetal.setLevel(this.fansInfo.getFansLevel());
            }

        }
    }

    /**
     * Only gotoType 11 changes anything. The content container drops to half alpha when messageTag
     * equals ChatJumpHelper.FLAG_ONE, and returns to full alpha otherwise, including for an empty
     * tag. Other types leave the alpha as it was.
     */
    public void updateStatus(int gotoType, String messageTag) {
        switch (gotoType) {
            case 11:
                if (TextUtils.isEmpty(messageTag) || !ChatJumpHelper.FLAG_ONE.equals(messageTag)) {
                    contentContainer.setAlpha(1.f);
                } else {
                    contentContainer.setAlpha(0.5f);
                }
                break;

        }
    }

    /**
     * Called once from the constructor. Return the view to place inside contentLayout, or null to
     * add nothing.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    private void initViews() {
        contentLayout = (FrameLayout) itemView.findViewById(R.id.contentLayout);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.chatItemAvatar);
        sendErrorView = (SimpleDraweeView) itemView.findViewById(R.id.chatSendError);
        contentContainer = (ViewGroup) itemView.findViewById(R.id.main);
        sendingProgress = (ProgressBar) itemView.findViewById(R.id.chatSending);
        userNameView = (TextView) itemView.findViewById(R.id.userName);
        groupMemberMetal = (FansGroupMemberMetal) itemView.findViewById(R.id.groupMemberMetal);

        avatarFrameHelper = new VipCoverHolder(itemView);

        View contentView = createContentView(LayoutInflater.from(contentLayout.getContext()), contentLayout);
        if (contentView != null) {
            contentLayout.addView(contentView);
        }
        // Listeners sit on contentLayout, so a tap anywhere in the content reaches onClick and
        // onLongClick with the contentLayout id.
        contentLayout.setOnLongClickListener(this);
        contentLayout.setOnClickListener(this);
    }

    /**
     * Returns null here, so updateBackground skips name colouring unless a subclass overrides
     * this. This is separate from the private userNameView that setDatas fills.
     */
    public TextView getUserNameView() {
        return null;
    }

    /**
     * Static entry point the long-press dialog listener uses to reach the private handleAction of
     * the given holder.
     */
    public static void dispatchAction(ChatItemHolder h, int action, int index, BaseChatModel model) {
        h.handleAction(action, index, model);
    }

    /**
     * Copy casts the message to MsgText and is offered only for format 0 by buildActionList; the
     * text goes on the clipboard with the label "copy". Delete posts the model to manager with
     * code 4.
     */
    private void handleAction(int actionId, int index, BaseChatModel model) {
        switch (actionId) {
            case R.string.chat_action_copy:
                ClipboardManager cmb = (ClipboardManager) manager.context.getSystemService(Context.CLIPBOARD_SERVICE);
                IMMsgContent.MsgText msgText = (IMMsgContent.MsgText) model.getMessage();
                if (msgText != null) {
                    cmb.setPrimaryClip(ClipData.newPlainText("copy", msgText.getContent()));
                }
                break;
            case R.string.chat_action_delete:
                manager.sendMessage(Message.obtain(manager, 4, model));
                break;
        }
    }

    /**
     * Formats 0 and 16 get a VIP-style bubble. isOut true picks chat_vip_1_3 with the in-list
     * title colour, and false picks chat_vip_7_9 with white. Other formats change the background
     * only when isOut is false, choosing the white bubble when whiteStyle is set; with isOut true
     * the existing background is kept.
     */
    public void updateBackground(int vipLevel, boolean isOut, BaseChatModel item) {
        if (item.getMFormat() == 0 || item.getMFormat() == 16) {
            if (isOut) {
                TextView userNameView = getUserNameView();
                contentContainer.setBackgroundResource(R.mipmap.chat_vip_1_3);
                if (userNameView != null)
                    userNameView.setTextColor(manager.getColor(R.color.shark_in_message_list_title));

            } else {
                contentContainer.setBackgroundResource(R.mipmap.chat_vip_7_9);
                if(getUserNameView() != null){
                    getUserNameView().setTextColor(manager.getColor(R.color.white));
                }
            }
        } else {
            if (!isOut) {
                if (whiteStyle) {
                    contentContainer.setBackgroundResource(R.drawable.im_chat_out_white_bg);
                } else {
                    contentContainer.setBackgroundResource(R.mipmap.im_chat_out_bg);
                }
            }
        }
    }


    @NonNull
    private List<Integer> buildActionList(BaseChatModel model) {
        List<Integer> actions = new ArrayList<>();
        switch (model.getMFormat()) {
            case 0:
                actions.add(R.string.chat_action_copy);
                actions.add(R.string.chat_action_delete);
                break;
            default:
                actions.add(R.string.chat_action_delete);
                break;
        }
        return actions;
    }

    /**
     * Affects every later updateBackground call on this holder; nothing here resets it.
     */
    public void enableWhiteStyle() {
        this.whiteStyle = true;
    }
}
