package unnamed;

public class RechargeGiftItem {
}
