/*
 * Builds the conversations page and keeps it current. MessageListPage inflates
 * fragment_messagelist. The page has a RecyclerView of single and group chat rows, and a header
 * that holds three summary entries and two official account rows, each of which opens an activity.
 * load reads the chat list store and the friend request tables on TaskExecutor. It sorts chat rows
 * from greeting and interaction rows, then posts one block to the handler that fills the entries,
 * replaces the rows and toggles the empty view. load runs on resume and on each of three EventBus
 * events; the page registers in its constructor and unregisters in onDestroy. MessageListManager
 * holds the page as its main data controller and opens group chats itself.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.friendrequest.FriendRequestActivity;
import com.ixdevex.uplive.chat.greet.GreetingListActivity;
import com.ixdevex.uplive.chat.interact.InteractionListActivity;
import com.ixdevex.uplive.chat.chatlist.viewholder.ChatViewHolder;
import com.ixdevex.uplive.chat.chatlist.viewholder.GroupChatListViewHolder;
import com.ixdevex.uplive.chat.chatlist.viewholder.SingleChatListViewHolder;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.chat.vip.VipListActivity;
import com.ixdevex.uplive.databinding.MessageListEntryCommonBinding;
import com.ixdevex.uplive.databinding.MessagelistItemOfficialListBinding;
import com.ixdevex.uplive.databinding.OfficialAcountItemBinding;
import com.ixdevex.uplive.message.OfficialCustomerActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the conversations list (fragment_messagelist): the one-to-one and group chats of
 * the chat list, newest first, read from the chat list store each time the page resumes. A tapped
 * chat opens it: 1000 a one-to-one chat (IMManager), 1001 a group chat. The list's header holds
 * the entries of what is kept apart from the chats (message_list_entry_common: the greetings from
 * strangers, the interactions, the friend requests, each with its latest text) and the official
 * accounts (messagelist_item_official_list: the customer service and the VIP service).
 */
public class MessageListManager extends IMManager {
    /**
     * The what for a group chat tap; handleMessage acts on it only when obj is a ChatListItem.
     */
    public static final int MSG_OPEN_GROUP_CHAT = 1001;

    /**
     * The list of conversations.
     */
    public static class MessageListPage extends ChatBasePage {
        /**
         * A row is a group row when its model has group info, and a single row otherwise.
         */
        private static final int TYPE_SINGLE = 0;
        private static final int TYPE_GROUP = 1;

        /**
         * Adapter data; it is cleared and refilled only inside the block that load posts to the
         * handler, never on the background thread.
         */
        private final List<ChatListModel> conversations = new ArrayList<>();
        private final RecyclerView.Adapter<ChatViewHolder> adapter;
        /**
         * These entry bindings are kept so that each load can rewrite their text, time and badge.
         */
        private final MessageListEntryCommonBinding greetings;
        private final MessageListEntryCommonBinding interactions;
        private final MessageListEntryCommonBinding friendRequests;

