/*
 * Renders a chat-room system line for room-entry and broadcast messages and handles clicks on it.
 * bindMessage keeps the broadcast proto before the base class binds. The base setNameAndText then
 * pulls getContentText, which chooses text by message type: 17 uses broadcast content, and 15 uses
 * mount, guardian, level-entry or fans-group text. Anything else falls back to a generic login
 * string. For payable mounts the text after the user name becomes a MountClickSpan. A span click
 * sets skipClick, so the next onMsgClicked returns once without acting.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MountSystemMessageHolder extends LiveMsgChatBaseHolder {
    /**
     * Set by MountClickSpan.onClick and cleared by the next onMsgClicked, which then skips its own
     * handling.
     */
    public boolean skipClick = false;
    /**
     * Holds the bound message's proto only when it is a SystemBroadcast, otherwise null; it is
     * read only for type 17 content.
     */
    private ConnectorSystem.SystemBroadcast systemBroadcast;
    /**
     * Matches a '%' followed later by an 's', for example "%s" or "%1$s". It decides whether level
     * entry text is formatted with the prefix or simply has the prefix prepended.
     */
    public Pattern placeholderPattern = Pattern.compile("%.*s");

    public MountSystemMessageHolder(BaseDialogView liveFragmentView) {
        super(liveFragmentView);
    }

    @Override
    public void setNameAndText() {
        // The link colour is chosen before the base class sets the text, so links in a mount entry
        // use the chat link colour.
        if (hasMountInfo()) {
            msgView.setLinkTextColor(getManager().getColor(R.color.chat_link));
        } else {
            msgView.setLinkTextColor(getManager().getColor(R.color.live_txt_link));
        }
        super.setNameAndText();
        // Spans are added after the base call because applyClickableSpans reads the text the base
        // class has just set.
        if (isPayableMount()) {
            applyClickableSpans(msgView);
        }
    }

    @Override
    public boolean isHidden() {
        // Mount entry messages that carry a second user are always shown, regardless of what the
        // base class would decide.
        if (hasMountInfo() && message.getUserInfo2() != null) return false;
        return super.isHidden();
    }

    private void applyClickableSpans(TextView textView) {
        try {
            // LinkMovementMethod is what makes touches reach ClickableSpan.onClick.
            msgView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = textView.getText();
            // Only spannable text is rewritten; any exception below is logged and leaves the text
            // as the base class set it.
            if (text instanceof Spannable) {
                List<String> names = extractUserSuffix(textView.getText().toString());
                if (AppUtil.isListEmpty(names)) {
                    return;
                }
                // Copying into a SpannableStringBuilder keeps existing spans. Each name is spanned
                // from its first occurrence in the text for its own length.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                for (String name : names) {
                    spannableStringBuilder.setSpan(new MountClickSpan(name), textView.getText().toString().indexOf(name), textView.getText().toString().indexOf(name) + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                textView.setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void bindMessage(ChatMessageModel chatMessageModel) {
        // Any proto that is not a SystemBroadcast leaves this null, so type 17 messages without
        // one get the generic login text.
        this.systemBroadcast = chatMessageModel.getProtoMessage() instanceof ConnectorSystem.SystemBroadcast
                ? (ConnectorSystem.SystemBroadcast) chatMessageModel.getProtoMessage() : null;
        super.bindMessage(chatMessageModel);
    }

    /**
     * Returns a one-element list with the text after the last occurrence of the user's name. For
     * example, "Alice rides Dragon" with name "Alice" gives [" rides Dragon"]. It returns null for
     * an empty message or one without the name. If getting the name throws, the exception is
     * logged and the list is returned empty.
     */
    public List<String> extractUserSuffix(String message) {
        List<String> list = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(message) || !message.contains(getUserInfo().getUserName())) {
                return null;
            }

            list.add(message.substring(message.lastIndexOf(getUserInfo().getUserName()) + getUserInfo().getUserName().length(), message.length()));
        } catch (Exception e) {
            Logger2.error(e);
        }
        return list;
    }

    @Override
    public String getContentText() {
        // A type 17 message with no bound broadcast falls through to the generic login text at the
        // end.
        if (17 == message.getMType2()) {
            if (systemBroadcast != null) {
                return systemBroadcast.getContent();
            }
        } else {
            UserInfoExtraInfo extraInfo = null;
            GuardianResourceConfigs guardianResourceConfig = null;
            RoomEnterTextByLevel tempRoomEnterText = null;
            MallMountInfo.MountInfo tempMountInfo = null;
            try {
                // Resets link handling on the view; applyClickableSpans sets it again only for
                // payable mounts.
                if (msgView != null) {
                    msgView.setMovementMethod(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Type 15 tags are read in this order: tag 1 gates the extra info, tag 2 is the mount,
            // tag 3 is the guardian config and tag 4 is the level entry text. Each value stays
            // null when its tag is absent.
            if (15 == message.getMType2()) {
                extraInfo = message.getTag(1) != null ? message.getExtraInfo() : extraInfo;
                tempRoomEnterText = message.getTag(4) != null ? (RoomEnterTextByLevel) message.getTag(4) : tempRoomEnterText;
                tempMountInfo = message.getTag(2) != null ? (MallMountInfo.MountInfo) message.getTag(2) : tempMountInfo;
                guardianResourceConfig = message.getTag(3) != null ? (GuardianResourceConfigs) message.getTag(3) : guardianResourceConfig;
                // Precedence is guardian config with mount, then mount alone, then level entry
                // text. A guard entry with none of these falls through to the fans group or
                // generic text.
                if ((extraInfo != null && extraInfo.isGuard()) || tempMountInfo != null) {
                    if (guardianResourceConfig != null && tempMountInfo != null) {
                        return StringFormatUtils.format(getManager().getString(R.string.live_gurad_enter_msg), guardianResourceConfig.getGuardName(), tempMountInfo.getName());
                    } else if (tempMountInfo != null) {
                        return StringFormatUtils.format(getManager().getString(R.string.mount_into_room), tempMountInfo.getName());
                    } else if (tempRoomEnterText != null) {
                        // Placeholder text is formatted with the prefix. Otherwise the prefix is
                        // prepended, for example "" + "joined" gives "joined".
                        if (placeholderPattern.matcher(tempRoomEnterText.getValue()).find())
                            return StringFormatUtils.format(tempRoomEnterText.getValue(), getPrefixText());
                        return getPrefixText() + tempRoomEnterText.getValue();
                    }
                } else if (tempRoomEnterText != null) {
                    // Entries below level 10 with no animation, from a user whose register type is
                    // valid, show a register-type line instead. For example, type 3 shows
                    // register_type_nearby.
                    if (tempRoomEnterText.getLevel() < 10 && tempRoomEnterText.getAnimation() <= 0 && getUserInfo() != null && LiveRoomUtils.isValidType(getUserInfo().getRegisterType())) {
                        return getManager().getString(registerTypeResId(getUserInfo().getRegisterType()));
                    }
                    if (placeholderPattern.matcher(tempRoomEnterText.getValue()).find())
                        return StringFormatUtils.format(tempRoomEnterText.getValue(), getPrefixText());
                    return getPrefixText() + tempRoomEnterText.getValue();
                }
                // Type 15 messages with no other match use the fans-group text when the user has a
                // fans group, and the generic login text otherwise.
                if (message.hasFansGroup()) {
                    return getManager().getString(R.string.fansgroup_chatroom_login);
                }
            }
        }
        return StringFormatUtils.format(getManager().getString(R.string.live_user_login_in), getPrefixText());
    }

    public String getPrefixText() {
        return "";
    }

    @Override
    public String getDefaultText() {
        // Type 15 uses the no-colon purple layout; every other type uses the three-parameter
        // purple string.
        if (15 == this.message.getMType2()) {
            return getPurpleNoColonText();
        } else {
            return getManager().getString(R.string.live_msg_all_purple_three_param);
        }
    }

    public boolean hasMountInfo() {
        return message != null && 15 == message.getMType2() && message.getTag(2) != null && message.getTag(2) instanceof MallMountInfo.MountInfo;
    }

    /**
     * Applies the same checks as hasMountInfo and also requires pay type 1 or 3. Other pay types
     * still count as mount info but get no span and no mount dialog.
     */
    public boolean isPayableMount() {
        return message != null && 15 == message.getMType2() && message.getTag(2) != null && message.getTag(2) instanceof MallMountInfo.MountInfo && (((MallMountInfo.MountInfo) message.getTag(2)).getPayType() == 1 || ((MallMountInfo.MountInfo) message.getTag(2)).getPayType() == 3);
    }

    @Override
    public String getCurrentNickName() {
        if (15 == message.getMType2()) {
            return getNickName(message.getUserInfo2());
        }
        return "";
    }

    @Override
    public void onMsgClicked() {
        super.onMsgClicked();
        Logger2.debug("sysClick", "view click");
        // The flag is cleared here, so exactly one message click is swallowed per span click.
        if (skipClick) {//已使用spannable拦截了事件，顾拦截控件点击
            skipClick = false;
            return;
        }
        if (isPayableMount()) {//可以购买的座驾,点击后展示座驾dialog
            // Message 2042 carries the second user's mount id to the manager's handler.
            getManager().sendMessage(getManager().obtainMessage(2042, message.getUserInfo2().getMountId()));
            Logger2.debug("sysClick", "onTxtClick  show mount dialog" + " mount name " + message.getUserInfo2().getUserName() + " userinfo " + message.getUserInfo2());
        } else if (message != null && !message.selected && message.getUserInfo2() != null && 15 == message.getMType2()) {
            showProfilePop(message.getUserInfo2().getUId());
            Logger2.debug("sysClick", "onTxtClick  show profile uid" + " name " + message.getUserInfo2().getUserName() + "  userinfo " + message.getUserInfo2());
        }
    }

    /**
     * Maps register types 2, 3 and 4 to their own strings; any other value, such as 1, gets the
     * invite-into-room text.
     */
    public int registerTypeResId(int registerType) {
        switch (registerType) {
            case 2:
                return R.string.register_type_push;
            case 3:
                return R.string.register_type_nearby;
            case 4:
                return R.string.register_type_story;
            default:
                return R.string.invite_into_room;
        }
    }

    /**
     * Span over the name suffix that sets skipClick before acting. It posts 2064 when guardian
     * config is tagged; otherwise it records an analytics event and posts 2042 with the mount id.
     */
    public class MountClickSpan extends ClickableSpan {
        private String suffix;

        public MountClickSpan(String suffix) {
            this.suffix = suffix;
        }

        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            Logger2.debug("sysClick", "span click");
            skipClick = true;
            if (message.getTag(3) != null) {//守护通进场，点击弹出守护pop
                getManager().sendEmptyMessage(2064);
                Logger2.debug("sysClick", "span click gurad pop");
            } else {
                // The analytics event is recorded only on the mount path, not on the guardian
                // path.
                AnalyticsTracker.trackRegionEvent(getManager().getContext(), "Live_studio_car_approach_tips_click");
                getManager().sendMessage(getManager().obtainMessage(2042, message.getUserInfo2().getMountId()));
                Logger2.debug("sysClick", "span click mount dialog");
            }

        }
    }
}
