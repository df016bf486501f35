package unnamed;

public class DecorGiftModel {
}
