package unnamed;

public class TranslateToggleEvent {
}
