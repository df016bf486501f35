package unnamed;

public class GameTaskEvent {
}
