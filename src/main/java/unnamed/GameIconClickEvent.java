package unnamed;

public class GameIconClickEvent {
}
