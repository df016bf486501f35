package com.ixdevex.pptranslate;

import java.util.Map;

/**
 * Receives what a speech recognizer hears and its translations: the text so far of the utterance,
 * the end of an utterance, the translations of a finished one (target language to text), and that
 * recognition can't be had.
 */
public interface TranslateResultListener {

    void onInterimResult(String text);

    void onUttranceEnd();

    void onTranslateResult(Map<String, String> results);

    void onUnavailable();
}
