/*
 * Persistent chat-list row mapped through greenDAO. The full constructor fills the stored columns,
 * and __setDaoSession attaches the entity to a DaoSession so that delete, refresh, update and the
 * lazy user lookup can reach the database. chatWithId is the join key for the to-one UserInfo
 * relation. getUserInfo loads the user for the current key and caches it together with the key it
 * was loaded for, while setUserInfo writes the user and the key together. getUserInfoShow returns
 * a display object without any database access, and groupInfo and message are not taken by the
 * full constructor, so they stay null until their setters are called.
 */
package com.ixdevex.uplive.chat.model;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.gd.ChatListModelDao;
import com.ixdevex.uplive.gd.DaoSession;
import com.google.protobuf.GeneratedMessageV3;

import org.greenrobot.greendao.DaoException;

public class ChatListModel {

    /**
     * Known values for conversationType; the field itself is a free string and nothing here checks
     * it against these three.
     */
    public static final String Conversation_Type_Interaction = "interaction";
    public static final String Conversation_Type_Greeting = "greeting";
    public static final String Conversation_Type_Chatlist = "chatlist";

    public String conversationType;

    public String str2;

    public String str3;

    public String str4;

    public String str5;

    public long l1;
    public long l2;

    private Long id;

    private int badge;

    private int mType;

    private long rid;

    private long sid;

    private int type;

    private long gid;

    /**
     * Cached result of the to-one relation, valid only while userInfo__resolvedKey equals
     * chatWithId.
     */
    private UserInfo userInfo;

    private GroupInfo groupInfo;

    private long chatWithId;

    private long receiveTime;

    private byte[] body;

    private GeneratedMessageV3 message;

    private int mFormat;
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient ChatListModelDao myDao;
    /**
     * Key that userInfo was last loaded or set for; null means not yet resolved. Like the two
     * session fields it is transient, so Java serialization skips it.
     */
    private transient Long userInfo__resolvedKey;

    /**
     * Takes every stored column; userInfo, groupInfo and message stay null, and the entity stays
     * detached until __setDaoSession is called.
     */
    public ChatListModel(String conversationType, String str2, String str3, String str4, String str5, long l1, long l2, Long id, int badge, int mType, long rid, long sid, int type, long gid, long chatWithId, long receiveTime, byte[] body, int mFormat) {
        this.conversationType = conversationType;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.l1 = l1;
        this.l2 = l2;
        this.id = id;
        this.badge = badge;
        this.mType = mType;
        this.rid = rid;
        this.sid = sid;
        this.type = type;
        this.gid = gid;
        this.chatWithId = chatWithId;
        this.receiveTime = receiveTime;
        this.body = body;
        this.mFormat = mFormat;
    }

    /**
     * Leaves all fields at their defaults: id null, numbers 0, references null.
     */
    public ChatListModel() {
    }

    public int getBadge() {
        return this.badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }



    public byte[] getBody() {
        return this.body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }



    public long getChatWithId() {
        return this.chatWithId;
    }

    /**
     * Changing the key does not clear userInfo; the next getUserInfo call sees the mismatch with
     * userInfo__resolvedKey and reloads.
     */
    public void setChatWithId(long chatWithId) {
        this.chatWithId = chatWithId;
    }

    public String getConversationType() {
        return this.conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public long getGid() {
        return this.gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public GroupInfo getGroupInfo() {
        return this.groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getL1() {
        return this.l1;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

    public long getL2() {
        return this.l2;
    }

    public void setL2(long l2) {
        this.l2 = l2;
    }

    public int getMFormat() {
        return this.mFormat;
    }

    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    public int getMType() {
        return this.mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public GeneratedMessageV3 getMessage() {
        return this.message;
    }

    public void setMessage(GeneratedMessageV3 message) {
        this.message = message;
    }

    public long getReceiveTime() {
        return this.receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public long getRid() {
        return this.rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getSid() {
        return this.sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String getStr2() {
        return this.str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return this.str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return this.str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return this.str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public UserInfo getUserInfo() {
        // The cache check compares against the current chatWithId. For example, with resolved key
        // 5 and chatWithId later set to 7, the next call reloads user 7, while a repeat call with
        // 7 returns the cached object.
        long __key = this.chatWithId;
        if (userInfo__resolvedKey == null
                || !userInfo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Reached only when a load is needed, so a cached match is still returned on a
                // detached entity.
                throw new DaoException("Entity is detached from DAO context");
            }
            // load runs outside the lock; only the two field writes are synchronized, so the
            // object and its key change together. The result may be null when no user row has that
            // key.
            UserInfo userInfoNew = daoSession.getUserInfoDao().load(__key);
            synchronized (this) {
                userInfo = userInfoNew;
                userInfo__resolvedKey = __key;
            }
        }
        return userInfo;
    }

    public UserInfo getUserInfoShow() {
        // Builds a placeholder holding only the uid when nothing is cached, so callers get a
        // non-null object without touching the DAO. The placeholder is stored in userInfo but
        // userInfo__resolvedKey is not set, so a later getUserInfo still loads from the database
        // and replaces it.
        if (userInfo == null) {
            userInfo = new UserInfo();
            userInfo.setUid(this.chatWithId);
        }
        return userInfo;
    }

    /**
     * Sets the to-one user relationship and its join key chatWithId.
     */
    public void setUserInfo(UserInfo userInfo) {
        // chatWithId is a primitive long, so a null user has no key to store and is rejected.
        if (userInfo == null) {
            throw new DaoException("To-one property 'chatWithId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.userInfo = userInfo;
            // Copies the uid into the join key and marks it resolved, so getUserInfo returns this
            // object without a database load.
            chatWithId = userInfo.getUid();
            userInfo__resolvedKey = chatWithId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession with a non-null session; entities built with either
        // constructor stay detached until then.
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
        // Passing null detaches the entity: both fields clear, and later delete, refresh, update
        // and uncached getUserInfo calls throw DaoException.
        myDao = daoSession != null ? daoSession.getChatListModelDao() : null;
    }
    @NonNull
    @Override
    public String toString() {
        // Prints the Object identity plus the key columns. str2 appears under the label
        // getLastMsgId, and body, message and the user and group objects are left out.
        return super.toString() + " getChatWithId = " + getChatWithId() + " ," +
                "getConversationType = " + getConversationType()
                + " ," + "getGid = " + getGid() + " ," + "" +
                "getReceiveTime = " + getReceiveTime()
                + " ," + "getMFormat = " + getMFormat() + " ," +
                "getType = " + getType() + " ,getMType = " + getMType()
                + " ," + "getLastMsgId = " + getStr2();
    }
}
