/*
 * Stand-in for com.ixdevex.pptranslate.SpeechService, the maker's client of Google Cloud's
 * streaming speech recognition, which cannot be had (its gRPC client and the service's credentials
 * are not here): written from its caller (GoogleCloudSpeechRecognizer). No recognition session can
 * be started, so startRecognizing answers false and tells the listeners once, through onError, that
 * the service is unavailable; audio given without a session is dropped.
 */
package com.ixdevex.pptranslate;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SpeechService {

    /**
     * Told of recognized text (isFinal once an utterance is complete) and of failures.
     */
    public interface Listener {
        void onSpeechRecognized(String text, boolean isFinal);

        void onError(Throwable e);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean errorReported;

    public SpeechService(Context context) {
    }

    public void addListener(Listener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public boolean isRecognizing() {
        return false;
    }

    /**
     * Starts a session for audio of sampleRate in language: never possible here.
     */
    public boolean startRecognizing(int sampleRate, String language) {
        List<Listener> toTell;
        synchronized (listeners) {
            if (errorReported) {
                return false;
            }
            errorReported = true;
            toTell = new ArrayList<>(listeners);
        }
        UnsupportedOperationException error = new UnsupportedOperationException("speech recognition service unavailable");
        for (Listener listener : toTell) {
            listener.onError(error);
        }
        return false;
    }

    /**
     * Audio of the current session; without one it is dropped.
     */
    public void recognize(byte[] data, int size) {
    }

    public void finishRecognizing() {
    }

    public void onDestroy() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
