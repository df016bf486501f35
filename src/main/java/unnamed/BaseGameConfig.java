package unnamed;

public class BaseGameConfig {
}
