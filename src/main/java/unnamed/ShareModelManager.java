package unnamed;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.SHARE_TYPE;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of the share panels: sharing to the user's friends in the app, then the outside
 * channels (Facebook, Twitter, Line, Instagram, Kakao, WhatsApp) and copying the link. Each call
 * builds new entries, so a panel may mark its own (position, enabled) freely.
 */
public class ShareModelManager {

    /**
     * The entries are the same for every screen.
     */
    public ShareModelManager(BaseDialogView manager) {
    }

    /**
     * The friend entry and every outside channel.
     */
    public List<ShareConfig> getAllShareModels() {
        List<ShareConfig> models = new ArrayList<>();
        models.add(new ShareConfig(SHARE_TYPE.FRIEND, R.mipmap.live_more_icon_share, 0, R.string.invite_friends, ""));
        models.addAll(getChannels());
        return models;
    }

    /**
     * The outside channels only.
     */
    public List<ShareConfig> getChannels() {
        List<ShareConfig> channels = new ArrayList<>();
        channels.add(new ShareConfig(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.login_small_facebook, 1, R.string.share_channel_facebook, "Facebook"));
        channels.add(new ShareConfig(PP_SHARE_CHANNEL.TWITTER, R.mipmap.login_small_twitter, 2, R.string.share_channel_twitter, "Twitter"));
        channels.add(new ShareConfig(PP_SHARE_CHANNEL.LINE, R.mipmap.live_share_line, 3, R.string.share_channel_line, "Line"));
        channels.add(new ShareConfig(PP_SHARE_CHANNEL.INS, R.mipmap.login_small_ins, 4, R.string.instagram, "Instagram"));
        channels.add(new ShareConfig(PP_SHARE_CHANNEL.KAKAO, R.mipmap.login_small_kakao_1, 5, R.string.share_channel_kakao, "Kakao"));
        channels.add(new ShareConfig(PP_SHARE_CHANNEL.WHATSAPP, R.mipmap.live_share_whatsapp, 6, R.string.share_channel_whatsapp, "WhatsApp"));
        channels.add(new ShareConfig(PP_SHARE_CHANNEL.COPY_LINK, R.mipmap.icon_miclink, 7, R.string.label_share_copy_link, "Link"));
        return channels;
    }

    /**
     * The entry of the channel, or null when the panels have none for it.
     */
    public ShareConfig findByChannel(PP_SHARE_CHANNEL channel) {
        for (ShareConfig config : getAllShareModels()) {
            if (config.getChannel() == channel) {
                return config;
            }
        }
        return null;
    }

    /**
     * The panels offer copying the link, which is shared as text, so share urls are asked for in
     * their short form.
     */
    public boolean isShortUrlNeeded() {
        return findByChannel(PP_SHARE_CHANNEL.COPY_LINK) != null;
    }
}
