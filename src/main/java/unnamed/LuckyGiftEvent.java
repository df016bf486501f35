package unnamed;

public class LuckyGiftEvent {
}
