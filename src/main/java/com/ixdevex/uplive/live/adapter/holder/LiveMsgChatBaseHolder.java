/*
 * Renders one chat-message row in a live room's message list. It inflates a layout chosen by
 * message type, then fills in the sender's level, badges, labels and fan-group and family medals,
 * and writes a "type label + nickname + content" line into the message TextView. The entry point
 * is bind: it stores the model, refreshes the user-info row and sets the text twice, once at once
 * and once after levelContainer's layout pass. It then applies the link mask, padding and bubble
 * background. initViews has to have found the views first, because bind returns early while
 * msgView is null.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.json.FansGroupInfo;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.widget.FamilyMetal;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseChatHolder;
import unnamed.BaseDialogView;
import unnamed.ChatMessageModel;
import unnamed.ClickCallback;
import unnamed.ConfigUtils;
import unnamed.DebugFlags;
import unnamed.DensityUtils2;
import unnamed.TextMessageContent;
import unnamed.FollowRequest2;
import unnamed.GradeHolder;
import unnamed.InfoViewHolder;
import unnamed.LiveRoomUtils;
import unnamed.Logger2;
import unnamed.MsgFrameHelper;
import unnamed.MsgStyleHelper;
import unnamed.StringFormatUtils;
import unnamed.UserIconLoader;

/**
 * Base row holder. The public text getters and hooks such as getDefaultText, getTypeLabel and
 * onPostBind can be overridden, and the row's output is built from them.
 */
public class LiveMsgChatBaseHolder extends BaseChatHolder {

    public TextView msgView;
    /**
     * Compared with each sender's uid in updateAuthorIconVisibility; it stays 0 until setAuthorUid
     * is called.
     */
    public long authorUid;//主播uid
    public View bubbleView;
    public ImageView authorIcon;
    private SimpleDraweeView adminIcon;
    public ViewGroup contentContainer;
    public ViewGroup levelContainer;
    public GradeHolder msgHolder;

    private InfoViewHolder infoHolder;

    /**
     * Chooses the layout id, decides whether user info and the new-user flag are hidden, and
     * formats name and text; setStyleHelper can replace it.
     */
    public MsgStyleHelper styleHelper = new MsgStyleHelper();
    /**
     * Created on first use and reused across binds. refreshUserInfo detaches it before
     * showFansGroupMetal can add it again, so it never has two parents.
     */
    public FansGroupMemberMetal fansGroupMetal;
    public FamilyMetal familyMetal;

    private View newUserView;

    /**
     * The last value passed to setTextSize; 14 is the size at which no extra level-row padding is
     * added.
     */
    public int textSize = 14;

    private String logTag = "LiveMsgChatBaseHolder";
    private LinearLayout iconsLayout;
    private SimpleDraweeView rankTopIcon;
    private SimpleDraweeView goldenIcon;
    /**
     * Set only through setMsgType and used only as the measureIndent argument; it is separate from
     * the model's message type.
     */
    private int msgType;
    private List<LabelConfigInfo> labelConfigs;
    public MsgFrameHelper frameHelper = new MsgFrameHelper();

    public LiveMsgChatBaseHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public View initContentView(ViewGroup parent) {
        // With a model, the layout depends on the message type, and an inflation failure is logged
        // and null is returned. Without a model, the common layout is inflated but initViews is
        // not called, so the view fields stay null.
        View view = null;
        if (model != null) {
            try {
                view = LayoutInflater.from(getManager().getContext()).inflate(styleHelper.getLayoutId(model.getMessageType()), parent, false);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logException(e);
            }

            if (view != null) {
                // Tags the view with its holder so the holder can be found from the view.
                view.setTag(this);
                initViews(view);
            } else {
                Logger2.d("msgChatBase", "init view null " + model.getMessageType());
            }
        } else {
            view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_msg_item_common, parent, false);
        }

