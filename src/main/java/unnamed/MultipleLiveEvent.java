package unnamed;

public class MultipleLiveEvent {
}
