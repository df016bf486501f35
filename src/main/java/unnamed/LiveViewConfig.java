package unnamed;

public class LiveViewConfig {
}
