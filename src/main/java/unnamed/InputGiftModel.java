package unnamed;

public class InputGiftModel {
}
