package unnamed;

public class MultiLiveEvent {
}
