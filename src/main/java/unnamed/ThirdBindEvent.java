package unnamed;

public class ThirdBindEvent {
}
