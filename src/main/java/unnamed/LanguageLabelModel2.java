package unnamed;

public class LanguageLabelModel2 {
}
