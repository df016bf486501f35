/*
 * Backs a RecyclerView list of users waiting in a conference queue and turns button taps into
 * handler messages. Each row holder gets the adapter's cancel and invite listeners on bind; a tap
 * gives back the adapter position, which is checked against the list before message 7052 (cancel,
 * with the queue id) or 7001 (invite) goes out. The list is keyed by user uid when adding and by
 * uid or queue id when removing.
 */
package com.ixdevex.uplive.live.conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.ConferenceInviteRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.UserSession;
import unnamed.WaitQueueItem;

public class ConferenceArrangementAdapter extends RecyclerView.Adapter<ConferenceArrangementViewHolder> {

    /**
     * Receives the cancel and invite messages; it is also passed to every view holder.
     */
    private BaseDialogView handler;
    /**
     * Read on each bind to decide whether row buttons are hidden; changing it does not rebind
     * existing rows.
     */
    private boolean deletable;

    private List<WaitQueueItem> items = new ArrayList<>();

    private OnItemActionListener onCancelListener = new OnItemActionListener() { //点击CANCEL按钮
        @Override
        public void onItemClick(int position) {
            // -1 is RecyclerView.NO_POSITION, which a holder reports when its row has been removed
            // or is not yet laid out.
            if(position == -1){
                return;
            }
            if (AppUtil.isListNotEmpty(items)) {
                if(position < items.size()){
                    WaitQueueItem item = items.get(position);
                    handler.sendMessage(handler.obtainMessage(7052, item.queueId));
                }
            }
        }
    };
    public OnItemActionListener onInviteListener = new OnItemActionListener() { //点击连线按钮
        @Override
        public void onItemClick(int position) {
            if(position == -1){
                return;
            }
            if (AppUtil.isListNotEmpty(items)) {
                if(position < items.size()){
                    AnalyticsTracker.trackEventWithParam("chatroom_host_queue_begin", UserSession.getUserTag());
                    WaitQueueItem item = items.get(position);
                    // The invite carries the queued user's info with the fixed arguments 1 and
                    // false.
                    handler.sendMessage(handler.obtainMessage(7001, new ConferenceInviteRequest(item.userInfo, 1, false)));
                }
            }
        }
    };

    public ConferenceArrangementAdapter(BaseDialogView handler) {
        this.handler = handler;
    }

    /**
     * A user already in the list, matched by uid, only gets a new queue id and is not re-notified,
     * so duplicates never appear; a new user is appended at the end.
     */
    public void addOrUpdateItem(WaitQueueItem item) {
        for (WaitQueueItem i : items) {
            if (i.userInfo.getUId() == item.userInfo.getUId()) {
                i.queueId = item.queueId;
                return;
            }
        }

        items.add(item);
        notifyItemInserted(items.indexOf(item));
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live backing list, so changes made by the caller bypass adapter notifications.
     */
    public List<WaitQueueItem> getItems() {
        return items;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    public void onBindViewHolder(ConferenceArrangementViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.setDeleteListener(onCancelListener);
        holder.setRequestListener(onInviteListener);
        holder.setButtonsVisible(deletable);
    }

    @Override
    public ConferenceArrangementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conference_arrangement_item, parent, false);
        ConferenceArrangementViewHolder holder = new ConferenceArrangementViewHolder(view, handler);
        return holder;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    public void setItems(List<WaitQueueItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Removes only the first matching row; returning right after the removal keeps the for-each
     * loop from iterating a modified list.
     */
    public void removeByUid(long uid) {
        for (WaitQueueItem item: items) {
            if (item.userInfo.getUId() == uid) {
                int index = items.indexOf(item);
                items.remove(item);
                notifyItemRemoved(index);
                return;
            }
        }
    }

    /**
     * Same as removeByUid, but matches the queue id.
     */
    public void removeById(long id) {
        for (WaitQueueItem item: items) {
            if (item.queueId == id) {
                int index = items.indexOf(item);
                items.remove(item);
                notifyItemRemoved(index);
                return;
            }
        }
    }
    public interface OnItemActionListener {
        void onItemClick(int position);
    }
}
