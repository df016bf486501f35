package unnamed;

import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel0;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.model.db.ProfileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-to-one chat message that shows a feed of the peer as a card (format 17). The feed's text
 * is the message body; str1 holds the cover, str2 the resources joined by commas and str3 the
 * author's name.
 */
public class DynamicContentModel extends ChatModel0 {
    public static final int FORMAT_FEED_CONTENT = 17;

    /**
     * The feed's pictures, or its video.
     */
    private List<String> resourceList = new ArrayList<>();

    /**
     * The card of feed, coming from the peer whose profile is given (the current user receives
     * it).
     */
    public DynamicContentModel convertCard(FeedContentModel feed, ProfileModel profile) {
        long peerUid = profile != null && profile.getUid() != null ? profile.getUid() : 0;
        if (peerUid == 0 && feed != null && feed.getUserModel() != null) {
            peerUid = feed.getUserModel().getUid();
        }
        setChatWithId(peerUid);
        setSid(peerUid);
        setRid(UserSession.getUserId());
        setMFormat(FORMAT_FEED_CONTENT);
        setMsgFromType(MSG_FROM_TYPE_MESSAGE);
        setReceiveTime(System.currentTimeMillis());
        setReadFlag(1);
        if (feed != null) {
            if (feed.getResourceUrls() != null) {
                resourceList = new ArrayList<>(feed.getResourceUrls());
            }
            String cover = feed.getCoverUrl();
            if (TextUtils.isEmpty(cover) && !resourceList.isEmpty()) {
                cover = resourceList.get(0);
            }
            setStr1(cover);
            setStr2(TextUtils.join(",", resourceList));
            FeedUserModel author = feed.getUserModel();
            if (author != null) {
                setStr3(author.getUserName());
            }
            setMessage(IMMsgContent.MsgText.newBuilder().setContent(feed.getText() == null ? "" : feed.getText()).build());
        }
        setMsgid(peerUid + "_feed_" + getReceiveTime());
        return this;
    }

    public int getStatus() {
        return getSendResult();
    }

    public void setStatus(int status) {
        setSendResult(status);
    }

    public List<String> getResourceList() {
        return resourceList;
    }
}
