package unnamed;

public class PackCouponItem {
}
