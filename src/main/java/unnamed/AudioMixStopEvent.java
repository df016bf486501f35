package unnamed;

public class AudioMixStopEvent {
}
