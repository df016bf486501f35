package unnamed;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel0;
import com.ixdevex.uplive.chat.model.chatmodels.GroupChatModel0;

/**
 * Chat messages are kept in shard tables, one model class and DAO per shard; a conversation always
 * lives in the shard its peer's (or group's) id selects. This build has one single-chat shard
 * (ChatModel0) and one group shard (GroupChatModel0).
 */
public class ChatModelUtils {

    public static final int CHAT_SHARDS = 1;
    public static final int GROUP_SHARDS = 1;

    public static int getChatDaoIndex(long chatWithUid) {
        return (int) Math.floorMod(chatWithUid, (long) CHAT_SHARDS);
    }

    public static int getGroupDaoIndex(long groupId) {
        return (int) Math.floorMod(groupId, (long) GROUP_SHARDS);
    }

    /**
     * The peer of a one-to-one message: its sender, or its receiver when the user sent it from
     * another device.
     */
    public static long getChatIdOf(IMMessage.GMessage message) {
        return message.getSId() == UserSession.getUserId() ? message.getRId() : message.getSId();
    }

    /**
     * An empty single-chat row of the given shard.
     */
    public static ChatModel createChatModel(int shard) {
        return new ChatModel0();
    }

    public static GroupChatModel createGroupChatModel(int shard) {
        return new GroupChatModel0();
    }
}
