package unnamed;

public class PkStatusEvent {
}
