package unnamed;

public class ShowRewardEntryEvent {
}
