package unnamed;

public class GiftInfo {
}
