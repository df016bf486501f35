package unnamed;

import android.content.Context;

import com.google.protobuf.Message;

/**
 * One API request for ApiClient: the URL, the protobuf body, the HTTP method (1 POST, 0 GET; POST
 * unless set), the context it belongs to and the tag it can be cancelled by. The method is kept
 * both as requestMethod, which ApiClient reads, and as method.
 */
public class RequestData {
    public String url;
    public int requestMethod = 1;
    public int method = 1;
    private Message body;
    private Context context;
    private String tag;

    public Message getBody() {
        return body;
    }

    public void setBody(Message body) {
        this.body = body;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
