package unnamed;

public class GiftModel {
}
