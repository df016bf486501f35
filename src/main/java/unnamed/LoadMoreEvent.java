package unnamed;

public class LoadMoreEvent {
}
