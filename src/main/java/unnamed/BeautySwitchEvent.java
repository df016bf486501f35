package unnamed;

public class BeautySwitchEvent {
}
