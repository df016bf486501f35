/*
 * Describes one share option: its SHARE_TYPE, an optional third-party channel, display text, and
 * int image, resource, index and ordering fields. It also holds the static share host and path
 * strings. Every constructor that takes a PP_SHARE_CHANNEL sets shareType to THIRD_PARTY.
 * isExternal and getShareChannel classify the option from shareType and channel together.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.uplive.proto.ShareType;

public class ShareConfig {
    public String text;
    public SHARE_TYPE shareType;
    public PP_SHARE_CHANNEL channel;
    public int imageId;
    public int index;
    public int resId;
    public int order;
    public int position;
    /**
     * No constructor sets this, so it stays false until setEnabled is called.
     */
    public boolean enabled;
    public boolean showReward;

    /**
     * Hosts and path of the share pages and app links; APIConfigs builds share URLs from them.
     */
    private static String shareHost = "https://share.appsite.example";
    /**
     * These are private and have no setters here, so the values can only be read through the
     * static getters.
     */
    private static String sharePathSeg = "share";
    private static String uLiveLinkHost = "link.appsite.example";
    private static String uLiveLinkPrefix = "https://link.appsite.example/";

    public ShareConfig() {
    }

    /**
     * The only constructor that takes an explicit SHARE_TYPE; channel stays null.
     */
    public ShareConfig(SHARE_TYPE shareType, int imageId, int index, int resId, String text) {
        this.shareType = shareType;
        this.imageId = imageId;
        this.index = index;
        this.text = text;
        this.resId = resId;
    }


    public ShareConfig(PP_SHARE_CHANNEL channel, int imageId, int index, String text) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;

        this.text = text;
        this.channel = channel;
        this.imageId = imageId;
        this.index = index;
    }

    /**
     * Same as the four-argument channel constructor, but it also sets order; every other
     * constructor leaves order at 0.
     */
    public ShareConfig(PP_SHARE_CHANNEL channel, int imageId, int index, String text, int order) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;

        this.text = text;
        this.channel = channel;
        this.imageId = imageId;
        this.index = index;
        this.order = order;
    }

    public ShareConfig(PP_SHARE_CHANNEL channel, int imageId, int index, int resId, String text) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.imageId = imageId;
        this.index = index;
        this.text = text;
        this.resId = resId;
    }

    /**
     * Leaves index, text and resId at their defaults of 0 and null.
     */
    public ShareConfig(PP_SHARE_CHANNEL channel, int imageId) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.imageId = imageId;
    }

    public ShareConfig(PP_SHARE_CHANNEL channel, int imageId, int index) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.imageId = imageId;
        this.index = index;
    }

    /**
     * FRIEND is never external. THIRD_PARTY is external unless the channel is one of the seven
     * listed, so a THIRD_PARTY config with a null channel returns true. Every other type,
     * including null, returns false.
     */
    public boolean isExternal() {
        if (this.shareType == SHARE_TYPE.FRIEND) {
            return false;
        }

        if (this.shareType == SHARE_TYPE.THIRD_PARTY) {
            if (this.channel == PP_SHARE_CHANNEL.KAKAO
                    || this.channel == PP_SHARE_CHANNEL.INS
                    || this.channel == PP_SHARE_CHANNEL.MESSENGER
                    || this.channel == PP_SHARE_CHANNEL.TWITTER
                    || this.channel == PP_SHARE_CHANNEL.WHATSAPP
                    || this.channel == PP_SHARE_CHANNEL.LINE
                    || this.channel == PP_SHARE_CHANNEL.COPY_LINK) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public static String getShareHost() {
        return shareHost;
    }

    public static String getSharePathSeg() {
        return sharePathSeg;
    }

    public static String getULiveLinkHost() {
        return uLiveLinkHost;
    }

    public static String getULiveLinkPrefix() {
        return uLiveLinkPrefix;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public int getOrder() {
        return order;
    }

    public int getPosition() {
        return position;
    }

    public int getResId() {
        return resId;
    }

    public int getImageId() {
        return imageId;
    }

    public int getIndex() {
        return index;
    }

    /**
     * FRIEND and DEFAULT_OTHER map to DEFAULT_SHARE, and THIRD_PARTY is converted by
     * LiveRoomUtils.toShareChannel. Any other type, including null, also falls back to
     * DEFAULT_SHARE.
     */
    public ShareType.ShareChannel getShareChannel() {

        if (shareType == SHARE_TYPE.FRIEND || shareType == SHARE_TYPE.DEFAULT_OTHER) {
            return ShareType.ShareChannel.DEFAULT_SHARE;
        } else if (shareType == SHARE_TYPE.THIRD_PARTY) {
            return LiveRoomUtils.toShareChannel(channel);
        }

        return ShareType.ShareChannel.DEFAULT_SHARE;
    }

    public SHARE_TYPE getShareType() {
        return shareType;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Tests only the channel and ignores shareType, so a FRIEND config with a null channel is
     * judged on null.
     */
    public boolean isChannelPreferred() {
        return LiveRoomUtils.isSocialChannel(channel);
    }

    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setShareType(SHARE_TYPE shareType) {
        this.shareType = shareType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Prints only the mapped share channel, so configs that map to the same channel print the
     * same.
     */
    @NonNull
    @Override
    public String toString() {
        return "shareChanneal " + getShareChannel();
    }
}
