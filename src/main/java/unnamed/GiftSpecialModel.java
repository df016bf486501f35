package unnamed;

public class GiftSpecialModel {
}
