package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One label (tab) of the gold gift panel: its place among the panel's labels and its gifts.
 */
public class GoldGiftLabel {

    private int showIndex;
    private List<GiftModel> giftModels;

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * The label's place among the panel's labels.
     */
    public Integer getPosition() {
        return showIndex;
    }

    public void setGiftModels(List<GiftModel> giftModels) {
        this.giftModels = giftModels;
    }

    /**
     * The label's gold gifts.
     */
    public List<RechargeGiftItem> getGiftList() {
        List<RechargeGiftItem> items = new ArrayList<>();
        if (giftModels != null) {
            for (GiftModel model : giftModels) {
                if (model instanceof RechargeGiftItem) {
                    items.add((RechargeGiftItem) model);
                }
            }
        }
        return items;
    }

    public List<RechargeGiftItem> getItems() {
        return getGiftList();
    }
}
