package unnamed;

public class MultiLiveMsgEvent {
}
