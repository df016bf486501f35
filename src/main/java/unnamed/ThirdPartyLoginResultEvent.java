package unnamed;

public class ThirdPartyLoginResultEvent {
}
