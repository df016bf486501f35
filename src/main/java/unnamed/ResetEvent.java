package unnamed;

public class ResetEvent {
}
