package unnamed;

public class WaitQueueItem {
}
