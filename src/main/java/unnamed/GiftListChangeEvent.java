package unnamed;

public class GiftListChangeEvent {
}
