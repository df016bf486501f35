package unnamed;

public class MainTabEvent {
}
