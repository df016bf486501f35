package unnamed;

/**
 * A gift of the balloon game: one that can be won or was won, with how many, its price and the
 * expiry of the goods. A draw result may carry a reward instead, marked by its reward type (-999
 * for the draw's reward value).
 */
public class GameGiftModel {
    private int giftId;
    private String giftName;
    private String giftUrl;
    private long price;
    private long expTime;
    private int count;
    private long rewardType;
    private long rewardValue;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getExpTime() {
        return expTime;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getRewardType() {
        return rewardType;
    }

    public void setRewardType(long rewardType) {
        this.rewardType = rewardType;
    }

    public long getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(long rewardValue) {
        this.rewardValue = rewardValue;
    }
}
