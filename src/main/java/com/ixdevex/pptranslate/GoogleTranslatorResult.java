package com.ixdevex.pptranslate;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers the translations of one speech into its target languages; when the expected number of
 * answers is in, the listener gets them all at once (language to text).
 */
public class GoogleTranslatorResult {

    private final TranslateResultListener listener;
    private final int expected;
    private final Map<String, String> results = new HashMap<>();
    private boolean delivered;

    public GoogleTranslatorResult(TranslateResultListener listener, int expected) {
        this.listener = listener;
        this.expected = expected;
    }

    /**
     * One language's text; a later answer for the same language replaces the earlier one.
     */
    public void onSingleResult(String language, String text) {
        Map<String, String> done = null;
        synchronized (this) {
            results.put(language, text);
            if (!delivered && results.size() >= expected) {
                delivered = true;
                done = new HashMap<>(results);
            }
        }
        if (done != null && listener != null) {
            listener.onTranslateResult(done);
        }
    }
}
