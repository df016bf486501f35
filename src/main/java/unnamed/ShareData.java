/*
 * Carries what a share needs: a default URL, a title, request protos for dynamic and topic share
 * URLs, and a list of per-channel items. getShareUrlForChannel maps a share channel to its URL;
 * the other methods are plain getters and setters over public fields.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;

import java.util.List;

public class ShareData extends ResponseBaseModel {
    public String shareUrl;
    public DynamicGetShareUrl.Request shareRequest;
    public DynamicTopicGetShareUrl.Request topicShareRequest;
    public String title;
    public List<ShareChannelItem> shareChannelItems;

    public String getShareUrl() {
        return shareUrl;
    }

    public DynamicGetShareUrl.Request getShareRequest() {
        return shareRequest;
    }

    public List<ShareChannelItem> getShareItems() {
        return shareChannelItems;
    }

    /**
     * Scans the items in order and returns the URL of the first item whose channel equals the
     * converted one. It returns an empty string, not null and not shareUrl, when the list check
     * fails or no item matches.
     */
    public String getShareUrlForChannel(PP_SHARE_CHANNEL shareChannel) {
        if (AppUtil.isListNotEmpty(shareChannelItems)) {
            for (ShareChannelItem item : shareChannelItems) {
                if (item.getChannel() == LiveRoomUtils.toShareChannel(shareChannel)) {
                    return item.getUrl();
                }
            }
        }
        return "";
    }

    public DynamicTopicGetShareUrl.Request getTopicShareRequest() {
        return topicShareRequest;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareRequest(DynamicGetShareUrl.Request shareRequest) {
        this.shareRequest = shareRequest;
    }

    public String getTitle() {
        return title;
    }

    public void setShareItems(List<ShareChannelItem> shareChannelItems) {
        this.shareChannelItems = shareChannelItems;
    }

    public void setTopicShareRequest(DynamicTopicGetShareUrl.Request topicShareRequest) {
        this.topicShareRequest = topicShareRequest;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
