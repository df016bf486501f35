/*
 * Holds the result of a mount purchase as a response model: the mount's info, the buy response and
 * a purchased flag, each a public field with a matching getter and setter.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountInfo;

public class MountPurchaseResult extends ResponseBaseModel {
    public MallMountInfo.MountInfo mountInfo;
    public MallMountBuy.Response buyResponse;
    /**
     * Defaults to false until setPurchased is called; nothing here ties it to buyResponse.
     */
    public boolean purchased;

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public MallMountBuy.Response getBuyResponse() {
        return buyResponse;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setBuyResponse(MallMountBuy.Response buyResponse) {
        this.buyResponse = buyResponse;
    }
}
