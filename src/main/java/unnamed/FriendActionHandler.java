package unnamed;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Creates a group for the group editor. The new group comes back as 610002 (a
 * GroupCreateResponse carrying the name it was created with); a refusal as 610003, with the text
 * resource in arg1 when the server names the reason; a network failure as 10000. Only one create
 * runs at a time across the editor screens; reset forgets a create still under way.
 */
public class FriendActionHandler extends BasePresenter2 {
    private static boolean creating;

    private final GroupInfoApi groupApi;

    public FriendActionHandler(BaseDialogView view) {
        super(view);
        groupApi = new GroupInfoModel(view.getContext());
    }

    public void reset() {
        creating = false;
    }

    public void createGroup(final ImGroupCreate.Request request) {
        if (creating) {
            return;
        }
        creating = true;
        groupApi.createGroup(request, new ApiCallback.SuccessCallback<GroupCreateResponse>() {
            @Override
            public void onSuccess(GroupCreateResponse response) {
                creating = false;
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS && response.getResponse() != null) {
                    response.setName(request.getGname());
                    sendMessage(610002, response);
                } else if (response != null && response.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    sendTextMessage(610003, R.string.group_name_sensitive);
                } else if (response != null && response.getCode() == ResultResponse.Code.IM_BEYOND_GROUP_USER_NUM_LIMIT) {
                    sendTextMessage(610003, R.string.group_member_limit_upper);
                } else {
                    sendEmptyMessage(610003);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                creating = false;
                sendEmptyMessage(10000);
            }
        });
    }
}
