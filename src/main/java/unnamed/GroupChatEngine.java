package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;

/**
 * The group chat's helper (GroupChatManager's chatEngine): it keeps the group the screen shows
 * and, once started, marks the group's messages read so the unread badges drop.
 */
public class GroupChatEngine {
    private final BaseDialogView manager;
    private GroupInfo groupInfo;

    public GroupChatEngine(BaseDialogView manager) {
        this.manager = manager;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    /**
     * The group changed while the screen is open.
     */
    public void updateGroupInfo(GroupInfo groupInfo) {
        if (groupInfo != null) {
            this.groupInfo = groupInfo;
        }
    }

    public void start() {
        if (groupInfo == null || groupInfo.getGid() == null || manager.getContext() == null) {
            return;
        }
        final long gid = groupInfo.getGid();
        TaskExecutor.getInstance().execute(() -> {
            ChatManager.getInstance(manager.getContext()).clearChatListBadge(gid, 1);
            EventBusHelper.post(new BadgeEvent());
        });
    }
}
