package unnamed;

public class SignEditConfig {
}
