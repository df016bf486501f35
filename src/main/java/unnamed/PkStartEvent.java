package unnamed;

public class PkStartEvent {
}
