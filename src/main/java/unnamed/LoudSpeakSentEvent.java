package unnamed;

/**
 * A loudspeaker message was sent from the live input.
 */
public class LoudSpeakSentEvent {
}
