/*
 * Feeds the live room's chat list: each message picks a holder class by its message type, and
 * getView reuses a recycled row only when its tag holds a holder of exactly that class. Otherwise
 * it builds a new holder and row. Room permissions and text size are kept here and applied to the
 * rows, and changing either redraws the list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;

import java.util.List;

/**
 * Rows of the live room's chat list. Each row is a chat holder picked by the message type: gift
 * lines, mount and guardian entries, system lines and system notices have their own holder,
 * everything else the common one. A row view is reused only for a holder of the same kind.
 */
public class MessageAdapter extends BaseListAdapter<ChatMessageModel> {
    /**
     * ChatMessageModel.mapToViewType gives 0 to 23.
     */
    private static final int VIEW_TYPE_COUNT = 24;

    private PermissionState permissionState;
    private int textSize = 14;

    public MessageAdapter(BaseDialogView manager, List<ChatMessageModel> list) {
        super(manager, list);
    }

    /**
     * The viewer's rights in the room, which the rows' actions depend on.
     */
    public void setPermissionState(PermissionState permissionState) {
        this.permissionState = permissionState;
        notifyDataSetChanged();
    }

    public PermissionState getPermissionState() {
        return permissionState;
    }

    public void setTextSize(int textSize) {
        // Redraws only when the size actually changes.
        if (this.textSize != textSize) {
            this.textSize = textSize;
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list.
     */
    public void clearData() {
        // With no list there is nothing to clear, yet the list is still redrawn.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageModel model = getItem(position);
        int viewType = model == null ? 0 : model.mapToViewType();
        // Types outside 0 to 23 fall back to 0, so the list is never given a type at or above
        // getViewTypeCount.
        return viewType >= 0 && viewType < VIEW_TYPE_COUNT ? viewType : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessageModel model = getItem(position);
        Class<? extends LiveMsgChatBaseHolder> holderClass = holderClassFor(model);
        LiveMsgChatBaseHolder holder = null;
        // A recycled row is taken only when its holder is exactly of the needed class; a row of
        // the same view type may still carry another holder, since view types and holder classes
        // are chosen separately.
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == holderClass) {
            holder = (LiveMsgChatBaseHolder) convertView.getTag();
        }
        if (holder == null) {
            holder = createHolder(holderClass);
            // A new holder gets its model before initContentView builds its row.
            holder.updateModel(model);
            convertView = holder.initContentView(parent);
            if (convertView == null) {
                // A blank view stands in when the holder builds no row, so the tag can be set and
                // the list never gets null.
                convertView = new View(parent.getContext());
            }
            convertView.setTag(holder);
        } else {
            holder.updateModel(model);
        }
        // Size and binding are applied on every call, to reused rows as well as new ones.
        holder.setTextSize(textSize);
        holder.bind(model);
        return convertView;
    }

    private Class<? extends LiveMsgChatBaseHolder> holderClassFor(ChatMessageModel model) {
        if (model == null) {
            return LiveMsgChatBaseHolder.class;
        }
        switch (model.getMessageType()) {
            case 1:
            case 44:
            case 60:
                return LiveGiftMsgHolder.class;
            case 15:
            case 17:
                return MountSystemMessageHolder.class;
            case 45:
            case 53:
            case 58:
            case 1003:
                return SystemMsgHolder.class;
            default:
                // Message types not listed above get the notice holder only when their proto
                // message is a SystemNotice.
                return model.getProtoMessage() instanceof ConnectorSystem.SystemNotice
                        ? LiveSystemNoticeHolder.class : LiveMsgChatBaseHolder.class;
        }
    }

    private LiveMsgChatBaseHolder createHolder(Class<? extends LiveMsgChatBaseHolder> holderClass) {
        if (holderClass == LiveGiftMsgHolder.class) {
            return new LiveGiftMsgHolder(manager);
        } else if (holderClass == MountSystemMessageHolder.class) {
            return new MountSystemMessageHolder(manager);
        } else if (holderClass == SystemMsgHolder.class) {
            return new SystemMsgHolder(manager);
        } else if (holderClass == LiveSystemNoticeHolder.class) {
            return new LiveSystemNoticeHolder(manager);
        }
        // Any class not matched above, including the base class chosen for null models, gets the
        // common holder.
        return new LiveMsgChatBaseHolder(manager);
    }
}
