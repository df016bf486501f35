package unnamed;

public class PackGiftSendModel {
}