        return view;
    }

    public boolean isRtl() {
        return ConfigUtils.isRtl();
    }

    @Override
    public void initViews(View parent) {
        // Frame views are set up only for frame message types, which matches the same check in
        // bind.
        if (styleHelper.isFrameType(model.getMessageType())) {
            frameHelper.initViews(parent);
        }
        msgView = (TextView) parent.findViewById(R.id.tvMsg);
        bubbleView = parent.findViewById(R.id.flItemBg);
        authorIcon = (ImageView) parent.findViewById(R.id.ivAuthorIcon);
        contentContainer = parent.findViewById(R.id.msgContent);
        levelContainer = parent.findViewById(R.id.llLevel);
        adminIcon = (SimpleDraweeView) parent.findViewById(R.id.sdAdamin);
        iconsLayout = (LinearLayout) parent.findViewById(R.id.llIcons);
        newUserView = parent.findViewById(R.id.flNewUser);
        infoHolder = new InfoViewHolder(parent);
        msgHolder = new GradeHolder(parent);

        // setTextDirection exists only from API 17, so older devices keep the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isRtl()) {
                msgView.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                msgView.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
        }

        // Both the container and the text react to taps; only the container callback calls
        // super.onClicked first.
        contentContainer.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                onMsgClicked();
            }
        });

        msgView.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View view) {
                Logger2.d(TAG, "on tvMsg click model = " + model);
                onMsgClicked();
            }
        });

        rankTopIcon = (SimpleDraweeView) parent.findViewById(R.id.sdRankTop);
        goldenIcon = (SimpleDraweeView) parent.findViewById(R.id.sdNewUserGolden);

        // Some layouts may have no tvName, so refreshUserInfo checks nameView for null.
        nameView = (TextView) parent.findViewById(R.id.tvName);
    }

    public boolean isHidden() {
        return styleHelper.isUserInfoHidden(model);

    }

    private TextView nameView;

    /**
     * Views are reused between messages, so every call first clears what the previous bind left:
     * label icons, the new-user view and attached medals. It then either fills the level row or
     * hides it.
     */
    public void refreshUserInfo() {
        if (levelContainer != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) levelContainer.getLayoutParams();
            params.topMargin = getManager().getDimenForPixSize(R.dimen.one_dp);
            levelContainer.setLayoutParams(params);
        }
        Constant.UserInfo userInfo = getUserInfo();
        iconsLayout.removeAllViews();
        newUserView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(newUserView, View.GONE);
        if (null != fansGroupMetal) {
            levelContainer.removeView(fansGroupMetal);
        }
        if (null != familyMetal) {
            levelContainer.removeView(familyMetal);
        }
        if (goldenIcon != null) {
            // The golden icon needs all of these: the row is pinned, user info is not hidden, the
            // user has the high-worth flag and newUserFlag equals 1. It is loaded from a local
            // resource URI.
            if (model.isPinned() && !isHidden() && getUserInfo() != null && getUserInfo().getHighWorthFlag() && getUserInfo().getNewUserFlag() == 1) {
                goldenIcon.setVisibility(View.VISIBLE);
                goldenIcon.setImageURI(Uri.parse("res:///2131625278"));
            } else {
                goldenIcon.setVisibility(View.GONE);
            }
        }
        // applyTopMargin only writes when the current margin is not positive, so a margin set
        // earlier survives this reset.
        applyTopMargin(0);
        if (null != userInfo && !isHidden()) {
            levelContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(levelContainer, View.VISIBLE);
            updateNewUserFlag(userInfo);
            if (nameView != null) {
                nameView.setText(userInfo.getUserName());
            }
            msgHolder.setLiveLevel(userInfo.getUserGrade(), 35);
            // Labels are guarded separately from the author icon and official badge, so a failure
            // in one still lets the other run and the medals be shown.
            try {
                loadUserLabels();
            } catch (Exception e) {
                Logger2.logException(e);
            }
            try {
                updateAuthorIconVisibility(userInfo.getUId());
                loadOfficialAuth();
            } catch (Exception e) {
                Logger2.logException(e);
            }
            showFansGroupMetal();
            showFamilyMetal();
            // Measured with UNSPECIFIED specs so the row has a measured size before setNameAndText
            // passes it to measureIndent.
            levelContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        } else {
            // When there is no user info or it is hidden, the admin badge, info views, grade
            // layout and the whole level row are all hidden.
            adminIcon.setVisibility(View.GONE);
            infoHolder.setVisibility(View.GONE);
            msgHolder.setLayoutVisibility(View.GONE);
            levelContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(levelContainer, View.GONE);
        }
    }

    /**
     * Example: if the top margin is already 6 px, applyTopMargin(0) returns without change; at 0
     * it writes the new value.
     */
    public void applyTopMargin(int margin) {
        if (msgView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) msgView.getLayoutParams();
            if (params.topMargin > 0) {
                return;
            }
            params.topMargin = margin;
            msgView.setLayoutParams(params);
        }
    }

    private void updateNewUserFlag(Constant.UserInfo userInfo) {
        // The whole update is skipped when the style helper hides the flag, or for a pinned
        // high-worth user. In those cases newUserView stays GONE from refreshUserInfo.
        if (!styleHelper.isNewUserFlagHidden(model) && !(userInfo.getHighWorthFlag() && model.isPinned())) {
            if (userInfo.getNewUserFlag() == 1) {
                newUserView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(newUserView, View.VISIBLE);
            } else {
                newUserView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(newUserView, View.GONE);
            }
        }
    }

    /**
     * Label icons are only added when the sender has at least one label; the layout was already
     * emptied by refreshUserInfo.
     */
    private void loadUserLabels() {
        Constant.UserInfo u = model.getUserInfo2();
        if (u == null) {
            return;
        }
        if (AppUtil.isListNotEmpty(u.getUserLabelsList())) {
            new UserIconLoader(labelConfigs, getManager()).showLabels(iconsLayout, u.getUserLabelsList(), true);
        }
    }

    private void loadOfficialAuth() {
        Constant.UserInfo u = model.getUserInfo2();
        if (u == null) {
            return;
        }
        new UserIconLoader().showOfficialAuth(adminIcon, u.getOfficialAuth());
    }

    private void updateAuthorIconVisibility(long uid) {
        // The author icon shows only when the sender's uid equals authorUid.
        authorIcon.setVisibility(uid == authorUid ? View.VISIBLE : View.GONE);
    }

    private void showFansGroupMetal() {
        // Tag key 12 holds a FansGroupInfo. A wrong type raises a cast exception, which is caught
        // and logged, and only a fans level above 0 shows the medal.
        if (model.getTag(12) != null) {
            try {
                FansGroupInfo fansGroupData = (FansGroupInfo) model.getTag(12);
                if (fansGroupData.getFansLevel() > 0) {
                    if (null == fansGroupMetal) {
                        fansGroupMetal = new FansGroupMemberMetal(getManager().getContext());
                    }
                    fansGroupMetal.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                    // With more than two children the medal becomes the third child; otherwise it
                    // is appended. For example, with three children it goes in at index 2 and the
                    // old third child moves to index 3.
                    if (levelContainer.getChildCount() > 2) {
                        levelContainer.addView(fansGroupMetal, 2);
                    } else {
                        levelContainer.addView(fansGroupMetal);
                    }
                    fansGroupMetal.applyChatRoomLayout();
                    fansGroupMetal.setLevel(fansGroupData.getFansLevel());
                    // An empty group name falls back to the generic fansgroup string.
                    fansGroupMetal.setGroupName(TextUtils.isEmpty(fansGroupData.getFansGroupName()) ? getManager().getString(R.string.fansgroup) : fansGroupData.getFansGroupName());
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    private void showFamilyMetal() {
        // Tag key 13 holds the family name as a String. The medal is always appended at the end of
        // the level row, after any fans medal.
        if (model.getTag(13) != null) {
            try {
                String familyName = (String) model.getTag(13);
                if (!TextUtils.isEmpty(familyName)) {
                    if (null == familyMetal) {
                        familyMetal = new FamilyMetal(getManager().getContext(), true);
                    }
                    levelContainer.addView(familyMetal);
                    familyMetal.setFamily(familyName);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
    }

    public void showOwnProfile() {
        if (model != null && model.getUserInfo2() != null) {
            showProfilePop(model.getUserInfo2().getUId());
        }
    }

    @Override
    public void updateModel(ChatMessageModel kj) {
        super.updateModel(kj);
    }

    /**
     * The size is stored even when it is not positive, but only applied to the text when positive.
     * Extra top padding uses integer division. Example: size 18 adds dp2px((18-14)/2) = 2 dp to
     * two_dp, while size 15 adds (15-14)/2 = 0. In bind, updateContentPadding later replaces this
     * padding.
     */
    @Override
    public void setTextSize(int size) {
        this.textSize = size;
        if (msgView != null && size > 0) {
            msgView.setTextSize(size);
        }
        if (levelContainer != null) {
            int paddingTop = getManager().getDimenForPixSize(R.dimen.two_dp);
            if (size > 14) {
                paddingTop += DensityUtils2.dp2px(getManager().getContext(), (size - 14) / 2);
            }
            levelContainer.setPadding(0, paddingTop, 0, 0);
        }
    }

    public boolean isLinkable() {
        return isLinkEnabled();
    }

    /**
     * With no model the answer is true. Type 6 allows links only when it is not selected and
     * mType2 is 15. The listed types never allow links, and every other type does.
     */
    public boolean isLinkEnabled() {
        if (model != null) {
            if (model.getMessageType() == 6) {
                if (model.isSelected()) {
                    return false;
                }

                if (15 != model.getMType2()) {
                    return false;
                }
            } else if (model.getMessageType() == 4
                    || model.getMessageType() == 12
                    || model.getMessageType() == 31
                    || model.getMessageType() == 41
                    || model.getMessageType() == 47
                    || model.getMessageType() == 27
                    || model.getMessageType() == 28
                    || model.getMessageType() == 33
                    || model.getMessageType() == 34
                    || model.getMessageType() == 36
                    || model.getMessageType() == 37
                    || model.getMessageType() == 38) {
                return false;
            }
        }
        return true;
    }

    public String getNickName(Constant.UserInfo userInfo) {
        // Returns the model's display name, or "" when there is no model; the argument is not
        // read.
        return model != null ? model.getDisplayName() : "";
    }

    /**
     * The line's text: a user's line (its UserResponse), a line the room wrote as text, or a
     * system line's text; "" when it has none.
     */
    public CharSequence getContentText() {
        if (model == null) {
            return "";
        }
        // Only the first request of a UserResponse is read, and only when there is at least one.
        // The proto message wins over the extra object, which wins over gift text.
        if (model.getProtoMessage() instanceof ConnectorUser.UserResponse
                && ((ConnectorUser.UserResponse) model.getProtoMessage()).getUReqCount() > 0) {
            return ((ConnectorUser.UserResponse) model.getProtoMessage()).getUReq(0).getContent();
        }
        if (model.getExtraObject() instanceof CharSequence) {
            return (CharSequence) model.getExtraObject();
        }
        if (model.getGift() instanceof TextMessageContent) {
            return ((TextMessageContent) model.getGift()).getText();
        }
        return "";
    }

    /**
     * Type 3 gets four_dp of top padding and every other type gets two_dp. This runs after
     * setTextSize's padding in bind and overwrites it.
     */
    private void updateContentPadding() {
        if (1 == model.getMessageType()) {
            levelContainer.setPadding(0, getManager().getContext().getResources().getDimensionPixelSize(R.dimen.two_dp), 0, 0);
        } else if (3 == model.getMessageType()) {
            levelContainer.setPadding(0, getManager().getContext().getResources().getDimensionPixelSize(R.dimen.four_dp), 0, 0);
        } else if (29 == model.getMessageType()) {
            levelContainer.setPadding(0, getManager().getContext().getResources().getDimensionPixelSize(R.dimen.two_dp), 0, 0);
        } else {
            levelContainer.setPadding(0, getManager().getContext().getResources().getDimensionPixelSize(R.dimen.two_dp), 0, 0);
        }
    }

    /**
     * Only type 12 turns plain web URLs into links. Other types reset the mask to 0 so a recycled
     * view does not keep a previous row's setting.
     */
    private void updateAutoLinkMask() {
        if (12 == model.getMessageType()) {
            msgView.setAutoLinkMask(Linkify.WEB_URLS);
        } else {
            msgView.setAutoLinkMask(0);
        }
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * Builds a Fresco controller for the URI, optionally auto-playing animated images.
     */
    private DraweeController buildDraweeController(boolean autoPlayAnims, String uri) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(autoPlayAnims)
                .build();
    }

    /**
     * Gift backgrounds are applied only when DebugFlags.isDebug() is false: type 60 gets the gold
     * gift background and type 1 the gift background. Other types keep their current background.
     * The bubble is then set to wrap its content, and any exception is logged.
     */
    public void updateBubbleBg() {
        try {
            getUserInfo();
            if (bubbleView != null) {
                if (!DebugFlags.isDebug()) {
                    if (model.getMessageType() == 60) {
                        bubbleView.setBackgroundResource(R.mipmap.live_msg_gold_gift_bg);
                    } else if (model.getMessageType() == 1) {
                        bubbleView.setBackgroundResource(R.mipmap.live_msg_gift_bg);
                    }
                }

                ViewGroup.LayoutParams params = bubbleView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                bubbleView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, "setBubbleBg error  " + e.getMessage());
        }
    }

    public void onMsgClicked() {
        // A tap on the row only posts empty message 1032 to the manager; handling happens there.
        getManager().sendEmptyMessage(1032);
    }

    public void showProfilePop(final long uid) {
        // The request carries the uid and the model's user info, and is posted to the manager as
        // message 4080.
        FollowRequest2 followRequest2 = new FollowRequest2(uid, true, true);
        followRequest2.setUserInfo(getUserInfo());
        getManager().sendMessage(getManager().obtainMessage(4080, followRequest2));

        Logger2.d(logTag, "showProfilePop uid " + uid + " type " + (model != null ? model.getMessageType() : 0));
    }

    public Constant.UserInfo getUserInfo() {
        return model.getUserInfo2();
    }

    public void setAuthorUid(long uid) {
        this.authorUid = uid;
    }

    /**
     * When the model has no content yet, it is built from getContentText and stored with
     * setContentAndHighlight, so later binds read it from the model. Any exception, including a
     * null model, is caught and logged.
     */
    public void setNameAndText() {
        try {
            String nickName = getCurrentNickName();
            CharSequence content;
            if (TextUtils.isEmpty(model.getContent())) {
                content = getContentText();
                model.setContentAndHighlight(content, true);
            } else {
                content = model.getContent();
            }
            if (null != model) {
                String typeLabel = getTypeLabel(model.getMessageType());
                // getTypeLabel also clears msgView's text before applyNameAndText writes the new
                // line.
                styleHelper.applyNameAndText(styleHelper.measureIndent(levelContainer, msgType, getManager()), model.getMessageType(), typeLabel,
                        styleHelper.formatNickName(nickName), content.toString(), msgView);
            }
        } catch (Exception e) {
            Logger2.d(logTag, "setNameAndText error " + e.getMessage());
        }
    }

    public String getCurrentNickName() {
        Constant.UserInfo userInfo = getUserInfo();
        return getNickName(userInfo);
    }

    public String getDefaultText() {
        return getWhiteText();
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Clears msgView's text as a side effect. Type 3 uses the heart label. Type 12 uses the
     * all-purple template when the helper enables it, otherwise white. Type 6 uses white only when
     * mType2 is 15, otherwise all purple. Every other type keeps getDefaultText.
     */
    public String getTypeLabel(int type) {
        if (msgView != null) {
            msgView.setText("");
        }

        String fixText = getDefaultText();
        // For type 0 with user info: a guard with guardLevel > 0 gets the guard label, and a guard
        // without a level falls back to premium. A non-guard with at least one label gets the VIP
        // label, otherwise premium. With none of these the label is the row's default text.
        if (type == 0) {
            if (getUserInfo() != null) {
                UserInfoExtraInfo extraInfo = model.getExtraInfo();
                if (extraInfo != null && extraInfo.isGuard()) {
                    if (extraInfo.getGuardLevel() > 0) {
                        fixText = getGuardText();
                    } else if (model.getPremiumLevel() > 0) {
                        fixText = getPremiumText();
                    }
                } else {
                    if (model.getLabelCount() >= 1) {
                        fixText = getVipText();
                    } else if (model.getPremiumLevel() > 0) {
                        fixText = getPremiumText();
                    }
                }
            }
        } else if (type == 3) {
            fixText = getManager().getString(R.string.live_msg_heart);
        } else if (type == 12) {
            fixText = styleHelper.isAllPurpleEnabled() ? getManager().getString(R.string.live_msg_all_purple_three_param) : getWhiteText();
        }else if (type == 6) {
            fixText = (15 == model.getMType2()) ? getWhiteText() : getManager().getString(R.string.live_msg_all_purple_three_param);
        }
        return fixText;
    }

    /**
     * Checked in this order: the anchor user type, then the room-control label, then the first
     * label that contains "vip" in any case. Example: labels ["Svip_1"] lower-case to "svip_1",
     * which contains "vip", so the vip string is returned. With no match the result is "".
     */
    public String getUserTypeText(Constant.UserInfo userInfo) {
        String text = "";
        if (userInfo == null) {
            return text;
        }

        if (Constant.UserType.ANCHOR.equals(userInfo.getUType())) {
            text = getManager().getString(R.string.live_usertype_author);
        } else if (AppUtil.isListNotEmpty(userInfo.getUserLabelsList())) {
            if (userInfo.getUserLabelsList().contains(LiveRoomUtils.roomControlAction)) {
                text = getManager().getString(R.string.live_usertype_room_control);
            } else {
                List<String> list = userInfo.getUserLabelsList();
                for (String l : list) {
                    if (l.toLowerCase().contains("vip")) {
                        text = getManager().getString(R.string.vip);
                        break;
                    }
                }
            }
        }
        return text;
    }

    public String getVipText() {
        return getManager().getString(R.string.live_msg_txt_vip);
    }

    public String getPremiumText() {
        return getManager().getString(R.string.live_msg_txt_premium);
    }

    public String getGuardText() {
        return getManager().getString(R.string.live_msg_txt_guard);
    }

    public String getAllPurpleText() {
        return getManager().getString(R.string.live_msg_all_purple);
    }

    public String getWhiteText() {
        return getManager().getString(R.string.live_msg_txt_white);
    }

    public String getWhiteNoColonText() {
        return getManager().getString(R.string.live_msg_txt_white_no_colon);
    }

    public String getYellowText() {
        return getManager().getString(R.string.live_msg_txt_yellow);
    }

    public String getYellowNoColonText() {
        return getManager().getString(R.string.live_msg_txt_yellow_no_colon);
    }

    public String getPurpleText() {
        return getManager().getString(R.string.live_msg_txt_purple);
    }

    public String getPurpleNoColonText() {
        return getManager().getString(R.string.live_msg_txt_purple_no_colon);
    }

    /**
     * Returns a colour resource id, not a colour value; setClickableTexts resolves it through
     * getColor.
     */
    public int getLinkColor() {
        return R.color.live_txt_link;
    }

    public int getTransparentDrawable() {
        return R.drawable.transparent_drawable;
    }

    public void onPostBind() {

    }

    /**
     * The nickname and content are HTML-escaped before being formatted into the label template and
     * parsed as HTML, so characters such as '<' in a message show as typed.
     */
    public void refreshText() {
        setHtmlText(StringFormatUtils.format(getTypeLabel(model.getMessageType()), getHtmlNickName(), TextUtils.htmlEncode(String.valueOf(getContentText()))));
    }

    private String getHtmlNickName() {
        String nickName = getCurrentNickName();
        // A null nickname stays null instead of becoming an empty string.
        return nickName == null ? null : TextUtils.htmlEncode(nickName);
    }

    /**
     * Removes every ':' for the listed types, the same set isLinkEnabled rejects minus type 34.
     * Example: "Tom:" becomes "Tom", and an empty or null word is returned unchanged.
     */
    public String stripColon(String word) {
        if ((model.getMessageType() == 12 ||
                model.getMessageType() == 37 ||
                model.getMessageType() == 41 ||
                model.getMessageType() == 4 ||
                model.getMessageType() == 31 ||
                model.getMessageType() == 27 ||
                model.getMessageType() == 28 ||
                model.getMessageType() == 33 ||
                model.getMessageType() == 36 ||
                model.getMessageType() == 47 ||
                model.getMessageType() == 38)
                && !TextUtils.isEmpty(word)) {
            word = word.replace(":", "");
        }
        return word;
    }

    @Override
    public void bindWithPosition(ChatMessageModel kj, int position) {
        // The position is stored before binding so code that runs during bind sees the new value.
        this.position = position;
        bind(kj);
    }

    @Override
    public void bind(ChatMessageModel kj) {
        // Skips binding until initViews has found msgView, since the rest of bind writes to views.
        if (kj == null || msgView == null) {
            return;
        }
        model = kj;
        if (styleHelper.isFrameType(kj.getMessageType())) {
            frameHelper.bind(kj, getManager());
        }
        refreshUserInfo();
        // The posted call repeats setNameAndText after levelContainer is laid out, so
        // measureIndent sees its final size. The direct call below fills the text right away.
        levelContainer.post(new Runnable() {
            @Override
            public void run() {
                setNameAndText();
            }
        });
        setNameAndText();
        updateAutoLinkMask();
        // Resets spacing to 1 px extra and a multiplier of 1 on each bind.
        msgView.setLineSpacing(1f, 1f);
        updateContentPadding();
        updateBubbleBg();
        onPostBind();
    }

    public void setLabelConfigs(List<LabelConfigInfo> labelConfigs) {
        this.labelConfigs = labelConfigs;
    }

    public Spanned getHtmlContent() {
        Spanned content;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Unlike refreshText, the content goes into the template unescaped, so any HTML tags
            // in it are parsed; the nickname is still escaped.
            content = Html.fromHtml(StringFormatUtils.format(getTypeLabel(model.getMessageType()), getHtmlNickName(), getContentText()), Html.FROM_HTML_MODE_LEGACY);
        } else {
            content = Html.fromHtml(StringFormatUtils.format(getTypeLabel(model.getMessageType()), getHtmlNickName(), getContentText()));
        }
        return content;
    }

    public void setHtmlText(String text) {
        if (msgView != null) {
            // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                msgView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                msgView.setText(Html.fromHtml(text));
            }
        }
    }

    public void setStyleHelper(MsgStyleHelper styleHelper) {
        this.styleHelper = styleHelper;
    }

    /**
     * 插入局部点击规则
     *
     * @param underLine       是否保留下划线
     */
    public void setClickableTexts(TextClickSpan.OnTextClickListener clickListener, final boolean underLine, String... clickableTextes) {
        // The link colour and movement method are set even when the text is not Spannable. Each
        // string only marks its first match in the current text. Example: in "Tom sent a gift",
        // "Tom" gets a span from 0 to 3, and strings that are not found are skipped. With no
        // strings the method returns before the underline step, so underlines stay.
        if (msgView != null) {
            msgView.setLinkTextColor(getManager().getColor(getLinkColor()));
            msgView.setMovementMethod(LinkMovementMethod.getInstance());
            try {
                CharSequence text = msgView.getText();
                if (text instanceof Spannable) {
                    if (clickableTextes.length == 0) {
                        return;
                    }
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
                    for (String str : clickableTextes) {
                        int start = msgView.getText().toString().indexOf(str);
                        if (start < 0) {
                            continue;
                        }
                        spanBuilder.setSpan(new TextClickSpan(str, clickListener),
                                start,
                                start + str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    msgView.setText(spanBuilder);
                }

                // One span covers the whole text, so every character, not only the clickable
                // parts, is drawn in the link colour without an underline.
                if (!underLine && msgView.getText() instanceof Spannable) {
                    Spannable spannable = (Spannable) msgView.getText();
                    spannable.setSpan(new NoUnderLineSpan(), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Logger2.d(logTag, "setTextClick " + e.getMessage());
            }
        }
    }

    /**
     * Draws its range in the paint's link colour and turns the underline off.
     */
    public class NoUnderLineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Keeps the exact string it was attached to and hands it back to the listener on a tap.
     */
    public static class TextClickSpan extends ClickableSpan {

        private OnTextClickListener listener;
        private String text;

        public TextClickSpan(String text, OnTextClickListener listener) {
            this.text = text;
            this.listener = listener;
        }

        @Override
        @Instrumented
        public void onClick(@NonNull View widget) {
            // Reports the tap to the GrowingIO agent before the listener runs; a null listener
            // makes the tap do nothing more.
            VdsAgent.onClick(this, widget);
            if (listener != null) {
                listener.onTextClicked(text);
            }
        }

        public interface OnTextClickListener {
            void onTextClicked(String text);
        }
    }
}
