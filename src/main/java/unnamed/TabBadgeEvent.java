package unnamed;

public class TabBadgeEvent {
}
