/*
 * Plain pair of a UserLabelPermissionUse request and an untyped extra object, reachable through
 * public fields and through accessors; any value a constructor does not take stays null.
 */
package unnamed;

import com.ixdevex.uplive.proto.UserLabelPermissionUse;

public class ResultBox {
    public UserLabelPermissionUse.Request request;
    public Object extra;

    public UserLabelPermissionUse.Request getRequest() {
        return request;
    }

    public Object getExtra() {
        return extra;
    }

    public void setRequest(UserLabelPermissionUse.Request request) {
        this.request = request;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public ResultBox(){

    }

    public ResultBox(UserLabelPermissionUse.Request request){
        this.request = request;
    }

    public ResultBox(UserLabelPermissionUse.Request request,Object extra){
        this.request = request;
        this.extra = extra;
    }

}
