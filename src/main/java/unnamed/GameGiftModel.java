package unnamed;

public class GameGiftModel {
}
