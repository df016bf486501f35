package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.PackPropUse;

/**
 * The answer to using a prop from the pack, with the prop that was used; the gift panel shows it
 * as a pop-up.
 */
public class PopupInfo extends ResponseBaseModel {
    private PackPropUse.Response response;
    private PackCouponItem couponItem;

    public PackPropUse.Response getResponse() {
        return response;
    }

    public void setResponse(PackPropUse.Response response) {
        this.response = response;
    }

    public PackCouponItem getCouponItem() {
        return couponItem;
    }

    public void setCouponItem(PackCouponItem couponItem) {
        this.couponItem = couponItem;
    }
}
