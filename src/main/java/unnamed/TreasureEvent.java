package unnamed;

public class TreasureEvent {
}
