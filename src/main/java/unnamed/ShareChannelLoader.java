package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import java.util.List;

/**
 * Fills a list with the outside channels a post can be shared to, in the share panels' order.
 */
public class ShareChannelLoader {

    /**
     * Adds the channels to channels; copying the link is among them only with includeLink.
     */
    public static void loadChannels(BaseDialogView host, List<PP_SHARE_CHANNEL> channels, boolean includeLink) {
        for (ShareConfig config : new ShareModelManager(host).getChannels()) {
            if (config.getChannel() == PP_SHARE_CHANNEL.COPY_LINK && !includeLink) {
                continue;
            }
            channels.add(config.getChannel());
        }
    }
}
