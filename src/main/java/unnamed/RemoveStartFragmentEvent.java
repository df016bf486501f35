package unnamed;

public class RemoveStartFragmentEvent {
}
