/*
 * Base for speech recognizers that translate each recognized utterance into a set of target
 * languages. Subclasses feed audio through inputPCM and call onSpeech with recognized text.
 * onSpeech then issues one translation per target language and gathers the results in a
 * GoogleTranslatorResult sized to the target count. The add, clear, clone and onSpeech methods
 * hold the instance lock while touching the target list.
 */
package com.ixdevex.pptranslate;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.Logger2;

public abstract class PPSpeechRecognizer {

    private GoogleTranslator translator = new GoogleTranslator();
    /**
     * The add methods keep it free of duplicates; the constructor copies the given list as-is.
     */
    public final List<String> targetLanguages = new ArrayList<>();
    public TranslateResultListener mListener;
    public Context mContext;
    public String mLocalLanguage;
    public String mLocalLanguage_ISO_639_1;

    public PPSpeechRecognizer(Context context, TranslateResultListener listener, String localLanguage,
                              String mLocalLanguage_ISO_639_1,
                              List<String> targetLanguage) {
        mContext = context;
        this.mLocalLanguage = localLanguage;
        this.mLocalLanguage_ISO_639_1 = mLocalLanguage_ISO_639_1;
        this.mListener = listener;
        if (targetLanguage != null) {
            targetLanguages.clear();
            targetLanguages.addAll(targetLanguage);
        }
        Logger2.log("PPSpeechRecognizer.mLocalLanguage: " + localLanguage + ",mLocalLanguage_ISO_639_1=" + mLocalLanguage_ISO_639_1);
    }

    public abstract void destroy();

    public abstract void inputPCM(byte[] pcm, int size);

    /**
     * Null or empty codes are ignored, and a code already present is not added again.
     */
    public void addTargetLanguage(String tl) {
        if (TextUtils.isEmpty(tl)) return;
        synchronized (this) {
            if (!targetLanguages.contains(tl))
                targetLanguages.add(tl);
        }
    }

    public void clearTargetLanguage() {
        synchronized (this) {
            targetLanguages.clear();
        }
    }

    /**
     * Each element is checked against the list as it grows, so a code repeated in col is added
     * once; a null col is ignored.
     */
    public void addTargetLanguage(Collection<? extends String> col) {
        if (col == null) return;
        synchronized (this) {
            for (String tl : col) {
                if (!targetLanguages.contains(tl))
                    targetLanguages.add(tl);
            }
        }
    }

    /**
     * Returns a copy taken under the lock, which callers can iterate while the targets change.
     */
    public List<String> cloneTargetLanguages() {
        List<String> sol = new ArrayList<>();
        synchronized (this) {
            sol.addAll(targetLanguages);
        }
        return sol;
    }

    public void onSpeech(final String text) {
        Logger2.log("onSpeech.result: " + text);
        //处理语音翻译
        synchronized (this) {
            // The collector is sized by the target count at this moment, and the lock keeps that
            // count in step with the loop below.
            final GoogleTranslatorResult result = new GoogleTranslatorResult(mListener, targetLanguages.size());
            for (final String tl : targetLanguages) {
                // A target equal to the source language gets the original text at once, with no
                // request.
                if (tl.equals(mLocalLanguage_ISO_639_1)) {
                    result.onSingleResult(tl, text);
                } else {
                    translator.translate(text, mLocalLanguage_ISO_639_1, tl, new GoogleTranslator.onResponseListener() {
                        @Override
                        public void onError(IOException e) {
                            // On a network failure the source text stands in for that language, so
                            // the collector still gets one result per target; these callbacks
                            // arrive later, outside the lock.
                            result.onSingleResult(tl, text);
                        }

                        @Override
                        public void onResponse(String result2) {
                            Logger2.log("translate: " + result2);
                            result.onSingleResult(tl, result2);
                        }
                    });
                }
            }
        }
    }
}
