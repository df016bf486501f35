package unnamed;

public class DynamicPauseEvent {
}
