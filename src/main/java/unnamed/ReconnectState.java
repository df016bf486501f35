package unnamed;

public class ReconnectState {
}
