package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The labels of the gold gift panel, as the server returned them.
 */
public class GiftGoldInfo extends ResponseBaseModel {
    private List<GoldGiftLabel> labels;
    /** Where the labels came from: 1 the local cache, 2 the server. */
    private int from;

    public List<GoldGiftLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<GoldGiftLabel> labels) {
        this.labels = labels;
    }

    public List<GoldGiftLabel> getGoldGifts() {
        return labels;
    }

    public void setGoldGifts(List<GoldGiftLabel> goldGifts) {
        this.labels = goldGifts;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
