/*
 * Callbacks for speech translation: a final result map, interim text, unavailability and utterance
 * end.
 */
package unnamed;

import java.util.Map;

public interface SpeechTranslateListener {

    void onTranslateResult(Map<String, String> result);

    void onInterimResult(String result);

    void onUnavailable();

    void onUttranceEnd();
}
