package unnamed;

public class UserInteractEvent {
}
