package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;

/**
 * Result of using a room permission on a user (message 2029): the code, the request it answers
 * (whose permission name tells which action it was) and the caller's extra.
 */
public class PermissionResult extends ResponseBaseModel {
    private UserLabelPermissionUse.Request request;
    private Object extra;

    public UserLabelPermissionUse.Request getRequest() {
        return request;
    }

    public void setRequest(UserLabelPermissionUse.Request request) {
        this.request = request;
    }

    /**
     * The request, which names the permission used.
     */
    public UserLabelPermissionUse.Request getPermissionInfo() {
        return request;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
