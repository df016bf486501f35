package unnamed;

public class RankUpdateEvent {
}
