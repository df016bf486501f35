package unnamed;

public class GiftPackEvent {
}
