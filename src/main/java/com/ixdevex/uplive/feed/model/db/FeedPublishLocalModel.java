/*
 * Holds one post the user is publishing as a greenDAO entity that is also Parcelable. The eleven
 * non-transient fields are set through the full constructor or the setters, while progress,
 * publish and response live only in memory. getResourceArrayList and getResourceUrl read the url
 * list out of the resourceList JSON text. delete, refresh and update go through the DAO that
 * __setDaoSession attaches, so they work only after a session has been given. writeToParcel and
 * the Parcel constructor copy the same eleven fields in the same order and leave the in-memory
 * state behind.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.FeedPublishLocalModelDao;

import org.greenrobot.greendao.DaoException;

import java.util.ArrayList;
import java.util.List;

import unnamed.DynamicTypeUtils;
import unnamed.PublishResponse;

/**
 * A feed the user is publishing, kept in the FEED_PUBLISH_LOCAL_MODEL table until the server
 * accepted it. resourceList is a JSON array of the resource urls; progress and publish show the
 * upload, and response is the server's reply.
 */
public class FeedPublishLocalModel implements Parcelable {
    /**
     * Row key as a boxed Long, so it may be null; the parcel writes it with writeValue so a null
     * survives the round trip.
     */
    private Long id;
    private long formUid;
    private int dynamicType;
    private String text;
    private String resourceList;
    private String coverUrl;
    private String location;
    private String resourceDesp;
    private long topicId;
    private int shareChannel;
    private long createTime;
    /**
     * These three transient fields are neither stored in the table nor written to the parcel, so a
     * copy read back from either has progress 0, publish false and response null.
     */
    private transient long progress;
    private transient boolean publish;
    private transient PublishResponse response;

    public FeedPublishLocalModel(Long id, long formUid, int dynamicType, String text, String resourceList, String coverUrl, String location, String resourceDesp, long topicId, int shareChannel, long createTime) {
        this.id = id;
        this.formUid = formUid;
        this.dynamicType = dynamicType;
        this.text = text;
        this.resourceList = resourceList;
        this.coverUrl = coverUrl;
        this.location = location;
        this.resourceDesp = resourceDesp;
        this.topicId = topicId;
        this.shareChannel = shareChannel;
        this.createTime = createTime;
    }

    public FeedPublishLocalModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFormUid() {
        return formUid;
    }

    public void setFormUid(long formUid) {
        this.formUid = formUid;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getResourceList() {
        return resourceList;
    }

    public void setResourceList(String resourceList) {
        this.resourceList = resourceList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getResourceDesp() {
        return resourceDesp;
    }

    public void setResourceDesp(String resourceDesp) {
        this.resourceDesp = resourceDesp;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public int getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(int shareChannel) {
        this.shareChannel = shareChannel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public PublishResponse getResponse() {
        return response;
    }

    public void setResponse(PublishResponse response) {
        this.response = response;
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient FeedPublishLocalModelDao myDao;

    /**
     * The resource urls kept in resourceList; empty when there are none or it is not a JSON array.
     */
    public List<String> getResourceArrayList() {
        // A new list is built on each call, so callers may change it without touching
        // resourceList.
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(resourceList)) {
            return list;
        }
        try {
            // Parsing throws on bad JSON and getAsJsonArray throws when the top value is not an
            // array, which leaves the list empty. getAsString throws on an object element, and
            // then the urls read before it are kept, so ["a", {}] gives ["a"].
            JsonArray array = JsonParser.parseString(resourceList).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(element.getAsString());
            }
        } catch (RuntimeException e) {
            // not a list of urls
        }
        return list;
    }

    /**
     * The first resource url (the video of a video feed), or "" when there is none.
     */
    public String getResourceUrl() {
        List<String> list = getResourceArrayList();
        // Example: a resourceList of ["/v.mp4","/c.jpg"] gives "/v.mp4"; null, empty or unparsable
        // text gives "".
        return list.isEmpty() ? "" : list.get(0);
    }

    public boolean isVideo() {
        return DynamicTypeUtils.isVideoType(dynamicType);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so on a model built with new these three calls
        // throw until a session is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, and delete, refresh and update then throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getFeedPublishLocalModelDao() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor exactly, since the parcel carries
        // no field names.
        dest.writeValue(this.id);
        dest.writeLong(this.formUid);
        dest.writeInt(this.dynamicType);
        dest.writeString(this.text);
        dest.writeString(this.resourceList);
        dest.writeString(this.coverUrl);
        dest.writeString(this.location);
        dest.writeString(this.resourceDesp);
        dest.writeLong(this.topicId);
        dest.writeInt(this.shareChannel);
        dest.writeLong(this.createTime);
    }

    protected FeedPublishLocalModel(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them; daoSession and myDao are not
        // restored, so an unparcelled copy is detached from any DAO.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.formUid = in.readLong();
        this.dynamicType = in.readInt();
        this.text = in.readString();
        this.resourceList = in.readString();
        this.coverUrl = in.readString();
        this.location = in.readString();
        this.resourceDesp = in.readString();
        this.topicId = in.readLong();
        this.shareChannel = in.readInt();
        this.createTime = in.readLong();
    }

    public static final Creator<FeedPublishLocalModel> CREATOR = new Creator<FeedPublishLocalModel>() {
        @Override
        public FeedPublishLocalModel createFromParcel(Parcel source) {
            return new FeedPublishLocalModel(source);
        }

        @Override
        public FeedPublishLocalModel[] newArray(int size) {
            return new FeedPublishLocalModel[size];
        }
    };
}
