package unnamed;

public class ParticipantEvent {
}
