package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Posted after a moment has been deleted, or found to be gone, with the server's code and the
 * moment's ids. Listeners remove the moment only for a success code.
 */
public class DynamicDeletedEvent {
    private ResultResponse.Code code;
    private long dynamicId;
    private long rid;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }
}
