package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chatlist.viewholder.ChatViewHolder;
import com.ixdevex.uplive.chat.chatlist.viewholder.GroupChatListViewHolder;
import com.ixdevex.uplive.chat.chatlist.viewholder.SingleChatListViewHolder;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the conversations list (fragment_messagelist): the one-to-one and group chats of
 * the chat list, newest first, read from the chat list store each time the page resumes. A tapped
 * chat opens it: 1000 a one-to-one chat (IMManager), 1001 a group chat.
 */
public class MessageListManager extends IMManager {
    public static final int MSG_OPEN_GROUP_CHAT = 1001;

    /**
     * The list of conversations.
     */
    public static class MessageListPage extends ChatBasePage {
        private static final int TYPE_SINGLE = 0;
        private static final int TYPE_GROUP = 1;

        private final List<ChatListModel> conversations = new ArrayList<>();
        private final RecyclerView.Adapter<ChatViewHolder> adapter;

        public MessageListPage(@NonNull BaseDialogView handler, @NonNull LayoutInflater inflater, ViewGroup parent, MessageListParam param) {
            super(handler, inflater, parent, param);
            inflateView(R.layout.fragment_messagelist, inflater, parent);
            adapter = new RecyclerView.Adapter<ChatViewHolder>() {
                @Override
                public int getItemViewType(int position) {
                    return conversations.get(position).getGroupInfo() != null ? TYPE_GROUP : TYPE_SINGLE;
                }

                @NonNull
                @Override
                public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
                    LayoutInflater from = LayoutInflater.from(group.getContext());
                    if (viewType == TYPE_GROUP) {
                        return new GroupChatListViewHolder(from.inflate(R.layout.message_list_item_groupchat, group, false), handler);
                    }
                    return new SingleChatListViewHolder(from.inflate(R.layout.message_list_item_singlechat, group, false), handler);
                }

                @Override
                public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
                    holder.setModel(new ChatListItem(conversations.get(position)));
                }

                @Override
                public int getItemCount() {
                    return conversations.size();
                }
            };
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(handler.getContext()));
            recyclerView.setAdapter(adapter);
            EventBus.register(this);
        }

        /**
         * A conversation changed (a message came or went, the list was cleared): the rows are read again.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(ChatListEvent event) {
            load();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(ChatListRefreshEvent event) {
            load();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.unregister(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            load();
        }

        private void load() {
            TaskExecutor.getInstance().execute(() -> {
                List<ChatListModel> all = ChatManager.getInstance(appContext).queryChatList();
                final List<ChatListModel> found = new ArrayList<>();
                if (all != null) {
                    for (ChatListModel model : all) {
                        if (TextUtils.isEmpty(model.conversationType)
                                || ChatListModel.Conversation_Type_Chatlist.equals(model.conversationType)) {
                            found.add(model);
                        }
                    }
                }
                handler.post(() -> {
                    conversations.clear();
                    conversations.addAll(found);
                    adapter.notifyDataSetChanged();
                    View empty = rootView.findViewById(R.id.rlNetError);
                    if (empty != null) {
                        empty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            });
        }
    }

    private final MessageListPage page;

    public MessageListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(fragment, inflater, container, param);
        page = new MessageListPage(this, inflater, container, param);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_OPEN_GROUP_CHAT && msg.obj instanceof ChatListItem) {
            ChatListModel model = ((ChatListItem) msg.obj).getChatModel();
            if (model.getGroupInfo() != null && getContext() != null) {
                AppNavigator.startActivityWithParcelable(getContext(), ChatActivity.class, "KEY_GROUP_INFO", model.getGroupInfo());
            }
            return;
        }
        super.handleMessage(msg);
    }
}
