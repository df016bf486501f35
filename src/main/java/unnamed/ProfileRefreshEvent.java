package unnamed;

public class ProfileRefreshEvent {
}
