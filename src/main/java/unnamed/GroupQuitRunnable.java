/*
 * Applies a successful quit locally. Request type 0 closes the edit screen and deletes the group
 * row and its chat data; any other type only stores the member total returned by the server.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;

public class GroupQuitRunnable implements Runnable {
    public final GroupQuitCallback callback;
    public final GroupQuitReponse response;

    public GroupQuitRunnable(GroupQuitCallback callback, GroupQuitReponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback.request.getType() == 0) {
            EventBusUtils.post(new GroupEditCloseEvent());
            callback.engine.deleteGroupLocal(callback.request.getGid());
        } else {
            callback.engine.updateGroupTotal(callback.request.getGid(), response.getTotal());
        }
    }
}
