package unnamed;

public class MultiLiveState {
}
