package unnamed;

import java.lang.ref.WeakReference;

/**
 * The host's live translation: the live controller of the room being broadcast registers here to
 * hear the recognized speech and its translations. It is held weakly, so a closed room is not
 * kept alive by the registration.
 */
public class GiftHelper {

    public static final GiftHelper instance = new GiftHelper();

    private WeakReference<SpeechTranslateListener> listener;

    public void register(SpeechTranslateListener listener) {
        this.listener = new WeakReference<>(listener);
    }
}
