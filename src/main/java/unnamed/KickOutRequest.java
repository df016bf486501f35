package unnamed;

import com.ixdevex.uplive.proto.RoomNormalMultiliveout;

/**
 * A co-host leaving, or being removed from, a seat (message 7024). The extra comes back with the
 * result, so the caller can tell its requests apart.
 */
public class KickOutRequest {
    private final RoomNormalMultiliveout.Request request;
    private final int extra;

    public KickOutRequest(RoomNormalMultiliveout.Request request) {
        this(request, 0);
    }

    public KickOutRequest(RoomNormalMultiliveout.Request request, int extra) {
        this.request = request;
        this.extra = extra;
    }

    public RoomNormalMultiliveout.Request getRequest() {
        return request;
    }

    public int getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "KickOutRequest{request=" + request + ", extra=" + extra + "}";
    }
}
