package unnamed;

public class ForegroundState {
}
