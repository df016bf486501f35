package unnamed;

public class ScrollTopEvent {
}
