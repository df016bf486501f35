/*
 * Lists the conversations of one type and keeps that list current. The constructor inflates the
 * layout, sets up the tool bar, attaches an adapter over the conversations list and registers for
 * events. load reads the whole chat list on a TaskExecutor thread, keeps the rows of this page's
 * type and swaps them in through the handler. It runs on each resume and on either list event.
 * onPersist clears badges from a snapshot of the rows, and onDestroy unregisters.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.chatlist.viewholder.SingleChatListViewHolder;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of one kind (greetings from strangers, interactions) under a tool bar, newest
 * first, read from the chat list store each time the page resumes. A tapped row goes to the
 * controller as 1000. When the screen is left the rows' unread badges are cleared.
 */
public class ConversationListPage extends ChatBasePage {
    /**
     * Compared with TextUtils.equals, so a null type matches only conversations whose type is also
     * null.
     */
    private final String conversationType;
    /**
     * Rows the adapter shows: replaced whole inside the task load posts, and copied by onPersist.
     */
    private final List<ChatListModel> conversations = new ArrayList<>();
    private final RecyclerView.Adapter<SingleChatListViewHolder> adapter;

    public ConversationListPage(@NonNull BaseDialogView handler, @NonNull LayoutInflater inflater, ViewGroup parent,
                                MessageListParam param, int layoutId, String conversationType) {
        super(handler, inflater, parent, param);
        this.conversationType = conversationType;
        inflateView(layoutId, inflater, parent);
        View toolbarView = rootView.findViewById(R.id.layoutToolBar);
        new UpToolBar(toolbarView, handler.getContext()).setTitleText("");
        // A null param keeps the tool bar; only an explicit showToolBar of false hides it.
        if (param != null && !param.showToolBar) {
            toolbarView.setVisibility(View.GONE);
            // Reports the hidden tool bar to the analytics agent.
            VdsAgent.onSetViewVisibility(toolbarView, View.GONE);
        }
        adapter = new RecyclerView.Adapter<SingleChatListViewHolder>() {
            @NonNull
            @Override
            public SingleChatListViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
                View item = LayoutInflater.from(group.getContext()).inflate(R.layout.message_list_item_singlechat, group, false);
                return new SingleChatListViewHolder(item, handler);
            }

            @Override
            public void onBindViewHolder(@NonNull SingleChatListViewHolder holder, int position) {
                // Each bind wraps the model in a fresh ChatListItem for the holder.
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
        // Registered here and unregistered in onDestroy, so list events reload the page for as
        // long as it exists, even while another screen is on top.
        EventBusHelper.register(this);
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
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while the page was not showing.
        load();
    }

    private void load() {
        TaskExecutor.getInstance().execute(() -> {
            // The store query runs off the main thread; a null result gives an empty page.
            List<ChatListModel> all = ChatManager.getInstance(appContext).queryChatList();
            final List<ChatListModel> found = new ArrayList<>();
            if (all != null) {
                for (ChatListModel model : all) {
                    if (TextUtils.equals(conversationType, model.conversationType)) {
                        found.add(model);
                    }
                }
            }
            // The list is cleared, refilled and announced inside one posted task, so the adapter's
            // count and rows change together.
            handler.post(() -> {
                conversations.clear();
                conversations.addAll(found);
                adapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * The screen is being left: the unread badges of its conversations are cleared.
     */
    @Override
    public void onPersist() {
        // A snapshot, because load may replace the list while the background loop runs.
        final List<ChatListModel> shown = new ArrayList<>(conversations);
        TaskExecutor.getInstance().execute(() -> {
            boolean cleared = false;
            for (ChatListModel model : shown) {
                if (model.getBadge() > 0) {
                    // The second argument is 1 for a conversation with group info and 0 otherwise.
                    ChatManager.getInstance(appContext).clearChatListBadge(model.getChatWithId(), model.getGroupInfo() != null ? 1 : 0);
                    cleared = true;
                }
            }
            // At most one BadgeEvent per pass: rows with badges 0, 2 and 0 give one clear call and
            // one event, while rows all at 0 give neither.
            if (cleared) {
                EventBusHelper.post(new BadgeEvent());
            }
        });
    }
}
