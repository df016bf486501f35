package unnamed;

public class LocalDataEvent {
}
