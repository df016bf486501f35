package unnamed;

public class CountDownEvent {
}
