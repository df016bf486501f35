package com.ixdevex.uplive.chat.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel0;
import com.ixdevex.uplive.chat.model.chatmodels.GroupChatModel0;
import com.google.protobuf.GeneratedMessageV3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import unnamed.UserSession;

/**
 * One chat message, single (ChatModel) or group (GroupChatModel). The persisted columns are the
 * fields up to str3; the shard entities (ChatModel0, GroupChatModel0) store them through their
 * DAOs. message is the decoded body, and tag, userInfo, thumbPicPath, cacheMessage and
 * offLineMessage live only in memory.
 */
public abstract class BaseChatModel {

    /**
     * sendResult values: the message is still being sent, was sent, or failed.
     */
    public static final int SEND_RESULT_SENDING = 100;
    public static final int SEND_RESULT_SUCCESS = 1;
    public static final int SEND_RESULT_FAIL = 0;

    /**
     * msgFromType values: a message, a time row, a local system hint.
     */
    public static final int MSG_FROM_TYPE_MESSAGE = 0;
    public static final int MSG_FROM_TYPE_TIME = 1;
    public static final int MSG_FROM_TYPE_HINT = 2;

    /**
     * mType of the message that tells two users they became friends.
     */
    public static final int M_TYPE_BE_FRIEND = 292;

    private Long id;
    private String msgid;
    private long sid;
    private long rid;
    //单聊为对方uid，群聊为群id
    private long chatWithId;
    private int type;
    private int mType;
    private int mFormat;
    private byte[] body;
    private long receiveTime;
    private int sendResult;
    private int readFlag;
    private long msgVersion;
    private int msgFromType;
    private long l1;
    private long l2;
    private String str1;
    private String str2;
    private String str3;

    private transient GeneratedMessageV3 message;
    private transient Object tag;
    private transient UserInfo userInfo;
    private transient String thumbPicPath;
    private transient boolean cacheMessage;
    private transient boolean offLineMessage;

    /**
     * 0 for a single chat, 1 for a group chat.
     */
    public abstract int getChatType();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getChatWithId() {
        return chatWithId;
    }

    public void setChatWithId(long chatWithId) {
        this.chatWithId = chatWithId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public int getMFormat() {
        return mFormat;
    }

    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getSendResult() {
        return sendResult;
    }

    public void setSendResult(int sendResult) {
        this.sendResult = sendResult;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public long getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    public int getMsgFromType() {
        return msgFromType;
    }

    public void setMsgFromType(int msgFromType) {
        this.msgFromType = msgFromType;
    }

    public long getL1() {
        return l1;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

    public long getL2() {
        return l2;
    }

    public void setL2(long l2) {
        this.l2 = l2;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public GeneratedMessageV3 getMessage() {
        return message;
    }

    /**
     * Keeps body in step with the message, so what is stored is what is shown.
     */
    public void setMessage(GeneratedMessageV3 message) {
        this.message = message;
        if (message != null) {
            this.body = message.toByteArray();
        }
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getThumbPicPath() {
        return thumbPicPath;
    }

    public boolean isCacheMessage() {
        return cacheMessage;
    }

    public void setCacheMessage(boolean cacheMessage) {
        this.cacheMessage = cacheMessage;
    }

    public boolean isOffLineMessage() {
        return offLineMessage;
    }

    public void setOffLineMessage(boolean offLineMessage) {
        this.offLineMessage = offLineMessage;
    }

    public boolean isGroupNotice() {
        return message instanceof IMMsgContent.GroupNotice;
    }

    public boolean isBeFriendMessage() {
        return mType == M_TYPE_BE_FRIEND;
    }

    /**
     * A message is known by its msgid and msgVersion; time rows and hints, which have no msgid, by
     * their kind and time.
     */
    public String getUniqueKey() {
        if (msgFromType != MSG_FROM_TYPE_MESSAGE) {
            return msgFromType + "_" + receiveTime;
        }
        return msgid + msgVersion;
    }

    /**
     * Writes the thumbnail carried by a picture message to the cache directory, named after the
     * msgid, and remembers its path. Other messages, and pictures without a thumbnail, are left
     * alone; a thumbnail already written is not written again.
     */
    public void saveThumbPicToSdCard() {
        if (!(message instanceof IMMsgContent.MsgPic) || TextUtils.isEmpty(msgid)) {
            return;
        }
        IMMsgContent.MsgPic pic = (IMMsgContent.MsgPic) message;
        if (pic.getThumbFile() == null || pic.getThumbFile().isEmpty()) {
            return;
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "chat_thumb");
        String ext = TextUtils.isEmpty(pic.getExt()) ? "jpg" : pic.getExt();
        File file = new File(dir, (msgid + "." + ext).replace('/', '_').replace('\\', '_'));
        if (!file.exists()) {
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                pic.getThumbFile().writeTo(out);
            } catch (IOException e) {
                file.delete();
                return;
            }
        }
        thumbPicPath = file.getAbsolutePath();
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", msgid=" + msgid + ", sid=" + sid + ", rid=" + rid
                + ", chatWithId=" + chatWithId + ", type=" + type + ", mType=" + mType + ", mFormat=" + mFormat
                + ", receiveTime=" + receiveTime + ", sendResult=" + sendResult + ", readFlag=" + readFlag
                + ", msgVersion=" + msgVersion + ", msgFromType=" + msgFromType + "}";
    }

    /**
     * Builds a message the current user sends. msgType is the chat type (0 single, 1 group), so
     * the result is a ChatModel or a GroupChatModel of shard 0. Until sent it is marked sending,
     * read, and received now.
     */
    public static class Builder {
        private final Context context;
        private GeneratedMessageV3 message;
        private int format;
        private long chatWithUid;
        private int msgType;
        private int type;
        private int mType;
        private int sendResult = SEND_RESULT_SENDING;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(GeneratedMessageV3 message) {
            this.message = message;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public Builder setChatWithUid(long chatWithUid) {
            this.chatWithUid = chatWithUid;
            return this;
        }

        public Builder setMsgType(int msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setSendResult(int sendResult) {
            this.sendResult = sendResult;
            return this;
        }

        public BaseChatModel build() {
            BaseChatModel model = msgType == 1 ? new GroupChatModel0() : new ChatModel0();
            model.setMsgid(UUID.randomUUID().toString());
            model.setSid(UserSession.getUserId());
            model.setRid(chatWithUid);
            model.setChatWithId(chatWithUid);
            model.setType(type);
            model.setMType(mType);
            model.setMFormat(format);
            model.setMessage(message);
            model.setReceiveTime(System.currentTimeMillis());
            model.setSendResult(sendResult);
            model.setReadFlag(1);
            model.setL1(1);
            model.setMsgFromType(MSG_FROM_TYPE_MESSAGE);
            return model;
        }
    }
}
