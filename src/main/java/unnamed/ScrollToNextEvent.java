package unnamed;

public class ScrollToNextEvent {
}
