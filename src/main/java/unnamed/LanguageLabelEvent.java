package unnamed;

public class LanguageLabelEvent {
}
