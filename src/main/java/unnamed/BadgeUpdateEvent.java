package unnamed;

public class BadgeUpdateEvent {
}
