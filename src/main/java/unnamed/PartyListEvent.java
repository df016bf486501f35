package unnamed;

public class PartyListEvent {
}
