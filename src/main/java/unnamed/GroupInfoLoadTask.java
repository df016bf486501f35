package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fetches a group's info from the server for a chat screen. The list of groups found (empty when
 * the group no longer exists) goes to the screen's controller as message 101; a group that was
 * found is also posted as a GroupInfoUpdateEvent.
 */
public class GroupInfoLoadTask implements Runnable {
    public static final int MSG_GROUP_INFO_LOADED = 101;

    private final BaseDialogView handler;
    private final long gid;

    public GroupInfoLoadTask(BaseDialogView handler, long gid) {
        this.handler = handler;
        this.gid = gid;
    }

    @Override
    public void run() {
        if (handler.getContext() == null || gid <= 0) {
            return;
        }
        new GroupInfoModel(handler.getContext()).loadGroupInfos(Collections.singletonList(gid), groups -> {
            List<GroupInfo> found = groups != null ? groups : new ArrayList<>();
            handler.sendMessage(handler.obtainMessage(MSG_GROUP_INFO_LOADED, found));
            for (GroupInfo info : found) {
                if (info != null && info.getGid() != null && info.getGid() == gid) {
                    EventPoster.post(new GroupInfoUpdateEvent(info));
                }
            }
        }, error -> Logger2.log("GroupInfoLoadTask gid " + gid + " failed " + error));
    }
}
