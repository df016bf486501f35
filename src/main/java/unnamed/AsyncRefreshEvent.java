package unnamed;

public class AsyncRefreshEvent {
}
