package unnamed;

public class ModelRefreshEvent {
}
