package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a balloon game draw: how many draws were asked for, the gifts they gave and the
 * draw's reward value.
 */
public class LuckDrawModel extends ResponseBaseModel {
    private int times;
    private long rewardValue;
    private final List<GameGiftModel> gifts = new ArrayList<>();

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public long getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(long rewardValue) {
        this.rewardValue = rewardValue;
    }

    public List<GameGiftModel> getGifts() {
        return gifts;
    }

    /**
     * The draws asked for.
     */
    public int getTotalCount() {
        return times;
    }

    /**
     * The draws that gave a gift.
     */
    public int getDrawnCount() {
        return gifts.size();
    }
}
