/*
 * Stores and reads instant-messaging data through greenDAO, as a single shared instance for the
 * whole process. Single-chat and group-chat messages live in several shard DAOs, picked by chat
 * id. A chat-list table holds a summary row per conversation with a badge and a cached preview,
 * alongside group info and per-type message-version watermarks. Incoming messages are screened by
 * isMessageLegal and shouldSkipMessage, then written by saveMessage or the batch saves, and
 * updateChatListModel recomputes the conversation's summary row. queryChatList and
 * queryChatHistory read the data back and decode stored bodies through MessageBuilder. Unread
 * state is kept twice, as readFlag on message rows and as badge on list rows, and several writes
 * run later on the "im_thread_pool_name" executor rather than before the call returns.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.chatlist.viewholder.ChatViewHolder;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.MsgVersionModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.gd.ChatListModelDao;
import com.ixdevex.uplive.gd.ChatModel0Dao;
import com.ixdevex.uplive.gd.ChatWordWhiteListDao;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.GroupChatModel0Dao;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.gd.MsgVersionModelDao;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class ChatManager {
    private String TAG = "PPIM";
    /**
     * In queryChatList, rebuilt rows are flushed with updateInTx each time this many have piled
     * up, and any remainder is flushed after the loop. For example, 120 rebuilt rows are written
     * as 50, 50 and then 20.
     */
    public static final int BATCH_SIZE = 50;
    private Context context;
    /**
     * Only single-chat models (chatType 0) are handed to this object, through cacheChatModel.
     * isChatBlocked reads its isWhiteListed answer unchanged.
     */
    private VipServiceUtils chatCache;
    /**
     * Its total is added to the chat-list badge sum in getTotalUnreadCount, and clearAllBadges
     * resets it.
     */
    private UnreadCounter unreadCounter;
    private MessageBuilder messageBuilder;
    /**
     * Set at construction only if a session already exists, so it may stay null until
     * updateGroupStatus or upsertGroupInfo reassign it. Every reader checks it for null first.
     */
    private GroupInfoDao groupInfoDao;
    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * cannot see the reference before the constructor has finished.
     */
    private volatile static ChatManager instance;
    /**
     * saveMsgVersion keeps the stored version only when it is at least the incoming one and higher
     * by less than this gap. With 50,000,000 stored, an incoming 45,000,000 (gap 5,000,000) is
     * ignored. An incoming 30,000,000 (gap 20,000,000) replaces the stored value.
     */
    private static final int VERSION_GAP_LIMIT = 10000000;
    /**
     * Caps how many chat-list rows queryChatList decodes and rebuilds previews for in one call.
     * After 200 rebuilds, later rows with an empty str3 are left without a message or preview
     * until a later call.
     */
    public static final int MAX_CACHE_SIZE = 200;

    private ChatManager(Context context) {
        // The application context is kept so that a long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        initComponents();
    }

    /**
     * Returns the group-message shard list from DatabaseManager; getGroupDao and
     * getGroupDaoByIndex choose one entry from it.
     */
    private List<EntityDao> getGroupDaos() {
        return DatabaseManager.getInstance(context).getGroupDaos();
    }

    /**
     * Double-checked locking: the context argument is used only when the instance is first built,
     * and later calls ignore it. After resetInstance, the next call builds a fresh instance with
     * new components.
     */
    public static ChatManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The index may fall outside the shard list; selectDao then falls back to shard 0.
     */
    private int getDaoIndex(long chatWithUid) {
        return ChatModelUtils.getChatDaoIndex(chatWithUid);
    }

    private void initComponents() {
        messageBuilder = new MessageBuilder(context);
        unreadCounter = new UnreadCounter();
        chatCache = new VipServiceUtils(context);
        // groupInfoDao is filled only if a database session exists at this moment; otherwise it
        // stays null until a group-status write sets it.
        if (AppDatabase.getSession() != null) {
            groupInfoDao = AppDatabase.getSession().getGroupInfoDao();
        }
    }

    /**
     * Returns true when the whitelist table has a row whose Uid is chatWithId or the current
     * user's id, and false when the context, session or DAO is null. filterChatList passes the
     * current user's id, so there both values are the same uid.
     */
    private boolean isInWhiteList(long chatWithId) {
        boolean isInWhiteList = false;
        if (context != null) {
            DaoSession daoSession = DatabaseManager.getInstance(context).getSession();
            if (daoSession != null) {
                ChatWordWhiteListDao chatWordWhiteListDao = daoSession.getChatWordWhiteListDao();
                if (chatWordWhiteListDao != null) {
                    long count = chatWordWhiteListDao.queryBuilder().where(ChatWordWhiteListDao.Properties.Uid.in(chatWithId, UserSession.getUserId()))
                            .count();
                    isInWhiteList = count > 0;
                }
            }

        }
        return isInWhiteList;
    }

    /**
     * Returns true when the group's shard already has a row with the same sender id and
     * msgVersion. It also returns true when no shard exists, so shouldSkipMessage then does not
     * skip.
     */
    private boolean hasGroupMessage(IMMessage.GMessage gMessage) {
        EntityDao groupDao = getGroupDao(gMessage.getGId());
        if (groupDao == null) {
            return true;
        }

        QueryBuilder queryBuilder = groupDao.queryBuilder()
                .where(getProperty(groupDao, GroupChatModel0Dao.Properties.Sid.name).eq(gMessage.getSId()))
                .where(getProperty(groupDao, GroupChatModel0Dao.Properties.MsgVersion.name).eq(gMessage.getMsgVersion()));
        return queryBuilder.count() > 0;
    }

    /**
     * A message counts as a repeat when any row in the shard chosen by ChatModelUtils.getChatIdOf
     * has the same sender id and msgVersion. The query does not filter on chatWithId.
     */
    private boolean isRepeatMessage(IMMessage.GMessage message) {
        EntityDao chatDao = getChatDao(ChatModelUtils.getChatIdOf(message));
        long count = chatDao.queryBuilder()
                .where(getProperty(chatDao, ChatModel0Dao.Properties.Sid.name)
                        .eq(message.getSId()))
                .where(getProperty(chatDao, ChatModel0Dao.Properties.MsgVersion.name)
                        .eq(message.getMsgVersion())).count();
        boolean isRepeat = count > 0;
        if (isRepeat) {
            Logger2.debug(TAG, "is repeat message " + message.getMsgid());
        }
        return isRepeat;
    }

    /**
     * Runs on the IM executor from clearChatListBadge. It zeroes the badge of the first chat-list
     * row for the id and writes it back, and does nothing if no row exists.
     */
    private void resetChatListBadge(long chatWithId) {
        EntityDao chatListModelDao = getDaoSession().getChatListModelDao();
        ChatListModel chatListModel = (ChatListModel) chatListModelDao.queryBuilder()
                .where(ChatListModelDao.Properties.ChatWithId.eq(chatWithId))
                .limit(1).unique();
        if (chatListModel != null) {
            chatListModel.setBadge(0);
            chatListModelDao.insertOrReplace(chatListModel);
        }
    }


    /**
     * Returns true when the message's format, mType or type matches any of the listed values.
     * isMessageLegal accepts such messages even when the sender is not a friend or a special uid.
     */
    private boolean isSpecialMessageType(IMMessage.GMessage message) {
        return message.getMFormat() == 8
                || message.getMFormat() == 16
                || message.getMFormat() == 15
                || message.getMType() == 294
                || message.getMType() == 295
                || message.getMType() == 296
                || message.getMType() == 297
                || message.getType() == 16
                || message.getType() == 21;
    }

    /**
     * Creates a chat-list row only for group chats (chatType 1), with gid and chatWithId both set
     * to the given id. A single chat without a row is left alone. Any exception is logged and
     * swallowed.
     */
    private void ensureChatListModel(long chatWithId, int chatType) {
        try {
            EntityDao chatListModelDao = AppDatabase.getSession().getChatListModelDao();
            ChatListModel listModel = (ChatListModel) chatListModelDao.queryBuilder()
                    .limit(1)
                    .where(ChatListModelDao.Properties.ChatWithId.eq(chatWithId)).unique();
            boolean isGroupChat = (chatType == 1);
            if (listModel == null && isGroupChat) {
                listModel = new ChatListModel();
                listModel.setGid(chatWithId);
                listModel.setChatWithId(chatWithId);
                chatListModelDao.insert(listModel);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * An id of -1 means every group shard: each unread row (readFlag 0) gets readFlag 1, written
     * in one transaction per shard. Any other id affects only that gid's rows in its shard.
     * Exceptions are logged and not rethrown.
     */
    private void clearGroupChatBadge(long chatWithUid) {
        try {
            Logger2.debug(TAG, "clearGroupChatBadge chatWithUid = " + chatWithUid);
            if (chatWithUid == -1) {
                List<EntityDao> groupDaos = getGroupDaos();

                for (EntityDao dao : groupDaos) {
                    List chatList = dao.queryBuilder()
                            .where(getProperty(dao, GroupChatModel0Dao.Properties.ReadFlag.name).eq(0))
                            .list();
                    if (CollectionUtils.isNotEmpty(chatList)) {
                        for (GroupChatModel chatModel : (List<GroupChatModel>) chatList) {
                            chatModel.setReadFlag(1);
                        }
                        dao.updateInTx(chatList);
                    }

                }
            } else {
                EntityDao chatDao = getGroupDao(chatWithUid);
                List chatList = chatDao.queryBuilder()
                        .where(getProperty(chatDao, GroupChatModel0Dao.Properties.Gid.name).eq(chatWithUid))
                        .where(getProperty(chatDao, GroupChatModel0Dao.Properties.ReadFlag.name).eq(0))
                        .list();
                if (CollectionUtils.isNotEmpty(chatList)) {
                    for (GroupChatModel chatModel : (List<GroupChatModel>) chatList) {
                        chatModel.setReadFlag(1);
                    }
                    chatDao.updateInTx(chatList);
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Same as clearGroupChatBadge but for single-chat shards, matching on chatWithId. It has no
     * try block, so exceptions reach the caller; clearChatListBadge catches them.
     */
    private void clearSingleChatBadge(long chatWithUid) {
        Logger2.debug(TAG, "clearSingleChatBadge chatWithUid = " + chatWithUid);
        if (chatWithUid == -1) {
            List<EntityDao> chatDaoList = getSingleChatDaos();
            for (EntityDao dao : chatDaoList) {
                Integer readFlag = 0;
                List chatList = dao.queryBuilder()
                        .where(getProperty(dao, ChatModel0Dao.Properties.ReadFlag.name).eq(readFlag))
                        .list();
                if (CollectionUtils.isNotEmpty(chatList)) {
                    for (ChatModel chatModel : (List<ChatModel>) chatList) {
                        chatModel.setReadFlag(1);
                    }
                    dao.updateInTx(chatList);
                }
            }
        } else {
            EntityDao chatDao = getChatDao(chatWithUid);
            Integer readFlag = 0;
            List chatList = chatDao.queryBuilder()
                    .where(getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatWithUid))
                    .where(getProperty(chatDao, ChatModel0Dao.Properties.ReadFlag.name).eq(readFlag))
                    .list();
            if (CollectionUtils.isNotEmpty(chatList)) {
                for (ChatModel chatModel : (List<ChatModel>) chatList) {
                    chatModel.setReadFlag(1);
                }
                chatDao.updateInTx(chatList);
            }
        }
    }


    /**
     * Removes every message row of the gid from its shard with raw SQL, then every chat-list row
     * for the id. The group info is deleted only when its status is 1; any other status keeps it.
     * Exceptions propagate; deleteChatData catches them.
     */
    private void deleteGroupChat(long chatWithId) {
        EntityDao groupDao = getGroupDao(chatWithId);
        getDaoSession().getDatabase().execSQL("DELETE FROM " + groupDao.getTablename() + " WHERE gid = " + chatWithId);
        EntityDao chatListModelDao = getDaoSession().getChatListModelDao();
        List<ChatListModel> chatListModelList = chatListModelDao
                .queryBuilder()
                .where(ChatListModelDao.Properties.ChatWithId.eq(chatWithId))
                .build().forCurrentThread()
                .list();

        if (CollectionUtils.isNotEmpty(chatListModelList)) {
            for (ChatListModel listModel : chatListModelList) {
                getDaoSession().getChatListModelDao().delete(listModel);
            }
        }

        if (groupInfoDao != null) {
            GroupInfo loadGroupInfo = groupInfoDao.load(chatWithId);
            if (loadGroupInfo != null && loadGroupInfo.getStatus() == 1) {
                groupInfoDao.deleteByKey(chatWithId);
            }
        }
    }


    /**
     * Returns the rows to show, in input order. For each input row it first collapses duplicate
     * database rows for the same chatWithId, then optionally hides normal groups and foreign
     * single chats, then keeps only the first entry per chatWithId. A null or empty input gives an
     * empty list.
     */
    private List<ChatListModel> filterChatList(List<ChatListModel> chatListModels) {
        List<ChatListModel> deduplicatedList = new ArrayList<>();
        try {
            // Hiding is on only for a premium user who is not in the whitelist; when it is off,
            // only the duplicate collapsing applies.
            boolean shouldFilterSingleChat = UserRestrictionChecker.INSTANCE.isPremiumUser()
                    && !isInWhiteList(UserSession.getUserId());
            Logger2.debug(TAG, "deleteUnavaliableChatList shouldFilterSingleChat = " + shouldFilterSingleChat);
            if (CollectionUtils.isNotEmpty(chatListModels)) {
                Iterator<ChatListModel> iterator = chatListModels.iterator();
                EntityDao chatListModelDao = getDaoSession().getChatListModelDao();
                EntityDao groupInfoDao = getDaoSession().getGroupInfoDao();
                while (iterator.hasNext()) {
                    ChatListModel chatListModel = iterator.next();
                    if (chatListModelDao != null) {
                        // Sorted by ascending receiveTime, so remove(0) keeps the earliest row and
                        // the later ones are deleted from the database. For rows at times 10, 20
                        // and 30, the row at 10 replaces the iterated entry and the other two are
                        // deleted.
                        List<ChatListModel> models = chatListModelDao.queryBuilder().where(ChatListModelDao.Properties.ChatWithId.eq(chatListModel.getChatWithId())).orderAsc(ChatListModelDao.Properties.ReceiveTime).list();
                        if (models != null && models.size() > 1) {
                            chatListModel = models.remove(0);
                            for (ChatListModel model : models) {
                                chatListModelDao.delete(model);
                            }
                        }
                    }
                    boolean shouldDeleteGroupChat = false;
                    // Group rows are hidden only when local group info exists and reports a normal
                    // group; a group with no local info stays visible.
                    if (chatListModel.getGid() > 0 && groupInfoDao != null
                            && shouldFilterSingleChat) {
                        GroupInfo groupInfo = (GroupInfo) groupInfoDao.load(chatListModel.getGid());
                        Logger2.debug(TAG, "deleteUnavaliableChatList groupInfo = " + groupInfo + " ChatListModel = " + chatListModel);
                        if (groupInfo != null && groupInfo.isNormalGroup()) {
                            shouldDeleteGroupChat = true;
                            Logger2.debug(TAG, "deleteUnavaliableChatList normal group chat 不展示 groupInfo = " + groupInfo + " ChatListModel = " + chatListModel);
                        }
                    }
                    if (shouldDeleteGroupChat) {
                        // A hidden row's unread messages and badge are cleared, so
                        // sumChatListBadges no longer counts a conversation the user cannot see.
                        if (chatListModel.getBadge() > 0) {
                            clearChatListBadge(chatListModel.getChatWithId(), 1);
                        }
                        continue;
                    }
                    // A single chat (gid 0) is hidden when its user info exists and the country is
                    // not a China code; a user with no local info stays visible.
                    if (shouldFilterSingleChat && (chatListModel.getGid() == 0)) {
                        EntityDao userInfoDao = getDaoSession().getUserInfoDao();
                        if (userInfoDao != null) {
                            UserInfo userInfo = (UserInfo) userInfoDao.load(chatListModel.getChatWithId());
                            if (userInfo != null && !CountryUtils.isChinaCode(userInfo.getCountry())) {
                                if (chatListModel.getBadge() > 0) {
                                    clearChatListBadge(chatListModel.getChatWithId(), 0);
                                }
                                Logger2.debug(TAG, "deleteUnavaliableChatList delete single chat chatListModel = " + chatListModel + " ,userInfo = " + userInfo);
                                continue;
                            }
                        }
                    }
                    // The first surviving entry is added directly, since there is nothing yet to
                    // compare against.
                    if (CollectionUtils.isEmpty(deduplicatedList)) {
                        deduplicatedList.add(chatListModel);
                        continue;
                    }
                    boolean isDuplicate = false;
                    // Compares by chatWithId only; because the input is ordered by receiveTime
                    // descending, the newest entry for a chat wins.
                    for (ChatListModel listModel : deduplicatedList) {
                        if (listModel.getChatWithId() == chatListModel.getChatWithId()) {
                            isDuplicate = true;
                            break;
                        }
                    }
                    if (!isDuplicate) {
                        deduplicatedList.add(chatListModel);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
            // On any exception the unfiltered input is returned, while duplicate rows already
            // deleted from the database stay deleted.
            return chatListModels;
        }

        return deduplicatedList;
    }

    /**
     * Sums badges of rows with badge above 0. A group row counts only if its group info can be
     * found locally; that info is loaded once and cached on the model. If an exception occurs
     * midway, the sum so far is returned.
     */
    private long sumChatListBadges() {
        long totalBadges = 0;
        try {
            EntityDao chatListModelDao = getDaoSession()
                    .getChatListModelDao();
            List<ChatListModel> chatListModelList = chatListModelDao.queryBuilder()
                    .where(ChatListModelDao.Properties.Badge.gt(0))
                    .list();
            if (CollectionUtils.isNotEmpty(chatListModelList)) {
                for (ChatListModel chatListModel : chatListModelList) {
                    if (chatListModel.getGid() > 0) {
                        //跳过本地没有群信息的群聊的badge
                        if (getDaoSession() != null && getDaoSession().getGroupInfoDao() != null && chatListModel.getGroupInfo() == null) {
                            chatListModel.setGroupInfo(getDaoSession().getGroupInfoDao().load(chatListModel.getGid()));
                        }
                        if (chatListModel.getGroupInfo() != null) {
                            totalBadges += chatListModel.getBadge();
                        }
                    } else {
                        totalBadges += chatListModel.getBadge();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return totalBadges;
    }

    /**
     * Returns the shard at index when it is in range, otherwise shard 0; returns null only for a
     * null or empty list. With 4 shards, index 7 gives shard 0.
     */
    private EntityDao selectDao(int index, List<EntityDao> daos) {
        if (CollectionUtils.isNotEmpty(daos)) {
            return (index >= 0 && index < daos.size()) ? daos.get(index) : daos.get(0);
        }
        return null;
    }

    private EntityDao getChatDaoByIndex(int index) {
        List<EntityDao> daos = getSingleChatDaos();
        return selectDao(index, daos);
    }

    private List<EntityDao> getSingleChatDaos() {
        return DatabaseManager.getInstance(context).getSingleChatDaos();
    }

    /**
     * Maps a gid to its group shard through ChatModelUtils.getGroupDaoIndex, with the same
     * fallback to shard 0.
     */
    private EntityDao getGroupDao(long chatWithId) {
        int daoIndex = ChatModelUtils.getGroupDaoIndex(chatWithId);
        List<EntityDao> daos = getGroupDaos();
        return selectDao(daoIndex, daos);
    }

    private EntityDao getGroupDaoByIndex(int index) {
        List<EntityDao> daos = getGroupDaos();
        return selectDao(index, daos);
    }

    /**
     * Returns null when the DAO has not been obtained or no row exists for the id.
     */
    public GroupInfo getGroupInfo(long chatWithId) {
        if (groupInfoDao != null) {
            GroupInfo groupInfo = groupInfoDao.load(chatWithId);
            return groupInfo;
        }
        return null;
    }

    /**
     * For type 11 it reads the row of that type for the current country code. For any other type
     * it ignores the argument and returns the smallest msgVersion among all rows not of type 11.
     * With rows of type 12 at version 300 and type 13 at version 200, any non-11 type returns 200.
     * It returns 0 when nothing is found.
     */
    public long getMsgVersion(int msgVersionType) {
        boolean isSingleType = msgVersionType == 11;
        MsgVersionModel msgVersionModel = null;
        if (isSingleType) {
            EntityDao msgVersionModelDao = getDaoSession().getMsgVersionModelDao();
            msgVersionModel = (MsgVersionModel) msgVersionModelDao
                    .queryBuilder()
                    .where(MsgVersionModelDao.Properties.Type.eq(msgVersionType))
                    .where(MsgVersionModelDao.Properties.CountryCode.eq(UserSession.getCountryCode()))
                    .limit(1)
                    .unique();
        } else {
            List<MsgVersionModel> versionModelList = getDaoSession()
                    .getMsgVersionModelDao().queryBuilder()
                    .limit(1)
                    .where(MsgVersionModelDao.Properties.Type.notEq(11))
                    .orderAsc(MsgVersionModelDao.Properties.MsgVersion)
                    .list();
            if (CollectionUtils.isNotEmpty(versionModelList)) {
                msgVersionModel = versionModelList.get(0);
            }
        }

        if (msgVersionModel != null) {
            Logger2.debug(TAG, "查询版本号 type " + msgVersionType + " version " + msgVersionModel.toString());
        }

        return msgVersionModel != null ? msgVersionModel.getMsgVersion() : 0;
    }

    /**
     * Shard DAOs are distinct classes that share column names, so callers pass a name taken from
     * ChatModel0Dao or GroupChatModel0Dao and get the matching Property of the given shard. The
     * search is linear, and it returns null when no property has that name.
     */
    public Property getProperty(EntityDao entityDao, String name) {
        for (Property p : entityDao.getProperties()) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Only single chats (chatType 0) update the whitelist cache; group models are ignored.
     */
    public void cacheChatModel(BaseChatModel chatModel) {
        if (chatModel.getChatType() == 0) {
            chatCache.updateVipWhiteList(chatModel);
        }
    }

    /**
     * Returns true and deletes the local group info only when the notice's suid is the current
     * user and the stored group status is 1. Every other case, including a null notice or an unset
     * DAO, returns false with no change.
     */
    public boolean handleGroupNotice(IMMsgContent.GroupNotice groupNotice, long chatWithIdOrGid) {
        if (groupNotice != null && groupNotice.getSuid() == UserSession.getUserId()) {
            if (groupInfoDao != null) {
                GroupInfo loadGroupInfo = groupInfoDao.load(chatWithIdOrGid);
                if (loadGroupInfo != null && loadGroupInfo.getStatus() == 1) {
                    groupInfoDao.deleteByKey(chatWithIdOrGid);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Messages with msgStatus 1 are never skipped. For any other status the result is the negation
     * of hasGroupMessage, whether or not the sender is a special uid.
     */
    public boolean shouldSkipMessage(IMMessage.GMessage message) {
        if (message.getMsgStatus() == 1) {
            return false;
        }
        if (UserSession.isSpecialUid(message.getSId())) {
            if (!hasGroupMessage(message)) {
                return true;
            }
        }

        return !hasGroupMessage(message);
    }

    /**
     * Rules are checked in order, and the first that applies decides. msgStatus 1 and blocked
     * senders are rejected, except blocked messages with mFormat 8. Type 11 from a special uid,
     * type 14, and type 10 with mType 258 each have their own branch when not a repeat. Everything
     * else falls to the general rule, so a repeated type 14 message reaches the general rule and
     * is rejected there as a repeat.
     */
    public boolean isMessageLegal(IMMessage.GMessage message) {
        if (1 == message.getMsgStatus()) {
            Logger2.debug(TAG, "isMessageLegal  getMsgStatus = 1 " + message.toString());
            return false;
        }
        if (UserSession.blockedUids.contains(message.getSId()) && message.getMFormat() != 8) {
            Logger2.debug(TAG, "isMessageLegal black list " + message.toString());
            return false;
        }
        if (message.getType() == 11 &&
                UserSession.isSpecialUid(message.getSId()) && !isRepeatMessage(message)) {
            return true;
        }
        if (14 == message.getType() && !isRepeatMessage(message)) {
            boolean mallKgFlag = UserSession.isMallKgFlag();
            try {
                // A blocked sender can reach this branch only through the mFormat 8 exception
                // above; this check then turns the flag off for them.
                mallKgFlag = mallKgFlag && !UserSession.blockedUids.contains(message.getSId());
            } catch (Exception e) {
                Logger2.logError(e);
            }
            Logger2.debug(TAG, "isMessageLegal VIP_SERVICE_CHAT_VALUE  mallKgFlag = " + mallKgFlag + " ,message =" + message.toString());
            return mallKgFlag;
        }
        if (message.getType() == 10 &&
                message.getMType() == 258) {
            return !isRepeatMessage(message);
        }

        boolean canReceiveIfNotFriend = isSpecialMessageType(message);
        boolean isFriendOrSysUser = UserSession.isInFriendUids(message.getSId())
                || UserSession.isSpecialUid(message.getSId())
                || UserSession.isSpecialUid(message.getRId());
        boolean isRepeatMsg = isRepeatMessage(message);
        Logger2.debug(TAG, "isMessageLegal canReceiveIfNotFriend " + canReceiveIfNotFriend + " isFriendOrSysUser " + isFriendOrSysUser + " isRepeatMsg " + isRepeatMsg + "message" + message.toString());
        // Beyond being a listed type or coming from a friend or special uid, the message must be
        // addressed to the current user and not already stored.
        return (canReceiveIfNotFriend || isFriendOrSysUser) && (message.getRId() == UserSession.getUserId()) && !isRepeatMsg;
    }

    public boolean isChatBlocked(long targetUserId) {
        return chatCache.isWhiteListed(targetUserId);
    }

    /**
     * Decodes the stored body bytes into the model's message: type 0 uses buildSingleMessage,
     * anything else uses buildGroupMessage with mType, and l1 == 0 is passed as the flag. It then
     * calls saveThumbPicToSdCard. A null body does nothing, and exceptions are printed, leaving
     * the message unset.
     */
    public void fillMessage(BaseChatModel chatModel, long uid, int chatModelType) {
        if (chatModel.getBody() != null) {
            try {
                if (chatModelType == 0) {
                    chatModel.setMessage(messageBuilder.buildSingleMessage(ByteString.copyFrom(chatModel.getBody()), chatModel.getMFormat(), uid, chatModel.getL1() == 0));
                } else {
                    chatModel.setMessage(messageBuilder.buildGroupMessage(chatModel.getMType(), ByteString.copyFrom(chatModel.getBody()), chatModel.getMFormat(), uid, chatModel.getL1() == 0));
                }
                chatModel.saveThumbPicToSdCard();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns up to count rows with time-tip models inserted before some of them, newest first. id
     * is a chatWithId for type 0 and a gid for type 1; any other type yields an empty list. It
     * also creates a group chat-list row when one is absent, even if there are no messages.
     * Exceptions are logged and the rows collected so far are returned.
     */
    public List<BaseChatModel> queryChatHistory(long id, long lastMessageTime, int count, int chatModelType) {
        List<BaseChatModel> data = new ArrayList<>();
        try {
            List chatList = null;
            QueryBuilder queryBuilder = null;
            EntityDao entityDao = null;
            Property chatWithId = null;
            Property receiveTime = null;
            Property msgVersion = null;

            if (chatModelType == 0) {
                entityDao = getChatDao(id);
                chatWithId = getProperty(entityDao, ChatModel0Dao.Properties.ChatWithId.name);
                receiveTime = getProperty(entityDao, ChatModel0Dao.Properties.ReceiveTime.name);
                msgVersion = getProperty(entityDao, ChatModel0Dao.Properties.MsgVersion.name);
            } else if (1 == chatModelType) {
                entityDao = getGroupDao(id);
                chatWithId = getProperty(entityDao, GroupChatModel0Dao.Properties.Gid.name);
                receiveTime = getProperty(entityDao, GroupChatModel0Dao.Properties.ReceiveTime.name);
                msgVersion = getProperty(entityDao, GroupChatModel0Dao.Properties.MsgVersion.name);
            }

            if (entityDao != null) {
                // Takes the newest `count` rows for the chat in descending order, with ties broken
                // by msgVersion. When lastMessageTime is above 0, it is an inclusive upper bound
                // on receive time.
                queryBuilder = entityDao.queryBuilder()
                        .limit(count)
                        .where(chatWithId.eq(id))
                        .orderDesc(receiveTime)
                        .orderDesc(msgVersion);
                if (lastMessageTime > 0) {
                    queryBuilder = queryBuilder.where(receiveTime.le(lastMessageTime));
                }
                chatList = queryBuilder.list();
            }

            if (CollectionUtils.isNotEmpty(chatList)) {
                for (int i = 0; i < chatList.size(); i++) {
                    BaseChatModel chatModel = (BaseChatModel) chatList.get(i);
                    fillMessage(chatModel, chatModel.getChatWithId(), chatModelType);
                    Logger2.debug(TAG, "queryChat single model = " + chatModel);
                    data.add(chatModel);
                    // lastMessageTime becomes the time of the last tip. Starting from 0, a row at
                    // 1,000,000 gets a tip, a row at 900,000 does not (100,000 apart), and a row
                    // at 600,000 does (300,000 below the last tip would not suffice; here the gap
                    // is 400,000).
                    BaseChatModel timeModel = createTimeTip(chatModel, lastMessageTime, chatModelType);
                    if (timeModel != null) {
                        // Inserting at size - 1 places the tip just before the row that was just
                        // added.
                        data.add(data.size() - 1, timeModel);
                        lastMessageTime = chatModel.getReceiveTime();
                    }
                }
            }
            ensureChatListModel(id, chatModelType);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return data;
    }

    /**
     * Loads every chat-list row with related entities through queryDeep, newest receiveTime first,
     * then filters. Rows with no cached preview in str3 get their message decoded and a preview
     * built, and these are persisted in batches. Every row then gets its group info loaded, and
     * the related user is touched. A failed query yields an empty list rather than null.
     */
    public List<ChatListModel> queryChatList() {
        long startTime = System.currentTimeMillis();
        List<ChatListModel> chatListModels = null;
        try {
            chatListModels = getDaoSession()
                    .getChatListModelDao()
                    .queryDeep("ORDER BY receiveTime" + " DESC");
            Logger2.debug(TAG, "queryChatList db 耗时 " + (System.currentTimeMillis() - startTime) + " ms");
        } catch (Exception e) {
            Logger2.logError(e);
        }
        long filterStartTime = System.currentTimeMillis();
        chatListModels = filterChatList(chatListModels);
        Logger2.debug(TAG, "queryChatList deleteUnavaliableChatList 耗时 " + (System.currentTimeMillis() - filterStartTime) + " ms");
        // A local MessageBuilder, separate from the field, is used for decoding in this method.
        MessageBuilder messageBuilder = new MessageBuilder(context);
        long startSetMsgInfoTime = System.currentTimeMillis();
        if (CollectionUtils.isNotEmpty(chatListModels)) {
            List<ChatListModel> needUpdateModels = new ArrayList<>(BATCH_SIZE);
            int buildingTimes = 0;
            for (ChatListModel chatListModel : chatListModels) {
                if (buildingTimes < MAX_CACHE_SIZE) {
                    try {
                        // str3 serves as a cached preview: once it is saved, later calls skip
                        // decoding for that row. A group row with a null body still gets a preview
                        // built from its other fields.
                        if (TextUtils.isEmpty(chatListModel.getStr3())) {
                            if (chatListModel.getGid() > 0) {
                                if (chatListModel.getBody() != null) {
                                    chatListModel.setMessage(messageBuilder.buildGroupMessage(chatListModel.getMType(),
                                            ByteString.copyFrom(chatListModel.getBody()), chatListModel.getMFormat(),
                                            chatListModel.getChatWithId(), chatListModel.getL1() == 0));
                                }
                            } else {
                                chatListModel.setMessage(messageBuilder.buildSingleMessage(ByteString.copyFrom(chatListModel.getBody()),
                                        chatListModel.getMFormat(), chatListModel.getChatWithId(), chatListModel.getL1() == 0));
                            }
                            chatListModel.setStr3(ChatViewHolder.Companion.buildPreviewText(context, chatListModel, false).toString());
                            needUpdateModels.add(chatListModel);
                            if (needUpdateModels.size() == BATCH_SIZE) {
                                getDaoSession().getChatListModelDao().updateInTx(needUpdateModels);
                                needUpdateModels.clear();
                                Logger2.debug(TAG, "queryChatList updateInTx " + " size  " + BATCH_SIZE);
                            }
                            // Counts only rows that reached this point without an exception, so
                            // failed rows do not use up the MAX_CACHE_SIZE budget.
                            buildingTimes++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (chatListModel.getGid() > 0 && getDaoSession() != null && getDaoSession().getGroupInfoDao() != null) {
                    chatListModel.setGroupInfo(getDaoSession().getGroupInfoDao().load(chatListModel.getGid()));
                }
                // The return value is unused; the call is kept for its effect of loading the
                // related user into the model before the list is returned.
                chatListModel.getUserInfo();
            }
            Logger2.debug(TAG, "queryChatList after for " + "cacheModels  size = " + needUpdateModels.size());
            // Writes the last partial batch that did not reach BATCH_SIZE inside the loop.
            if (CollectionUtils.isNotEmpty(needUpdateModels)) {
                getDaoSession().getChatListModelDao().updateInTx(needUpdateModels);
                needUpdateModels.clear();
                Logger2.debug(TAG, "queryChatList update end " + "for cacheModels  size = " + needUpdateModels.size());
            }
        }
        Logger2.debug(TAG, "queryChatList set message and group info 耗时 " + (System.currentTimeMillis() - startSetMsgInfoTime) + " ms");
        Logger2.debug(TAG, "queryChatList 耗时 " + (System.currentTimeMillis() - startTime) + " ms");
        return chatListModels == null ? new ArrayList<>() : chatListModels;
    }

    /**
     * Collects, across all single-chat shards, rows sent by the current user whose sendResult is
     * 100. A shard whose query throws is skipped after printing the error.
     */
    public ArrayList<ChatModel> queryLoadingMessages() {
        ArrayList<ChatModel> messages = new ArrayList<>();
        List<EntityDao> chatDaoList = getSingleChatDaos();
        for (EntityDao dao : chatDaoList) {
            try {
                QueryBuilder queryBuilder = dao.queryBuilder()
                        .where(getProperty(dao, ChatModel0Dao.Properties.Sid.name).eq(UserSession.getUserId()))
                        .where(getProperty(dao, ChatModel0Dao.Properties.SendResult.name).eq(100));
                List chatModels = queryBuilder.list();
                messages.addAll(chatModels);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger2.debug(TAG, "查询loading消息 数量 " + messages.size());
        return messages;
    }

    /**
     * greenDAO's unique() throws when more than one row matches. That exception is caught here, so
     * duplicates give null, just as no match does.
     */
    public ChatListModel queryChatListModel(long uid) {
        ChatListModel chatListModel = null;
        try {
            EntityDao chatListModelDao = getDaoSession().getChatListModelDao();
            chatListModel = (ChatListModel) chatListModelDao
                    .queryBuilder()
                    .where(ChatListModelDao.Properties.ChatWithId.eq(uid)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatListModel;
    }

    /**
     * Writes to the shard chosen by chatWithId; ChatModel goes to single shards and GroupChatModel
     * to group shards. Any other subclass is not written. insertOrReplace replaces a row that has
     * the same key.
     */
    public void saveMessage(BaseChatModel chatModel) {
        EntityDao entityDao = null;
        try {
            if (chatModel instanceof ChatModel) {
                entityDao = getChatDao(chatModel.getChatWithId());
            } else if (chatModel instanceof GroupChatModel) {
                entityDao = getGroupDao(chatModel.getChatWithId());
            }

            if (entityDao != null) {
                long result = entityDao.insertOrReplace(chatModel);
                Logger2.debug(TAG, "saveMessage result = " + result + " ,chatModel = " + chatModel);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Runs asynchronously; null messages and version 0 are ignored before scheduling. Type 11 is
     * keyed by type plus country (the message's cc, or the user's country when cc is empty); other
     * types are keyed by type alone. The new version is written unless the stored one is higher
     * and within VERSION_GAP_LIMIT. An equal version, a gap of 0, keeps the stored row.
     */
    public void saveMsgVersion(final IMMessage.GMessage message) {
        if (message == null) return;
        if (message.getMsgVersion() == 0) {
            return;
        }

        TaskExecutor.getExecutor("im_thread_pool_name").execute(new Runnable() {
            @Override
            public void run() {
                Logger2.debug(TAG, "saveMsgVersion msgId " + message.getMsgid() + " msgVersion " + message.getMsgVersion() + " time " + message.getSendTime() + " gMessage " + message.toString());
                EntityDao msgVersionModelDao = getDaoSession().getMsgVersionModelDao();
                String countryCode = TextUtils.isEmpty(message.getCc()) ? UserSession.getCountryCode() : message.getCc();
                MsgVersionModel msgVersionModel = null;
                if (11 == message.getType()) {
                    msgVersionModel = (MsgVersionModel) msgVersionModelDao
                            .queryBuilder()
                            .where(MsgVersionModelDao.Properties.Type.eq(message.getType()))
                            .where(MsgVersionModelDao.Properties.CountryCode.eq(countryCode))
                            .limit(1)
                            .unique();
                } else {
                    msgVersionModel = (MsgVersionModel) msgVersionModelDao
                            .queryBuilder()
                            .where(MsgVersionModelDao.Properties.Type.eq(message.getType()))
                            .limit(1)
                            .unique();
                }

                if (msgVersionModel != null) {
                    if (msgVersionModel.getMsgVersion() >= message.getMsgVersion()
                            && msgVersionModel.getMsgVersion() - message.getMsgVersion() < VERSION_GAP_LIMIT) {
                        Logger2.debug(TAG, "saveMsgVersion 当前库里版本号更大 " + msgVersionModel.toString());
                        return;
                    }
                } else {
                    msgVersionModel = new MsgVersionModel();
                    msgVersionModel.setType(message.getType());
                }
                msgVersionModel.setMsgVersion(message.getMsgVersion());
                msgVersionModel.setCountryCode(countryCode);
                // str1 records the message id and l1 the send time of the message that set this
                // watermark.
                msgVersionModel.setStr1("msgid " + message.getMsgid());
                msgVersionModel.setL1(message.getSendTime());
                msgVersionModelDao.insertOrReplace(msgVersionModel);
                Logger2.debug(TAG, "saveMsgVersion 版本号存储 type " + message.getType() + " version " + message.getMsgVersion() + " msg id " + message.getMsgid() + " model " + msgVersionModel);
            }
        });
    }

    /**
     * Map keys are shard indexes; each list is written to its shard in one transaction. An
     * out-of-range key falls back to shard 0, and an empty map writes nothing.
     */
    public void saveGroupChatModels(Map<Integer, List<GroupChatModel>> modelsMap) {
        if (!modelsMap.isEmpty()) {
            Set<Integer> keySet = modelsMap.keySet();
            for (Integer daoIndex : keySet) {
                EntityDao entityDao = getGroupDaoByIndex(daoIndex);
                entityDao.insertOrReplaceInTx(modelsMap.get(daoIndex));
            }
        }
    }

    /**
     * Single-chat counterpart of saveGroupChatModels, with the same per-shard transactions and
     * shard 0 fallback.
     */
    public void saveSingleChatModels(Map<Integer, List<ChatModel>> modelsMap) {
        if (!modelsMap.isEmpty()) {
            Set<Integer> keySet = modelsMap.keySet();
            for (Integer daoIndex : keySet) {
                EntityDao entityDao = getChatDaoByIndex(daoIndex);
                entityDao.insertOrReplaceInTx(modelsMap.get(daoIndex));
            }
        }
    }

    /**
     * Asynchronous: sets l1 to 1 on the single-chat row with this chatWithId and primary key
     * msgId; no match writes nothing.
     */
    public void markMessageRead(final long msgId, final long chatWithId) {
        TaskExecutor.getExecutor("im_thread_pool_name").execute(new Runnable() {
            @Override
            public void run() {
                EntityDao chatDao = getChatDao(chatWithId);
                ChatModel chatModel = (ChatModel) chatDao
                        .queryBuilder()
                        .limit(1)
                        .where(getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatWithId))
                        .where(getProperty(chatDao, ChatModel0Dao.Properties.Id.name).eq(msgId)).limit(1).unique();

                if (chatModel != null) {
                    chatModel.setL1(1);
                    chatDao.update(chatModel);
                }
            }
        });
    }

    /**
     * Returns a tip model when the row's receive time differs from lastShowTime by more than
     * 300000 ms in either direction, otherwise null. The tip has msgFromType 1 and copies the
     * row's receive time, so it sorts with it.
     */
    public BaseChatModel createTimeTip(BaseChatModel chatModel, long lastShowTime, int chatModelType) {
        if (Math.abs(chatModel.getReceiveTime() - lastShowTime) > 300000L) {
            BaseChatModel timeModel;
            if (chatModelType == 0) {
                timeModel = ChatModelUtils.createChatModel(0);
            } else {
                timeModel = ChatModelUtils.createGroupChatModel(0);
            }
            timeModel.setMsgFromType(1);
            timeModel.setReceiveTime(chatModel.getReceiveTime());
            return timeModel;
        }
        return null;
    }

    /**
     * Re-reads the DAO from the current session, which also fills the field when it was null at
     * construction. detach drops the entity from greenDAO's identity scope, so the next load reads
     * the stored row.
     */
    public void updateGroupStatus(long gid, int status) {
        groupInfoDao = AppDatabase.getSession().getGroupInfoDao();
        if (groupInfoDao != null) {
            GroupInfo groupInfo = groupInfoDao.load(gid);
            if (groupInfo != null) {
                groupInfo.setStatus(status);
                groupInfoDao.updateInTx(groupInfo);
                groupInfoDao.detach(groupInfo);
            }
        }
    }

    /**
     * An existing row gets only its status changed, keeping its name; a new row is inserted with
     * gid, status and text0 as the name.
     */
    public void upsertGroupInfo(long gid, int status, String text0) {
        groupInfoDao = AppDatabase.getSession().getGroupInfoDao();
        if (groupInfoDao != null) {
            GroupInfo groupInfo = groupInfoDao.load(gid);
            if (groupInfo != null) {
                groupInfo.setStatus(status);
                groupInfoDao.updateInTx(groupInfo);
                groupInfoDao.detach(groupInfo);
            } else {
                groupInfo = new GroupInfo();
                groupInfo.setGid(gid);
                groupInfo.setStatus(status);
                groupInfo.setName(text0);
                groupInfoDao.insert(groupInfo);
                groupInfoDao.detach(groupInfo);
            }
        }
    }

    /**
     * Stores the group with status 1, then posts ChatListRefreshEvent so listeners reload.
     */
    public void onGroupInvited(IMMessage.GMessage message, String text0) {
        upsertGroupInfo(message.getGId(), 1, text0);
        EventBusHelper.post(new ChatListRefreshEvent());
    }

    /**
     * Clears the shared reference; the next getInstance builds a new instance with fresh
     * components and DAO lookups.
     */
    public void resetInstance() {
        instance = null;
    }

    /**
     * Order matters. deleteChatData first removes the group's messages and list rows, and its info
     * when status is 1. onGroupInvited then re-adds the info with status 1 and the name text0. An
     * info row with another status survives the delete and only has its status set to 1.
     */
    public void onGroupJoined(IMMessage.GMessage message, String text0) {
        deleteChatData(message.getGId(), false);
        onGroupInvited(message, text0);
    }


    /**
     * Deletes the data of every conversation that queryChatList returns (single when gid is 0,
     * group otherwise), then posts list and badge events. Rows hidden by filterChatList are not
     * deleted.
     */
    public void refreshChatList() {
        List<ChatListModel> chatListModels = queryChatList();
        if (CollectionUtils.isNotEmpty(chatListModels)) {
            for (ChatListModel chatListModel : chatListModels) {
                deleteChatData(chatListModel.getChatWithId(), chatListModel.getGid() == 0);
            }
        }
        EventBusHelper.post(new ChatListEvent());
        EventBusHelper.post(new BadgeEvent());
    }

    /**
     * Only a MsgGotoText message with gotoType 11 triggers the analytics event; every other
     * message does nothing.
     */
    public void handleGotoMessage(ChatModel chatModel) {
        if (chatModel.getMessage() instanceof IMMsgContent.MsgGotoText) {
            IMMsgContent.MsgGotoText msgGoto = (IMMsgContent.MsgGotoText) chatModel.getMessage();
            if (msgGoto.getGotoType() == 11) {
                AnalyticsTracker.trackRegionEvent(context, "im_gruop_invited_shown");
            }
        }
    }

    /**
     * -1 clears every single and group shard and every list badge; the type argument is ignored
     * for -1.
     */
    public void clearAllBadges() {
        clearChatListBadge(-1, 1);
        unreadCounter.reset();
    }

    /**
     * The event is tracked only when local group info exists and its guid is the current user.
     */
    public void showGroupSystemTip(long chatWithId, String text0) {
        if (groupInfoDao != null) {
            GroupInfo groupInfo = groupInfoDao.load(chatWithId);
            if (groupInfo != null && groupInfo.getGuid() == UserSession.getUserId()) {
                AnalyticsTracker.trackEventWithParam("im_group_system_shown", text0);
            }
        }

    }

    /**
     * With -1, message rows in all shards are marked read synchronously and every list badge is
     * zeroed. With another id, only that chat's rows of the given type are marked read now. Its
     * list badge is reset later on the IM executor, so it may still be non-zero when this method
     * returns.
     */
    public void clearChatListBadge(long chatWithUid, int chatModelType) {
        try {
            Logger2.debug(TAG, "clearChatListBadge chatWithUid " + chatWithUid + " ,msgType = " + chatModelType);
            if (chatWithUid == -1) {
                clearSingleChatBadge(chatWithUid);
                clearGroupChatBadge(chatWithUid);
                EntityDao chatListModelDao = getDaoSession().getChatListModelDao();
                List<ChatListModel> chatListModels = chatListModelDao
                        .queryBuilder()
                        .where(ChatListModelDao.Properties.Badge.gt(0))
                        .list();
                if (CollectionUtils.isNotEmpty(chatListModels)) {
                    for (ChatListModel chatListModel : chatListModels) {
                        chatListModel.setBadge(0);
                    }
                    getDaoSession().getChatListModelDao().updateInTx(chatListModels);
                }
            } else {
                if (chatModelType == 0) {
                    clearSingleChatBadge(chatWithUid);
                } else {
                    clearGroupChatBadge(chatWithUid);
                }

                TaskExecutor.getExecutor("im_thread_pool_name").execute(() -> resetChatListBadge(chatWithUid));
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * synchronized on the instance, so two threads cannot both miss the row below and insert two
     * list rows for the same chat.
     */
    public synchronized void updateChatListModel(BaseChatModel chatModel) {
        try {

            EntityDao chatListModelDao = getDaoSession().getChatListModelDao();
            ChatListModel chatListModel = null;
            try {
                // Single chats are matched on the chatWithId column and groups on the gid column,
                // both with the message's chatWithId.
                if (chatModel.getChatType() == 0) {
                    chatListModel = (ChatListModel) chatListModelDao.queryBuilder()
                            .where(ChatListModelDao.Properties.ChatWithId.eq(chatModel.getChatWithId())).limit(1).unique();
                } else {
                    chatListModel = (ChatListModel) chatListModelDao.queryBuilder()
                            .where(ChatListModelDao.Properties.Gid.eq(chatModel.getChatWithId())).limit(1).unique();

                }

            } catch (Exception e) {
                Logger2.debug(TAG,"updateChatListModel error "+e.getMessage());
                Logger2.logError(e);
            }

            if (chatListModel == null) {
                chatListModel = new ChatListModel();
                // Attached like a loaded row, so the preview below can resolve the chat's user.
                chatListModel.__setDaoSession(getDaoSession());
            }

            // The gid check below reads the row after fillChatListModel has run on it.
            messageBuilder.fillChatListModel(chatModel, chatListModel);

            // The badge is recomputed from scratch as the count of unread rows (readFlag 0) for
            // this chat in its shard, not incremented.
            int badge = 0;
            if (chatListModel.getGid() > 0) {
                EntityDao chatDao = getGroupDao(chatModel.getChatWithId());
                badge = (int) chatDao.queryBuilder()
                        .where(getProperty(chatDao, GroupChatModel0Dao.Properties.ReadFlag.name).eq(0))
                        .where(getProperty(chatDao, GroupChatModel0Dao.Properties.Gid.name).eq(chatModel.getChatWithId()))
                        .count();
            } else {
                EntityDao chatDao = getChatDao(chatModel.getChatWithId());
                badge = (int) chatDao.queryBuilder()
                        .where(getProperty(chatDao, ChatModel0Dao.Properties.ReadFlag.name).eq(0))
                        .where(getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatModel.getChatWithId()))
                        .count();
                // Re-evaluated on every call until the type becomes chatlist, which then sticks.
                // Friend or special uid gives chatlist. So does any stored row with mType 292 or
                // type 16, or any row sent by the current user. Otherwise any row with mType 294,
                // 295 or 296 gives greeting, and interaction remains.
                if(!"chatlist".equals(chatListModel.conversationType)){//此单聊 之前已经是聊天列表不做type改变
                    boolean isFriendOrSysUser = UserSession.isInFriendUids(chatListModel.getSid())
                            || UserSession.isSpecialUid(chatListModel.getSid())
                            || UserSession.isSpecialUid(chatListModel.getRid());
                    if(isFriendOrSysUser){
                        chatListModel.conversationType = "chatlist";
                    }else {
                        long chatListCount = chatDao.queryBuilder().whereOr(getProperty(chatDao, ChatModel0Dao.Properties.MType.name).in(292),
                                        getProperty(chatDao, ChatModel0Dao.Properties.Type.name).in(16))
                                .where(getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatModel.getChatWithId())).count();
                        if(chatListCount > 0){
                            chatListModel.conversationType = "chatlist";
                        }else {
                            //是否包含自己发的消息
                            if(chatDao.queryBuilder().where(getProperty(chatDao, ChatModel0Dao.Properties.Sid.name).eq(UserSession.getUserId()),getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatModel.getChatWithId())).count() > 0){
                                chatListModel.conversationType = "chatlist";
                            }else {

                                chatListCount = chatDao.queryBuilder().where(getProperty(chatDao, ChatModel0Dao.Properties.MType.name).in(294, 295, 296),getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatModel.getChatWithId())).count();
                                if(chatListCount > 0){
                                    chatListModel.conversationType = "greeting";
                                }else {
                                    chatListModel.conversationType = "interaction";
                                }

                            }
                        }
                    }

                }

            }

            // The preview in str3 is rebuilt only when the row has a body; otherwise the previous
            // preview is kept.
            if (chatListModel.getBody() != null) {
                if (chatListModel.getGid() > 0) {
                    if (chatListModel.getBody() != null) {
                        chatListModel.setMessage(messageBuilder
                                .buildGroupMessage(chatListModel.getMType(), ByteString.copyFrom(chatListModel.getBody()),
                                        chatListModel.getMFormat(), chatListModel.getChatWithId(), chatListModel.getL1() == 0));
                    }

                } else {
                    chatListModel.setMessage(messageBuilder.buildSingleMessage(ByteString.copyFrom(chatListModel.getBody()),
                            chatListModel.getMFormat(), chatListModel.getChatWithId(), chatListModel.getL1() == 0));
                }
                chatListModel.setStr3(ChatViewHolder.Companion.buildPreviewText(context, chatListModel, true).toString());
            }

            chatListModel.setL1(chatModel.getL1());
            chatListModel.setBadge(badge);
            // A row found above is replaced by key; a new row has no key yet and is inserted.
            chatListModelDao.insertOrReplace(chatListModel);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Finds the stored copy, a single chat by chatWithId and msgVersion or a group by gid, sender
     * and msgVersion, and sets its receive time to now. This moves it in history and list
     * ordering, which sort by receiveTime. No match writes nothing.
     */
    public void updateReceiveTime(BaseChatModel chatModel) {
        BaseChatModel chatModel0 = null;
        EntityDao entityDao = null;
        if (chatModel.getChatType() == 0) {
            entityDao = getChatDao(chatModel.getChatWithId());
            chatModel0 = (ChatModel) entityDao.queryBuilder()
                    .where(getProperty(entityDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatModel.getChatWithId()))
                    .where(getProperty(entityDao, ChatModel0Dao.Properties.MsgVersion.name).eq(chatModel.getMsgVersion()))
                    .limit(1).unique();
        } else {
            entityDao = getGroupDao(chatModel.getChatWithId());
            chatModel0 = (GroupChatModel) entityDao.queryBuilder()
                    .where(getProperty(entityDao, GroupChatModel0Dao.Properties.Gid.name).eq(chatModel.getChatWithId()))
                    .where(getProperty(entityDao, GroupChatModel0Dao.Properties.Sid.name).eq(chatModel.getSid()))
                    .where(getProperty(entityDao, GroupChatModel0Dao.Properties.MsgVersion.name).eq(chatModel.getMsgVersion()))
                    .limit(1).unique();
        }

        if (chatModel0 != null && entityDao != null) {
            chatModel0.setReceiveTime(System.currentTimeMillis());
            entityDao.update(chatModel0);
        }
    }

    /**
     * 清空版本号 重拉离线数据
     */
    public void resetMsgVersions() {
        // Watermarks are deleted before the pulls, so getMsgVersion returns 0 and the pulled
        // messages set fresh watermarks through saveMsgVersion.
        try {
            getDaoSession().getMsgVersionModelDao().deleteAll();
            ImManager.getInstance().pullSysMsg(0);
            ImManager.getInstance().pullUserMsg(0);
            Logger2.debug(TAG, "clearMsgVersionAndPullOffLineMsg");
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * The existence check matches only on receiveTime within the shard. The write is made through
     * chatModel itself, with sendResult set on it, so chatModel's own primary key picks the row
     * updated. A chatType other than 0 or 1 does nothing.
     */
    public void updateSendResult(BaseChatModel chatModel, int sendResult) {
        BaseChatModel chatModel0 = null;
        EntityDao entityDao = null;
        if (chatModel.getChatType() == 1) {
            entityDao = getGroupDao(chatModel.getChatWithId());
            if (entityDao != null) {
                chatModel0 = (BaseChatModel) entityDao.queryBuilder()
                        .where(getProperty(entityDao, GroupChatModel0Dao.Properties.ReceiveTime.name).eq(chatModel.getReceiveTime()))
                        .limit(1).unique();
            }
        } else if (chatModel.getChatType() == 0) {
            entityDao = getChatDao(chatModel.getChatWithId());
            if (entityDao != null) {
                chatModel0 = (BaseChatModel) entityDao.queryBuilder()
                        .where(getProperty(entityDao, ChatModel0Dao.Properties.ReceiveTime.name).eq(chatModel.getReceiveTime()))
                        .limit(1).unique();
            }
        }
        if (chatModel0 != null && entityDao != null) {
            chatModel.setSendResult(sendResult);
            entityDao.update(chatModel);
        }
    }

    /**
     * Asynchronous and single-chat only: matches on chatWithId and msgid rather than the primary
     * key used by markMessageRead, then sets l1 to 1.
     */
    public void markMessageReadByMsgId(final BaseChatModel chatModel) {
        TaskExecutor.getExecutor("im_thread_pool_name").execute(new Runnable() {
            @Override
            public void run() {
                if (chatModel.getChatType() == 0) {
                    EntityDao chatDao = getChatDao(chatModel.getChatWithId());
                    ChatModel chatModel0 = (ChatModel) chatDao
                            .queryBuilder()
                            .where(getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatModel.getChatWithId()))
                            .where(getProperty(chatDao, ChatModel0Dao.Properties.Msgid.name).eq(chatModel.getMsgid()))
                            .limit(1).unique();

                    if (chatModel0 != null && chatDao != null) {
                        chatModel0.setL1(1);
                        chatDao.update(chatModel0);
                    }
                }
            }
        });
    }


    /**
     * Removes every row for chatWithId from its single-chat shard with raw SQL, then every
     * chat-list row for that id. Exceptions are logged and stop the remaining steps.
     */
    public void deleteSingleChat(long chatWithId) {
        try {
            EntityDao chatDao = getChatDao(chatWithId);
            getDaoSession().getDatabase().execSQL("DELETE FROM " + chatDao.getTablename() + " WHERE chatWithId = " + chatWithId);
            EntityDao chatListModelDao = getDaoSession().getChatListModelDao();
            List<ChatListModel> chatListModelList = chatListModelDao
                    .queryBuilder()
                    .where(ChatListModelDao.Properties.ChatWithId.eq(chatWithId))
                    .build().forCurrentThread()
                    .list();

            if (CollectionUtils.isNotEmpty(chatListModelList)) {
                for (ChatListModel listModel : chatListModelList) {
                    getDaoSession().getChatListModelDao().delete(listModel);
                }
            }

        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Finds the row by primary key msgId in the chat's shard and sets str1 to
     * CommonCacheHelper.FLAG_ONE.
     */
    public void updateMessageTag(long chatWithId, long msgId) {
        EntityDao chatDao = getChatDao(chatWithId);
        ChatModel chatModel = (ChatModel) chatDao
                .queryBuilder()
                .where(getProperty(chatDao, ChatModel0Dao.Properties.Id.name).eq(msgId))
                .limit(1).unique();
        chatModel.setStr1(CommonCacheHelper.FLAG_ONE);
        chatDao.update(chatModel);
    }




    /**
     * Dispatches on isSingleChat; exceptions from either path are logged and not rethrown.
     */
    public void deleteChatData(long chatWithId, boolean isSingleChat) {
        try {
            if (isSingleChat) {
                deleteSingleChat(chatWithId);
            } else {//群聊
                deleteGroupChat(chatWithId);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Works only when the DAO is set and local info exists; after saving, it posts an update event
     * with operation type 102.
     */
    public void updateGroupName(long gid, String groupName) {
        if (groupInfoDao != null) {
            GroupInfo groupInfo = groupInfoDao.load(gid);
            if (groupInfo != null) {
                groupInfo.setName(groupName);
                groupInfoDao.update(groupInfo);
                EventBusHelper.post(new GroupInfoUpdateEvent(groupInfo, 102));
            }
        }
    }

    /**
     * Same pattern as updateGroupName for guid, with operation type 100.
     */
    public void updateGroupGuid(long gid, long guid) {
        if (groupInfoDao != null) {
            GroupInfo groupInfo = groupInfoDao.load(gid);
            if (groupInfo != null) {
                groupInfo.setGuid(guid);
                groupInfoDao.update(groupInfo);
                GroupInfoUpdateEvent groupInfoUpdateEvent = new GroupInfoUpdateEvent(groupInfo);
                groupInfoUpdateEvent.setOperateType(100);
                EventBusHelper.post(groupInfoUpdateEvent);
            }
        }
    }

    /**
     * Asynchronous: deletes every version row below 10,000,000 in one transaction. A row at
     * 9,999,999 is deleted and one at 10,000,000 is kept. If all rows go, getMsgVersion returns 0.
     */
    public void deleteInvalidMsgVersion() {
        TaskExecutor.getExecutor("im_thread_pool_name").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    EntityDao msgVersionModelDao = getDaoSession().getMsgVersionModelDao();
                    List<MsgVersionModel> llegalVersions = msgVersionModelDao.queryBuilder().where(MsgVersionModelDao.Properties.MsgVersion.lt(10_000_000)).list();
                    if (CollectionUtils.isNotEmpty(llegalVersions)) {
                        for (MsgVersionModel versionModel : llegalVersions) {
                            Logger2.debug(TAG, "deleteInvalidMsgVersion version" + versionModel.toString());
                        }
                        msgVersionModelDao.deleteInTx(llegalVersions);
                        Logger2.debug(TAG, "deleteInvalidMsgVersion count " + llegalVersions.size());
                    } else {
                        Logger2.debug(TAG, "deleteInvalidMsgVersion invalid count is 0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.debug(TAG, "deleteInvalidMsgVersion error " + e.getMessage());
                }
            }
        });
    }

    /**
     * After deleting, the list row is rebuilt from the latest remaining message by receive time.
     * When none remain, deleteSingleChat is called with the chat id.
     */
    public void deleteChatMessage(BaseChatModel chatModel) {
        // A null model is ignored, and any chatType other than 0 is handled as a group. The
        // message is deleted by primary key in its shard before the latest remaining row is read.
        if (chatModel == null) return;
        List entityDaoList = null;
        if (chatModel.getChatType() == 0) {
            EntityDao chatDao = getChatDao(chatModel.getChatWithId());
            chatDao.deleteByKey(chatModel.getId());
            entityDaoList = chatDao.queryBuilder()
                    .limit(1)
                    .where(getProperty(chatDao, ChatModel0Dao.Properties.ChatWithId.name).eq(chatModel.getChatWithId()))
                    .orderDesc(getProperty(chatDao, ChatModel0Dao.Properties.ReceiveTime.name)).list();
        } else {
            EntityDao chatDao = getGroupDao(chatModel.getChatWithId());
            chatDao.deleteByKey(chatModel.getId());
            entityDaoList = chatDao.queryBuilder()
                    .limit(1)
                    .where(getProperty(chatDao, GroupChatModel0Dao.Properties.Gid.name).eq(chatModel.getChatWithId()))
                    .orderDesc(getProperty(chatDao, GroupChatModel0Dao.Properties.ReceiveTime.name)).list();
        }
        if (CollectionUtils.isEmpty(entityDaoList)) {
            deleteSingleChat(chatModel.getChatWithId());
            return;
        }

        // updateChatListModel recomputes the badge, preview and conversation type from that latest
        // row.
        updateChatListModel((BaseChatModel) entityDaoList.get(0));
    }


    /**
     * Adds the list badge sum and the in-memory counter; any exception returns 0, not a partial
     * total.
     */
    public long getTotalUnreadCount() {
        long totalUnreadCount = 0;
        try {
            totalUnreadCount += sumChatListBadges();
            totalUnreadCount += unreadCounter.getTotal();
        } catch (Exception e) {
            Logger2.logError(e);
            return 0;
        }
        return totalUnreadCount;
    }

    /**
     * Returns null only when no single-chat shards exist; an out-of-range index falls back to
     * shard 0.
     */
    public EntityDao getChatDao(long chatWithUid) {
        return selectDao(getDaoIndex(chatWithUid), getSingleChatDaos());
    }

    /**
     * Fetched afresh from AppDatabase on each call, unlike groupInfoDao, which is cached in a
     * field.
     */
    public DaoSession getDaoSession() {
        return AppDatabase.getSession(context);
    }

}
