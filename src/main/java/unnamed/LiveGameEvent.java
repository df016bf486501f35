package unnamed;

public class LiveGameEvent {
}
