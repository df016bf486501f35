package unnamed;

public class WatchResumeEvent {
}
