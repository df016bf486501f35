package unnamed;

import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.proto.RoomNormalInto;

/**
 * Entering a room: the into request, and for a paid room the entry fee and gift the user agreed
 * to.
 */
public class RoomEnterParams {
    private final RoomNormalInto.Request request;
    private final long fee;
    private final RoomConf.Gift gift;

    public RoomEnterParams(RoomNormalInto.Request request, long fee, RoomConf.Gift gift) {
        this.request = request;
        this.fee = fee;
        this.gift = gift;
    }

    public RoomNormalInto.Request getRequest() {
        return request;
    }

    public long getFee() {
        return fee;
    }

    public RoomConf.Gift getGift() {
        return gift;
    }
}
