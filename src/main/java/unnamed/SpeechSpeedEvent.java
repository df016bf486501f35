package unnamed;

public class SpeechSpeedEvent {
}
