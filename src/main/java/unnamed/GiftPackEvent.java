package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's pack as the server returned it: the gift grids, the gifts they hold, the prop grids
 * and prop infos, and the server time (milliseconds) the expiry times count from.
 */
public class GiftPackEvent extends ResponseBaseModel {
    private long currentTime;
    private List<InputGiftModel> grids;
    private List<GiftModel> gifts;
    private List<PackCouponItem> propGrids;
    private List<String> propInfos;

    public long getServerTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<InputGiftModel> getGrids() {
        return grids;
    }

    public void setGrids(List<InputGiftModel> grids) {
        this.grids = grids;
    }

    public List<GiftModel> getGiftModels() {
        return gifts;
    }

    public void setGifts(List<GiftModel> gifts) {
        this.gifts = gifts;
    }

    public List<PackCouponItem> getPropGrids() {
        return propGrids;
    }

    public void setPropGrids(List<PackCouponItem> propGrids) {
        this.propGrids = propGrids;
    }

    public List<String> getPropInfos() {
        return propInfos;
    }

    public void setPropInfos(List<String> propInfos) {
        this.propInfos = propInfos;
    }

    /**
     * The pack as one list: the gift grids, then the prop grids.
     */
    public List<BaseGiftItem> getPackItems() {
        List<BaseGiftItem> items = new ArrayList<>();
        if (grids != null) {
            items.addAll(grids);
        }
        if (propGrids != null) {
            items.addAll(propGrids);
        }
        return items;
    }

    @Override
    public String toString() {
        return "GiftPackEvent{code=" + code + ", currentTime=" + currentTime + ", grids=" + (grids != null ? grids.size() : 0)
                + ", gifts=" + (gifts != null ? gifts.size() : 0) + ", propGrids=" + (propGrids != null ? propGrids.size() : 0) + "}";
    }
}
