package unnamed;

import com.ixdevex.uplive.model.db.LiveNumberModel;

import java.util.List;

/**
 * A gift list answer as it is handed to the gift panels and the room when the gift list has
 * changed. It is the {@link GiftListResponse} the repositories fill, read under the names the
 * panels use: the gift models are its full gift list, the pack gifts its Gifto gifts and the
 * number models its amount options. compactMode and showAllGifts are display options of the
 * panel that gets it.
 */
public class GiftListChangeEvent extends GiftListResponse {
    private List<LiveNumberModel> numberModels;
    private boolean compactMode;
    private boolean showAllGifts;

    public List<GiftModel> getGiftModels() {
        return getAllGifts();
    }

    public void setGiftModels(List<GiftModel> giftModels) {
        setAllGifts(giftModels);
    }

    public void setGiftLabels(List<GiftLabelModel> labels) {
        setLabels(labels);
    }

    public List<GiftModel> getPackGifts() {
        return getGiftoGifts();
    }

    /**
     * The gift with this id from the full list, else from the Gifto gifts; null when neither has it.
     */
    public GiftModel getGiftById(long giftId) {
        for (GiftModel gift : getAllGifts()) {
            if (gift != null && gift.getId() == giftId) {
                return gift;
            }
        }
        for (GiftModel gift : getGiftoGifts()) {
            if (gift != null && gift.getId() == giftId) {
                return gift;
            }
        }
        return null;
    }

    @Override
    public void setAmountConfigs(List<LiveNumberModel> amountConfigs) {
        super.setAmountConfigs(amountConfigs);
        this.numberModels = amountConfigs;
    }

    /**
     * The gift amount options, as set through {@link #setAmountConfigs}.
     */
    public List<LiveNumberModel> getNumberModels() {
        return numberModels;
    }

    public boolean isCompactMode() {
        return compactMode;
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }

    public boolean isShowAllGifts() {
        return showAllGifts;
    }

    public void setShowAllGifts(boolean showAllGifts) {
        this.showAllGifts = showAllGifts;
    }
}
