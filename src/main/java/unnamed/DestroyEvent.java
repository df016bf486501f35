package unnamed;

public class DestroyEvent {
}