        public MessageListPage(@NonNull BaseDialogView handler, @NonNull LayoutInflater inflater, ViewGroup parent, MessageListParam param) {
            super(handler, inflater, parent, param);
            inflateView(R.layout.fragment_messagelist, inflater, parent);
            adapter = new RecyclerView.Adapter<ChatViewHolder>() {
                @Override
                public int getItemViewType(int position) {
                    // Example: a model with group info gets TYPE_GROUP (1) and the groupchat
                    // layout; one without gets TYPE_SINGLE (0) and the singlechat layout.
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
                    // Each bind wraps the model in a new ChatListItem, the same type handleMessage
                    // expects for a group chat tap.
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

            // The entries column is built in code and added to the header at full width and
            // wrapped height; its children stack in the order they are added below.
            LinearLayout entries = new LinearLayout(handler.getContext());
            entries.setOrientation(LinearLayout.VERTICAL);
            ((ViewGroup) rootView.findViewById(R.id.header)).addView(entries, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Order on screen: greetings, interactions, friend requests, then the official list.
            greetings = addEntry(inflater, entries, R.string.label_greetings, GreetingListActivity.class);
            interactions = addEntry(inflater, entries, R.string.label_interactions, InteractionListActivity.class);
            friendRequests = addEntry(inflater, entries, R.string.label_friend_request, FriendRequestActivity.class);
            // The official list is inflated attached to the entries column, and its container then
            // receives the two official rows.
            LinearLayout officials = MessagelistItemOfficialListBinding.inflate(inflater, entries, true).container;
            addOfficial(inflater, officials, R.string.up_customerservice, OfficialCustomerActivity.class);
            addOfficial(inflater, officials, R.string.vip_service, VipListActivity.class);
            // Pairs with the unregister in onDestroy; without this the three onEvent methods never
            // run.
            EventBusHelper.register(this);
        }

        /**
         * Inflates one entry attached to parent, sets its title and makes the whole row open
         * screen; the binding is returned so that load can fill it later.
         */
        private MessageListEntryCommonBinding addEntry(LayoutInflater inflater, ViewGroup parent, int title, Class<?> screen) {
            MessageListEntryCommonBinding entry = MessageListEntryCommonBinding.inflate(inflater, parent, true);
            entry.title.setText(title);
            entry.layout.setOnClickListener(v -> ActivityLauncher.launch(handler.getContext(), screen));
            return entry;
        }

        /**
         * Unlike addEntry, nothing is returned, because load never updates official rows.
         */
        private void addOfficial(LayoutInflater inflater, ViewGroup parent, int name, Class<?> screen) {
            OfficialAcountItemBinding item = OfficialAcountItemBinding.inflate(inflater, parent, true);
            item.tvName.setText(name);
            item.getRoot().setOnClickListener(v -> ActivityLauncher.launch(handler.getContext(), screen));
        }

        /**
         * An entry shows the latest text and time of what it holds, and how many are unread.
         */
        private static void showEntry(MessageListEntryCommonBinding entry, CharSequence latest, long time, int unread) {
            // A null preview, as load passes when there is nothing to show, blanks the text.
            entry.content.setText(latest == null ? "" : latest);
            // A time of 0, as load passes when there is nothing, blanks the date; a positive time
            // shows as a span relative to now at minute resolution.
            entry.date.setText(time > 0 ? DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS) : "");
            // Only a dot is shown or hidden; the number itself is not displayed here.
            entry.badgePlaceHolder.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * A friend request came or was answered.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(FriendApplyEvent event) {
            // Each of these events reloads the whole page, header entries included.
            load();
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
            // Unregistering after teardown stops events from reaching a destroyed page.
            EventBusHelper.unregister(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reloading on every resume picks up changes made on other screens.
            load();
        }

        private void load() {
            // The store and database reads run off the main thread; their results are copied into
            // final locals and handed to the UI through handler.post.
            TaskExecutor.getInstance().execute(() -> {
                List<ChatListModel> all = ChatManager.getInstance(appContext).queryChatList();
                final List<ChatListModel> found = new ArrayList<>();
                // The newest greeting and interaction (the list is newest first) and their unread counts.
                ChatListModel greeting = null;
                ChatListModel interaction = null;
                int greetingBadge = 0;
                int interactionBadge = 0;
                if (all != null) {
                    for (ChatListModel model : all) {
                        // Rows with an empty or chat-list type become conversation rows, greeting
                        // and interaction rows feed the header, and rows of any other type are
                        // dropped. Example: for [chat A, greeting G1 badge 2, greeting G2 badge
                        // 3], found holds A, greeting is G1 and greetingBadge is 5.
                        if (TextUtils.isEmpty(model.conversationType)
                                || ChatListModel.Conversation_Type_Chatlist.equals(model.conversationType)) {
                            found.add(model);
                        } else if (ChatListModel.Conversation_Type_Greeting.equals(model.conversationType)) {
                            // Only the first greeting met becomes the preview, while each greeting
                            // adds its badge to the count.
                            greeting = greeting == null ? model : greeting;
                            greetingBadge += model.getBadge();
                        } else if (ChatListModel.Conversation_Type_Interaction.equals(model.conversationType)) {
                            interaction = interaction == null ? model : interaction;
                            interactionBadge += model.getBadge();
                        }
                    }
                }
                // The friend requests, newest last, with the text of the newest one.
                List<FriendApplyModel> applies = new ArrayList<>();
                UserInfo applicant = null;
                try {
                    applies = AppDatabase.getDaoSession(appContext).getFriendApplyModelDao().loadAll();
                    if (!applies.isEmpty()) {
                        // The entry text comes from the user of the last stored request; with no
                        // requests, no user lookup is made.
                        applicant = AppDatabase.getDaoSession(appContext).getUserInfoDao().load(applies.get(applies.size() - 1).getUid());
                    }
                } catch (Exception e) {
                    // If loadAll throws, applies stays empty; if the user lookup throws, applies
                    // keeps the loaded rows and applicant stays null.
                    Logger2.logException(e);
                }
                // The lambda can only capture effectively final values, so the results are copied
                // here.
                final ChatListModel newestGreeting = greeting;
                final ChatListModel newestInteraction = interaction;
                final int greetingUnread = greetingBadge;
                final int interactionUnread = interactionBadge;
                // The request count is used as that entry's unread count.
                final int requests = applies.size();
                final String request = applicant == null ? null : applicant.getFriendRequestMessage();
                handler.post(() -> {
                    showEntry(greetings, newestGreeting == null ? null : ChatViewHolder.Companion.buildPreviewText(appContext, newestGreeting, false),
                            newestGreeting == null ? 0 : newestGreeting.getReceiveTime(), greetingUnread);
                    showEntry(interactions, newestInteraction == null ? null : ChatViewHolder.Companion.buildPreviewText(appContext, newestInteraction, false),
                            newestInteraction == null ? 0 : newestInteraction.getReceiveTime(), interactionUnread);
                    // The request time comes from UserSession rather than from the rows, and is 0
                    // when there are no requests.
                    showEntry(friendRequests, request, requests > 0 ? UserSession.getLastFriendRequestTime() : 0, requests);
                    conversations.clear();
                    conversations.addAll(found);
                    // The whole list is replaced at once, so the adapter is told that the full
                    // data set changed.
                    adapter.notifyDataSetChanged();
                    View empty = rootView.findViewById(R.id.rlNetError);
                    if (empty != null) {
                        // rlNetError is shown only when there are no conversations; the null check
                        // covers a layout without that view.
                        empty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            });
        }
    }

    private final MessageListPage page;

    public MessageListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(fragment, inflater, container, param);
        // The page is built with this manager as its handler and becomes the main data controller
        // that getDC returns.
        page = new MessageListPage(this, inflater, container, param);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // instanceof is also false for a null obj, so such a message falls through to IMManager.
        if (msg.what == MSG_OPEN_GROUP_CHAT && msg.obj instanceof ChatListItem) {
            ChatListModel model = ((ChatListItem) msg.obj).getChatModel();
            // A tap is consumed even when there is no group info or context; it then opens nothing
            // and is not passed on.
            if (model.getGroupInfo() != null && getContext() != null) {
                // The group info goes to ChatActivity as a parcelable under KEY_GROUP_INFO.
                AppNavigator.startActivityWithParcelable(getContext(), ChatActivity.class, "KEY_GROUP_INFO", model.getGroupInfo());
            }
            return;
        }
        // Any other what is handled by IMManager.
        super.handleMessage(msg);
    }
}
