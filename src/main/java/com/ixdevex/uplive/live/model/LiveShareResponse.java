/*
 * Holds the data for one share action: image url, title, H5 url, content and extra ids, plus a
 * list of per-channel ShareChannelItem entries. The content, title, web url and url getters return
 * the field set on this object when it is non-empty. Otherwise they fall back to the shareList
 * item whose channel matches the current channel, and to "" when there is none, so setChannel and
 * setShareList must be called before those fallbacks can yield anything. The object can build an
 * IM MsgBubble and send itself to one friend or to a list of friends, either through a
 * ShareCallback or through ChatMessageDao. Only the string and int fields go through the Parcel.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ShareType;
import com.google.protobuf.GeneratedMessageV3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.ChatMessageDao;
import unnamed.LiveRoomUtils;
import unnamed.Logger2;
import unnamed.ShareChannelItem;
import unnamed.ShareChannelType;
import unnamed.ShareConfig;
import unnamed.TaskExecutor;

public class LiveShareResponse extends ResponseBaseModel implements Parcelable {
    //分享图片地址
    public String url;
    //分享主题
    public String title;
    //分享H5 url
    public String webUrl;
    //分享url指向的H5内容
    public String content;

    public String facebookUrl;

    /**
     * Kept and parceled, but read only through getContentType; nothing in this class branches on
     * it.
     */
    public int contentType;
    //短链接
    public String shortUrl;


    /**
     * Passed to ChatMessageDao.sendBubbleMessage as the share type when sending to selected
     * friends.
     */
    public int shareType;

    /**
     * Becomes the MsgBubble bizBody; getBizBody turns null or empty into "".
     */
    public String bizBody;

    private String extraData;

    /**
     * Copied straight into the MsgBubble gotoType, with no fallback.
     */
    public int gotoType;

    public List<PP_SHARE_CHANNEL> channels;

    /**
     * Per-channel share data, searched by getShareItem and containsChannel; may be null until
     * getShareList or setShareList runs.
     */
    public List<ShareChannelItem> shareList;

    private ShareChannelType shareInfo;

    /**
     * The channel being shared to: it picks which shareList item the fallback getters use, and
     * SINA switches getShareContent to the item's content.
     */
    private PP_SHARE_CHANNEL channel;

    /**
     * When set, shareToFriend hands the chosen user to it instead of sending, and friend mode
     * passes the selected uids to it.
     */
    private ShareCallback callback;

    private unnamed.ShareCallback shareConfig;

    public static final int SHARE_MODE_DEFAULT = 0;
    //分享到聊天列表
    public static final int SHARE_MODE_CHAT = 1;
    //分享到好友列表
    public static final int SHARE_MODE_FRIEND = 2;
    //分享模式
    public int shareMode = SHARE_MODE_DEFAULT;

    public LiveShareResponse() {
    }

    /**
     * Returns the current channel item's share text, or that item's url when the text is empty;
     * null when no item matches the current channel.
     */
    private String getCurrentText() {
        ShareChannelItem shareChannelItem = getCurrentShareItem();
        if (shareChannelItem != null) {
            return !TextUtils.isEmpty(shareChannelItem.getShareText()) ? shareChannelItem.getShareText() : shareChannelItem.getUrl();
        } else {
            return null;
        }
    }

    public void setBizBody2(String bizBody) {
        this.bizBody = bizBody;
    }

    public void setChannels(List<PP_SHARE_CHANNEL> channels) {
        this.channels = channels;
    }

    public void setShareList(List<ShareChannelItem> shareList) {
        this.shareList = shareList;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setGotoType2(int gotoType) {
        this.gotoType = gotoType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void setShareConfig(unnamed.ShareCallback shareConfig) {
        this.shareConfig = shareConfig;
    }


    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    public void setShareInfo(ShareChannelType shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * One line per item, using each item's toString followed by a newline; "" for a null or empty
     * list.
     */
    public String getShareListText() {
        if (AppUtil.isListNotEmpty(shareList)) {
            StringBuilder builder = new StringBuilder();
            for (ShareChannelItem shareChannelItem : shareList) {
                builder.append(shareChannelItem.toString()).append("\n");
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * Pic url, title and content go through the fallback getters, so with empty fields the bubble
     * carries the current channel item's values; a missing url becomes "".
     */
    public GeneratedMessageV3 buildMsgBubble() {

        return IMMsgContent.MsgBubble.newBuilder()
                .setBizBody(getBizBody())
                .setPicUrl(TextUtils.isEmpty(getUrl()) ? "" : getUrl())
                .setTitle(getTitle())
                .setContent(getContent())
                .setGotoType(gotoType)
                .build();
    }

    public String getBizBody() {
        return TextUtils.isEmpty(bizBody) ? "" : bizBody;
    }

    public List<PP_SHARE_CHANNEL> getChannels() {
        return channels;
    }

    /**
     * Converts the stored channel to a ShareType.ShareChannel and looks up the matching item in
     * shareList.
     */
    public ShareChannelItem getCurrentShareItem() {
        return getShareItem(LiveRoomUtils.toShareChannel(channel));
    }

    /**
     * Creates an empty list on first call so callers can add items; the other methods read the
     * field directly and cope with null themselves.
     */
    public List<ShareChannelItem> getShareList() {
        if (shareList == null) {
            shareList = new ArrayList<>();
        }
        return shareList;
    }

    /**
     * Example: content is "" and the current channel item has content "Join me", so "Join me" is
     * returned; with no matching item the result is "". The lookup runs twice, and each run scans
     * the list.
     */
    public String getContent() {
        if (!TextUtils.isEmpty(content)) {
            return content;
        } else if (getCurrentShareItem() != null) {
            return getCurrentShareItem().getContent();
        } else {
            return "";
        }
    }

    public String getTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        } else if (getCurrentShareItem() != null) {
            return getCurrentShareItem().getTitle();
        } else {
            return "";
        }
    }

    public String getWebUrl() {
        if (!TextUtils.isEmpty(webUrl)) {
            return webUrl;
        } else if (getCurrentShareItem() != null) {
            return getCurrentShareItem().getWebUrl();
        } else {
            return "";
        }
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public int getGotoType() {
        return gotoType;
    }


    public int getContentType() {
        return contentType;
    }

    public ShareCallback getCallback() {
        return callback;
    }

    public unnamed.ShareCallback getShareConfig() {
        return shareConfig;
    }

    /**
     * Unlike getContent, the item is preferred only for SINA; every other channel, or SINA without
     * an item, returns the raw content field, which may be null.
     */
    public String getShareContent() {
        if (channel == PP_SHARE_CHANNEL.SINA) {
            ShareChannelItem data = getCurrentShareItem();
            if (data != null) {
                return data.getContent();
            }
        }
        return content;
    }


    /**
     * Linear scan comparing enum constants by reference; the first match wins if several items
     * share a channel, and the result is null for an empty list or no match.
     */
    public ShareChannelItem getShareItem(ShareType.ShareChannel channel) {
        if (AppUtil.isListNotEmpty(shareList)) {
            for (ShareChannelItem item : shareList) {
                if (item.getChannel() == channel) {
                    return item;
                }
            }
        }
        return null;
    }

    public ShareChannelType getShareInfo() {
        return shareInfo;
    }

    /**
     * Resolution order is the item share text, then the item url, then getUrl(). Example: the item
     * text is "" and its url is empty, so getUrl returns the url field if it is set.
     */
    public String getDisplayText() {
        String sharetext = getCurrentText();
        if (!TextUtils.isEmpty(sharetext)) {
            return sharetext;
        }
        return getUrl();
    }

    public String getShortUrl() {
        return shortUrl;
    }

    /**
     * Device-local time with three spaces between date and clock; a new formatter is built on
     * every call. It is only used as the header line of toString.
     */
    public String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtraData() {
        return extraData;
    }


    /**
     * Prints the raw fields without fallbacks, with "" for empty ones, then the current channel
     * item and every list item.
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("========================")
                .append("\n ").append(getCurrentTime())
                .append("\n url ")
                .append(TextUtils.isEmpty(url) ? "" : url)
                .append("\n title ")
                .append(TextUtils.isEmpty(title) ? "" : title)
                .append("\n facebookUrl ")
                .append(TextUtils.isEmpty(facebookUrl) ? "" : facebookUrl)
                .append("\n content ")
                .append(TextUtils.isEmpty(content) ? "" : content)
                .append("\n shortUrl ")
                .append(!TextUtils.isEmpty(shortUrl) ? shortUrl : "")
                .append("\n ,getCurrentShareData = ").append(getCurrentShareItem())
                .append(getShareListText())
        ;

        return str.toString();
    }

    /**
     * Same fallback as getTitle: the field first, then the current channel item's url, then "".
     */
    public String getUrl() {
        if (!TextUtils.isEmpty(url)) {
            return url;
        } else if (getCurrentShareItem() != null) {
            return getCurrentShareItem().getUrl();
        } else {
            return "";
        }
    }

    public int getShareType() {
        return shareType;
    }

    /**
     * 是否包含分享渠道
     *
     * @param channel
     */
    public boolean containsChannel(ShareType.ShareChannel channel) {
        List<ShareChannelItem> list = shareList;
        if (AppUtil.isListNotEmpty(list) && channel != null) {
            for (ShareChannelItem item : list) {
                if (item.channel == channel) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven values in a fixed order that the Parcel constructor must read back exactly;
     * the lists, channel, callbacks and shareMode are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(webUrl);
        dest.writeString(content);
        dest.writeString(facebookUrl);
        dest.writeInt(contentType);
        dest.writeString(shortUrl);
        dest.writeInt(shareType);
        dest.writeString(bizBody);
        dest.writeString(extraData);
        dest.writeInt(gotoType);
    }

    /**
     * After unparceling, shareList and channel are null and shareMode is SHARE_MODE_DEFAULT, so
     * the fallback getters return the parceled field or "".
     */
    public LiveShareResponse(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.webUrl = in.readString();
        this.content = in.readString();
        this.facebookUrl = in.readString();
        this.contentType = in.readInt();
        this.shortUrl = in.readString();
        this.shareType = in.readInt();
        this.bizBody = in.readString();
        this.extraData = in.readString();
        this.gotoType = in.readInt();
    }

    public static final Creator<LiveShareResponse> CREATOR = new Creator<LiveShareResponse>() {
        @Override
        public LiveShareResponse createFromParcel(Parcel source) {
            return new LiveShareResponse(source);
        }

        @Override
        public LiveShareResponse[] newArray(int size) {
            return new LiveShareResponse[size];
        }
    };

    /**
     * The callback takes precedence; otherwise the message is sent at once on the calling thread
     * to the user's uid, and the view only supplies the application context.
     */
    public void shareToFriend(UserInfo follow, BaseDialogView view) {
        if (callback != null) {
            callback.onUserSelected(follow);
        } else {
            // 发送逻辑
            ChatMessageDao.sendShareMessage(view.getContext().getApplicationContext(), this, follow.getUid(), 0);
            Logger2.d("LiveShareResponse", "share to friend, userInfo = {" + follow.toString() + "},bizbody = " + getBizBody());
        }
    }

    /**
     * In friend mode nothing is sent, and if callback is null the list is simply dropped. In other
     * modes a non-empty list is sent on a TaskExecutor thread, and the bubble is built when the
     * task runs, so field changes made before then are included. The final log line runs in every
     * case.
     */
    public void shareToSelectedFriends(List<Long> selectedFriendList, BaseDialogView view) {
        if (shareMode == SHARE_MODE_FRIEND) {
            if (callback != null) {
                callback.onFriendsSelected(selectedFriendList);
            }
        } else if (AppUtil.isListNotEmpty(selectedFriendList)) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    Logger2.d("LiveShareResponse", "onShareFriendSelected chatModel = " + ChatMessageDao.sendBubbleMessage(view.getContext().getApplicationContext(), buildMsgBubble(), getShareType(), selectedFriendList, 0));
                }
            });
        }
        Logger2.d("LiveShareResponse", "share to friend, uids = {" + selectedFriendList.toString() + "},bizbody = " + getBizBody());
    }

    /**
     * onUserSelected is reached from shareToFriend and onFriendsSelected from
     * shareToSelectedFriends in friend mode.
     */
    public interface ShareCallback {
        void onUserSelected(UserInfo userInfo);

        void onFriendsSelected(List<Long> selectedFriendList);
    }

    /**
     * Empties the list in place, so any reference obtained from getShareList stays valid and
     * becomes empty too.
     */
    public void clearShareList() {
        if (AppUtil.isListNotEmpty(shareList)) {
            shareList.clear();
        }
    }
}
