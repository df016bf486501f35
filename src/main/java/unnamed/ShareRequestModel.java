/*
 * Result model for a share call: it keeps the request sent and the channel chosen next to the base
 * result code, which FeedPublishPresenter case 24 reads.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicShare;

public class ShareRequestModel extends ResponseBaseModel {
    private DynamicShare.Request request;
    private int shareChannel;

    public DynamicShare.Request getRequest() {
        return request;
    }

    public int getShareChannel() {
        return shareChannel;
    }

    public void setRequest(DynamicShare.Request request) {
        this.request = request;
    }

    public void setShareChannel(int shareChannel) {
        this.shareChannel = shareChannel;
    }
}
