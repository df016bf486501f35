package com.ixdevex.uplive.chat.chatlist.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.google.protobuf.GeneratedMessageV3;

import unnamed.AuthBadge;
import unnamed.BaseChatItem;
import unnamed.BaseDialogView;
import unnamed.ChatListItem;

/**
 * A conversation row of the chat list (message_list_item, message_list_item_groupchat): the name,
 * the last message's preview and its time. The single and group rows fill in the avatar and what
 * a tap does.
 */
public class ChatViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The preview of a conversation's last message: the text of a text message, a label for a
         * gift, and what the row already had for anything else. In a group the sender's name goes
         * first.
         */
        public CharSequence buildPreviewText(Context context, ChatListModel model, boolean group) {
            String text = null;
            GeneratedMessageV3 message = model.getMessage();
            if (message instanceof IMMsgContent.MsgText) {
                text = ((IMMsgContent.MsgText) message).getContent();
            } else if (model.getMFormat() == 8) {
                text = context.getString(R.string.chat_gift_title);
            }
            if (text == null) {
                text = TextUtils.isEmpty(model.getStr3()) ? "" : model.getStr3();
            }
            if (group) {
                UserInfo sender = model.getUserInfo();
                if (sender != null && !TextUtils.isEmpty(sender.getUserName())) {
                    return sender.getUserName() + ": " + text;
                }
            }
            return text;
        }
    }

    private final BaseDialogView manager;
    private final TextView nameView;
    private final TextView previewView;
    private final TextView timeView;
    private final AuthBadge authBadge;
    private BaseChatItem model;

    public ChatViewHolder(@NonNull View itemView, @NonNull BaseDialogView manager) {
        super(itemView);
        this.manager = manager;
        nameView = itemView.findViewById(R.id.txtName);
        previewView = itemView.findViewById(R.id.txtDes);
        timeView = itemView.findViewById(R.id.txtDate);
        authBadge = new AuthBadge(itemView);
    }

    public BaseDialogView getManager() {
        return manager;
    }

    public TextView getNameView() {
        return nameView;
    }

    public AuthBadge getAuthBadge() {
        return authBadge;
    }

    @Nullable
    public BaseChatItem getModel() {
        return model;
    }

    /**
     * Shows the conversation's preview and time; the subclasses add the rest.
     */
    public void setModel(@Nullable BaseChatItem item) {
        this.model = item;
        if (!(item instanceof ChatListItem)) {
            return;
        }
        ChatListModel chat = ((ChatListItem) item).getChatModel();
        boolean group = chat.getGroupInfo() != null;
        if (previewView != null) {
            previewView.setText(Companion.buildPreviewText(manager.getContext(), chat, group));
        }
        if (timeView != null) {
            timeView.setText(chat.getReceiveTime() > 0
                    ? DateUtils.getRelativeTimeSpanString(chat.getReceiveTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                    : "");
        }
    }
}
