package unnamed;

public class ThirdAuthEvent {
}
