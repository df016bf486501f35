package unnamed;

public class ProfileOtherEvent {
}
