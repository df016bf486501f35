package unnamed;

/**
 * A gold gift: a gift bought with a recharge, shown with a small and a large picture.
 */
public class RechargeGiftItem extends GiftModel {

    public void setSmallUrl(String smallUrl) {
        setIconUrl(smallUrl);
    }

    public void setBigUrl(String bigUrl) {
        setImageUrl(bigUrl);
    }
}
