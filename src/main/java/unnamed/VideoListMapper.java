/*
 * Turns a successful Result whose data packs a DynamicTeenagerList.Response into a list of
 * YouthVideoModel parsed from the response's embedded JSON text. It returns null for a non-success
 * code, for missing or differently typed data, or on any exception. It returns an empty list when
 * the JSON is blank or lacks the resultResponse key.
 */
package unnamed;

import com.ixdevex.uplive.model.json.YouthVideoModel;
import com.ixdevex.uplive.proto.DynamicTeenagerList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class VideoListMapper<T> implements ApiCallbacks.ResponseMapper<ResultResponse.Result> {
    public static final VideoListMapper INSTANCE = new VideoListMapper();

    @Override
    public final Object map(ResultResponse.Result it) {
        try {
            // Checking is() before unpack() keeps a payload of another message type from being
            // unpacked; such a result maps to null, the same as a failed call.
            if (it.getCode() != ResultResponse.Code.SC_SUCCESS || !it.hasData() || !it.getData().is(DynamicTeenagerList.Response.class)) {
                return null;
            }
            ArrayList list = new ArrayList();
            DynamicTeenagerList.Response response = it.getData().unpack(DynamicTeenagerList.Response.class);
            String jsonStr = response.getVideoListJson();
            // Example: a string of three spaces skips parsing and yields an empty list rather than
            // null, so callers can tell an empty feed apart from a failure.
            if (jsonStr != null && !StringsKt.isBlank(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                if (jsonObject.has("resultResponse")) {
                    List videos = GenderUtil.parseList(jsonObject.getString("resultResponse"), YouthVideoModel.class);
                    if (AppUtil.isListNotEmpty(videos)) {
                        list.addAll(videos);
                    }
                }
            }
            return list;
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return null;
    }
}
