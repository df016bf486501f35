package unnamed;

public class PopUpEvent {
}
