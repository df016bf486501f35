/*
 * Translates text through the Google Cloud Translation v2 REST endpoint with an asynchronous
 * OkHttp GET request. translate builds the URL with the text URL-encoded, enqueues the call, and
 * reports through onResponseListener on OkHttp's callback thread. Network failures go to onError.
 * An error object in the reply, or any parsing failure, falls back to onResponse with the
 * untranslated input. If building the request throws, the exception is only logged and the
 * listener is never called.
 */
package com.ixdevex.pptranslate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URLEncoder;

import unnamed.Logger2;

public class GoogleTranslator {
    private String key = "YOUR_GOOGLE_API_KEY";

    /**
     * The translation service's host; changeHost points it elsewhere (a server on this machine),
     * as APIConfigs.changeDomain does for the app's API.
     */
    private static String host = "https://www.googleapis.com";

    /**
     * The host is static, so the change applies to every instance and to each request built
     * afterwards.
     */
    public static void changeHost(String newHost) {
        host = newHost;
    }

    public interface onResponseListener {
        void onError(IOException e);

        void onResponse(String result);
    }

    /**
     * sl and tl go into the query as given; only text is URL-encoded.
     */
    public void translate(final String text, String sl, String tl, final onResponseListener listener) {
        try {
            final String encoding = "UTF-8";
            String query = URLEncoder.encode(text, encoding);
            String url = host + "/language/translate/v2" + "?key=" + key + "&q=" + query + "&target=" + tl + "&source=" + sl + "&format=text";
            // The key is masked in the logged URL.
            Logger2.log("translate.request=" + url.replace(key, "***"));
            Request request = new Request.Builder().url(url).build();
            // Each call creates its own client.
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    Logger2.error(e);
                    listener.onError(e);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        Logger2.log("translate.response=" + json);
                        JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
                        // A reply with a top-level "error" member is not parsed further, and the
                        // input text is returned in place of a translation.
                        if (obj.get("error") == null) {
                            // On success the first entry of data.translations holds the result:
                            // {"data":{"translations":[{"translatedText":"Hola"}]}} yields "Hola".
                            String ret = obj.get("data")
                                    .getAsJsonObject().get("translations")
                                    .getAsJsonArray().get(0)
                                    .getAsJsonObject().get("translatedText")
                                    .getAsString();
                            listener.onResponse(ret);
                        } else {
                            Logger2.log(obj.get("error").toString());
                            listener.onResponse(text);
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                        listener.onResponse(text);
                    }
                }
            });
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}
