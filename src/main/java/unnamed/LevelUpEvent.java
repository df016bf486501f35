package unnamed;

public class LevelUpEvent {
}
