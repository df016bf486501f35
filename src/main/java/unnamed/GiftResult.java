package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's loud-speaker configuration (message 2045): the loud-speaker gift, the fixed texts
 * the user can pick from and the input mode (0 lets the user type, other values only allow the
 * fixed texts).
 */
public class GiftResult extends ResponseBaseModel {
    private GiftModel gift;
    private int inputMode;
    private List<MallGiftFixedContentList.FixedContent> fixedContents = new ArrayList<>();

    /**
     * The loud-speaker gift, or null when the room has none.
     */
    public GiftModel getGift() {
        return gift;
    }

    public GiftModel getLoudSpeakGift() {
        return gift;
    }

    public void setGift(GiftModel gift) {
        this.gift = gift;
    }

    public int getInputMode() {
        return inputMode;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public List<MallGiftFixedContentList.FixedContent> getFixedContents() {
        return fixedContents;
    }

    public void setFixedContents(List<MallGiftFixedContentList.FixedContent> fixedContents) {
        this.fixedContents = fixedContents == null ? new ArrayList<>() : fixedContents;
    }
}
