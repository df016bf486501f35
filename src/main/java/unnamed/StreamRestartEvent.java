package unnamed;

public class StreamRestartEvent {
}
