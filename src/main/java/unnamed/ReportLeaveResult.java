package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;

/**
 * The server's answer to a KickOutRequest (message 7022), with the request and its extra.
 */
public class ReportLeaveResult {
    private final RoomNormalMultiliveout.Request request;
    private final int extra;
    private ResultResponse.Result result;

    public ReportLeaveResult(RoomNormalMultiliveout.Request request, int extra) {
        this.request = request;
        this.extra = extra;
    }

    public RoomNormalMultiliveout.Request getRequest() {
        return request;
    }

    public int getExtra() {
        return extra;
    }

    /**
     * 1 when the user left, 2 when the anchor ended the co-host, 3 when a room controller removed
     * the user.
     */
    public int getActionType() {
        return request == null ? 0 : request.getActionType();
    }

    public ResultResponse.Result getResult() {
        return result;
    }

    public void setResult(ResultResponse.Result result) {
        this.result = result;
    }
}
