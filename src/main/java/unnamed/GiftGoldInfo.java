package unnamed;

public class GiftGoldInfo {
}
