package unnamed;

public class SystemEvent {
}
