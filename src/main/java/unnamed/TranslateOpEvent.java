package unnamed;

public class TranslateOpEvent {
}
