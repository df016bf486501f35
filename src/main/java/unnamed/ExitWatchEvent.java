package unnamed;

public class ExitWatchEvent {
}
