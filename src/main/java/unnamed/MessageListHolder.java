/*
 * Keeps the game room's chat messages in one list and shows them in a RecyclerView that is
 * inflated from a ViewStub in the host's root view the first time show succeeds. addMessage
 * appends a message, then either scrolls to it when the list is visible and the screen not paused,
 * or raises the unread count and reports it. show, and resume while the list is visible, set the
 * count back to 0. release sets the paused flag, and hide hides the list without dropping any
 * messages. The messages list is the adapter's only data, so each append is followed by
 * notifyItemInserted at the new last index.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * The game room's chat list over the game page (activity_game's messageListStub). Messages that
 * arrive while the list is hidden or the screen is paused count as unread; the count goes to the
 * listener, and back to 0 when the list is shown.
 */
public class MessageListHolder {

    /**
     * Hears the number of unread messages.
     */
    public interface UnreadListener {
        /**
         * Called with the current count after each increment and after each reset to 0.
         */
        void onUnreadChanged(Integer num);
    }

    private final BaseDialogView manager;
    private final UnreadListener unreadListener;
    /**
     * The adapter's backing list; this class only appends to it, so a row's position never changes
     * once added.
     */
    private final List<ChatMessageModel> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Stays null until show inflates the stub; rvMessage and etContent are looked up in the same
     * step.
     */
    private View listView;
    private RecyclerView rvMessage;
    private EditText etContent;
    /**
     * Set by release and cleared by resume; while it is set, new messages count as unread even if
     * the list is visible.
     */
    private boolean paused;
    private int unreadCount;

    public MessageListHolder(@NonNull BaseDialogView manager, UnreadListener unreadListener) {
        this.manager = manager;
        this.unreadListener = unreadListener;
    }

    public void addMessage(ChatMessageModel message) {
        // A null message is dropped with no change to the list or the count.
        if (message == null) {
            return;
        }
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        // Example: with 3 messages and the list hidden, a fourth raises unreadCount from 0 to 1
        // and the listener hears 1; with the list shown and not paused, the view scrolls to
        // position 3 instead.
        if (isListShown() && !paused) {
            rvMessage.scrollToPosition(messages.size() - 1);
        } else {
            unreadCount++;
            notifyUnread();
        }
    }

    /**
     * Shows the list over the game, inflating it on first use; the unread count goes back to 0.
     */
    public void show() {
        // A ViewStub can inflate only once, so the inflated view is cached and later calls skip
        // this block.
        if (listView == null) {
            View root = manager.getDC().getRootView();
            View stub = root == null ? null : root.findViewById(R.id.messageListStub);
            // If there is no root view or the id no longer holds a ViewStub, show returns with
            // nothing shown and the unread count unchanged.
            if (!(stub instanceof ViewStub)) {
                return;
            }
            ViewStub viewStub = (ViewStub) stub;
            viewStub.setLayoutResource(R.layout.activity_game_message_list);
            listView = viewStub.inflate();
            rvMessage = listView.findViewById(R.id.rvMessage);
            rvMessage.setLayoutManager(new LinearLayoutManager(manager.getContext()));
            rvMessage.setAdapter(adapter);
            etContent = listView.findViewById(R.id.etContent);
            // Tapping the clMessage area hides the list again.
            listView.findViewById(R.id.clMessage).setOnClickListener(v -> hide());
        }
        listView.setVisibility(View.VISIBLE);
        // The scroll is skipped on an empty list, where the last index would be -1.
        if (!messages.isEmpty()) {
            rvMessage.scrollToPosition(messages.size() - 1);
        }
        unreadCount = 0;
        notifyUnread();
    }

    public void hide() {
        if (listView != null) {
            listView.setVisibility(View.GONE);
            // Clearing focus here means the hidden input is no longer reported as focused.
            if (etContent != null) {
                etContent.clearFocus();
            }
        }
    }

    /**
     * The screen is paused: messages from now on count as unread.
     */
    public void release() {
        // Only the flag changes; the list stays as it is and messages go on being stored.
        paused = true;
    }

    /**
     * The screen is back: an open list counts as read again.
     */
    public void resume() {
        paused = false;
        // A hidden list keeps its count, because its messages still have not been seen.
        if (isListShown()) {
            unreadCount = 0;
            notifyUnread();
        }
    }

    /**
     * True while the message input has the focus (back then closes the input, not the game).
     */
    public boolean isInputFocused() {
        return isListShown() && etContent != null && etContent.hasFocus();
    }

    private boolean isListShown() {
        // hide sets GONE, so after a hide this is false until show runs again.
        return listView != null && listView.getVisibility() == View.VISIBLE;
    }

    private void notifyUnread() {
        if (unreadListener != null) {
            unreadListener.onUnreadChanged(unreadCount);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Own messages get view type 1 and all others 0; onCreateViewHolder maps 1 to the own
            // layout and 0 to the other layout.
            return messages.get(position).isSelf() ? 1 : 0;
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 1 ? R.layout.adapter_game_message_list_own : R.layout.adapter_game_message_list_other;
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            ChatMessageModel message = messages.get(position);
            Constant.UserInfo user = message.getUserInfo2();
            // A message without user info shows no new avatar and an empty name.
            String icon = user == null ? null : user.getUserIcon();
            if (!TextUtils.isEmpty(icon)) {
                // The icon URL is passed through ImageUrlUtils.appendSize with _100_100 before it
                // is parsed.
                holder.avatar.setImageURI(Uri.parse(ImageUrlUtils.appendSize(icon, "_100_100")));
            }
            holder.name.setText(user == null ? "" : user.getUserName());
            holder.message.setText(message.getContent());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private static class MessageViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatar;
        final TextView name;
        final TextView message;

        /**
         * The three views are looked up once per holder and reused on each bind.
         */
        MessageViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.sdvAvatar);
            name = view.findViewById(R.id.tvName);
            message = view.findViewById(R.id.tvMessage);
        }
    }
}
