package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The share content for one channel (message 4083): the item to share and the channel type it
 * was asked for.
 */
public class ShareChannelResponse extends ResponseBaseModel {
    private ShareChannelType channelType;
    private ShareChannelItem shareItem;

    public void setChannelType(ShareChannelType channelType) {
        this.channelType = channelType;
    }

    /**
     * The channel type the content was asked for.
     */
    public ShareChannelType getShareInfo() {
        return channelType;
    }

    public ShareChannelItem getShareItem() {
        return shareItem;
    }

    public void setShareItem(ShareChannelItem shareItem) {
        this.shareItem = shareItem;
    }

    @Override
    public String toString() {
        return "ShareChannelResponse{code=" + code + ", channelType=" + channelType + ", shareItem=" + shareItem + "}";
    }
}
