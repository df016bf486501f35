/*
 * Shows a system notice chat message in a live room. bindMessage caches the SystemNotice proto
 * before calling super.bindMessage, so it is already set when the base binding runs. With
 * styleHelper enabled, setNameAndText rebuilds text through refreshText; otherwise the base class
 * renders it. getContentText picks a format string by message type and fills it with nick names
 * and notice fields.
 */
package unnamed;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;

public class LiveSystemNoticeHolder extends LiveMsgChatBaseHolder {
    public LiveSystemNoticeHolder(BaseDialogView messageManager) {
        super(messageManager);
    }

    public ConnectorSystem.SystemNotice systemNotice;

    @Override
    public void setNameAndText() {
        // refreshText failures are logged and not rethrown, so they never leave setNameAndText.
        if (styleHelper.isEnabled()) {
            if (systemNotice != null) {
                try {
                    refreshText();
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        } else {
            super.setNameAndText();
        }
    }

    @Override
    public void bindMessage(ChatMessageModel message) {
        if (message != null && message.getProtoMessage() instanceof ConnectorSystem.SystemNotice) {
            systemNotice = (ConnectorSystem.SystemNotice) message.getProtoMessage();
        }
        super.bindMessage(message);
    }

    @Override
    public String getCurrentNickName() {
        // Every notice reports an empty nick name, whatever user it carries.
        return "";
    }

    @Override
    public String getContentText() {
        // Types 34, 41, 37 and 38 each take their own format string, and any other type gets an
        // empty string. Types 34 and 41 read systemNotice, so they need bindMessage to have cached
        // a SystemNotice proto.
        if (34 == message.getMessageType()) {
            return StringFormatUtils.format(getManager().getString(R.string.live_msg_guard), getNickName(message.getUserInfo2()), String.valueOf(systemNotice.getMoney()));
        } else if (41 == message.getMessageType()) {
            String txt = getManager().getString(R.string.live_force_out_format);
            String type = getUserTypeText(message.getUserInfo2());
            // Arguments go in order: getRName() from the notice, the user type text, then the nick
            // name.
            return StringFormatUtils.format(txt, systemNotice.getRName(), type, getNickName(message.getUserInfo2()));
        } else if (37 == message.getMessageType()) {//新增主持
            return StringFormatUtils.format(getManager().getString(R.string.live_roomcontrol_add), getNickName(message.getUserInfo2()));
        } else if (38 == message.getMessageType()) {//移除主持
            return StringFormatUtils.format(getManager().getString(R.string.live_roomcontrol_remove), getNickName(message.getUserInfo2()));
        }
        return "";
    }

}
