/*
 * Handles the reply to a quit-group request. It attaches the request to the reply, and queues
 * GroupQuitRunnable on TaskExecutor only when the code is SC_SUCCESS. It then sends
 * GROUP_PLACEHOLDER_116 (116) for any non-null reply, or the empty code 115 when the reply is
 * null.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ResultResponse;

public class GroupQuitCallback implements ApiCallback.SuccessCallback<GroupQuitReponse> {
    public final GroupEditEngine engine;
    public final ImGroupQuit.Request request;

    public GroupQuitCallback(GroupEditEngine engine, ImGroupQuit.Request request) {
        this.engine = engine;
        this.request = request;
    }

    @Override
    public void onSuccess(GroupQuitReponse response) {
       if (null != response) {
           response.setRequest(request);
           // Non-success replies still reach the engine under 116, so the receiver must check the
           // code.
           if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
               TaskExecutor.getInstance().execute(new GroupQuitRunnable(this, response));
           }
           engine.sendMessage(GroupEditEngine.GROUP_PLACEHOLDER_116, response);
       } else {
           engine.sendEmptyMessage(115);
       }
    }
}
