package unnamed;

import android.content.Context;

import com.ixdevex.pplive.stream.StreamParamsModel;

/**
 * Makes the stream session of a live being broadcast, set up with its stream parameters.
 */
public class StreamFactory {

    /**
     * A new session for streamData; callback and streamCallback hear its events.
     */
    public static StreamController create(Context context, StreamParamsModel streamData, Object callback, ConferenceListener streamCallback) {
        StreamController controller = new StreamController(null);
        controller.init(context);
        controller.updateStreamParams(streamData);
        controller.setCallback(callback);
        controller.setStreamCallback(streamCallback);
        return controller;
    }
}
