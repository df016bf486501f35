package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Streams of the live room's media: the PCM audio frames of the live stream, which the screen
 * recorder mixes into a recording. Frames are handed on as they come; a subscriber gets only the
 * frames after it subscribed.
 */
public class LiveEventBus {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final PublishSubject<AudioFrame> audioFrames = PublishSubject.create();

        private Companion() {
        }

        public Observable<AudioFrame> audioFrames() {
            return audioFrames;
        }
    }
}
