package unnamed;

public class PkEvent {
}
