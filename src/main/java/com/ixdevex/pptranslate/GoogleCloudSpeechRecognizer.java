/*
 * Streams PCM audio to a SpeechService and turns its recognition callbacks into listener events
 * and translations. inputPCM starts a recognition session lazily at the configured sampling rate
 * and local language, then pushes each chunk. Recognized text arrives through onSpeechRecognized,
 * which forwards interim text. On a final result or an overlong session it hands the text to
 * onSpeech for translation and ends the session. After destroy, or after any service error,
 * further input and callbacks are ignored.
 */
package com.ixdevex.pptranslate;

import android.content.Context;

import java.util.List;

import unnamed.Logger2;

public class GoogleCloudSpeechRecognizer extends PPSpeechRecognizer implements SpeechService.Listener {
    private SpeechService speechService;
    /**
     * Set once and never cleared, so an instance cannot be restarted after destroy.
     */
    private boolean destroyed = false;
    /**
     * Wall-clock start of the current session, measured against the 14000 ms session limit.
     */
    private long recognizeStartTime;
    private int mSamplingRate;

    public GoogleCloudSpeechRecognizer(Context context,
                                       TranslateResultListener mListener,
                                       String localLanguage,
                                       String mLocalLanguage_ISO_639_1,
                                       List<String> targetLanguage,
                                       int samplingRate) {
        super(context, mListener, localLanguage, mLocalLanguage_ISO_639_1, targetLanguage);
        this.mSamplingRate = samplingRate;
        speechService = new SpeechService(context);
        speechService.addListener(this);
    }

    @Override
    public void destroy() {
        destroyed = true;
        // destroy is reached both from callers and from onError, so a repeat call stops here once
        // the service is released.
        if (speechService == null) return;
        speechService.finishRecognizing();
        speechService.removeListener(this);
        speechService.onDestroy();
        speechService = null;
    }

    @Override
    public void inputPCM(byte[] pcm, int size) {
        if (destroyed) return;
        if (speechService == null) return;

        try {
            // A session is started only when none is running, and the start time is reset only if
            // starting succeeds; the chunk is sent either way.
            if (!speechService.isRecognizing()
                    && speechService.startRecognizing(mSamplingRate, mLocalLanguage)) {
                recognizeStartTime = System.currentTimeMillis();
            }
            speechService.recognize(pcm, size);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger2.debug("Speech", "onError " + e);
        // Any service error ends this recognizer: the listener is told it is unavailable and the
        // service is released.
        mListener.onUnavailable();
        destroy();
    }

    @Override
    public void onSpeechRecognized(final String text, final boolean isFinal) {
        Logger2.debug("Speech", "onSpeechRecognized " + text + " isFinal = " + isFinal);
        if (destroyed) return;
        if (speechService == null) return;
        try {
            // Every recognized text, interim or final, is reported as interim first.
            mListener.onInterimResult(text);

            if (isFinal) {
                onSpeech(text);
                mListener.onUttranceEnd();
                long now = System.currentTimeMillis();
                // A final result 15000 ms into the session exceeds 14000, so the session is
                // finished and the next inputPCM starts a new one. A final result at 5000 ms keeps
                // the session open.
                if (now - recognizeStartTime > 14000) {
                    recognizeStartTime = now;
                    speechService.finishRecognizing();
                }
            } else {
                // restart recognition once a session has run too long without a final result
                long now = System.currentTimeMillis();
                if (now - recognizeStartTime > 14000) {
                    // The latest interim text is treated as the finished utterance: it is
                    // translated and closed before the session ends.
                    onSpeech(text);
                    mListener.onUttranceEnd();
                    recognizeStartTime = now;
                    speechService.finishRecognizing();
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

}
