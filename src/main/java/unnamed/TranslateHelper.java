package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MessageTranslate;

/**
 * Translates a chat text through the app's message translation service. The callback gets a
 * model whose msg is the translated text, or null when the translation failed.
 */
public class TranslateHelper {

    public interface Callback {
        void onResult(ResponseBaseModel responseModel);
    }

    private final Context context;

    public TranslateHelper(Context context) {
        this.context = context;
    }

    /**
     * Translates text into toLanguage; the service finds the source language itself, so
     * fromLanguage is only logged.
     */
    public void translate(String text, String fromLanguage, String toLanguage, final Callback callback) {
        Logger2.d("TranslateHelper", "translate " + fromLanguage + " -> " + toLanguage);
        MessageTranslate.Request request = MessageTranslate.Request.newBuilder()
                .setMessage(text == null ? "" : text)
                .setLanguage(toLanguage == null ? "" : toLanguage)
                .build();
        new GiftApiImpl(context).translateMessage(request, result -> {
            if (result == null) {
                callback.onResult(null);
                return;
            }
            String translated = !TextUtils.isEmpty(result.getText()) ? result.getText() : result.getTranslateData();
            result.setMsg(translated);
            callback.onResult(result);
        }, error -> ThreadPool.getInstance().post(() -> callback.onResult(null)));
    }
}
