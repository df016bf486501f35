package com.ixdevex.uplive.feed.publish;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.feed.model.FeedPublishImgModel;

import java.util.Collections;
import java.util.List;


/**
 * Reorders the photos of a post by dragging (started by a long press): a photo moves over the
 * others in every direction, never onto the add button after the last photo. The listener hears
 * when a drag starts and ends and when the grid's order changed.
 */
public class FeedPublishCallBack extends ItemTouchHelper.Callback {

    /**
     * Told of drags and of the new layout after one.
     */
    public interface Listener {
        void onLayoutChanged();

        void onStateChanged(boolean dragging);
    }

    private final FeedPublishImgAdapter adapter;
    private final List<FeedPublishImgModel> models;
    private Listener listener;
    private boolean moved;

    public FeedPublishCallBack(FeedPublishImgAdapter adapter, List<FeedPublishImgModel> models) {
        this.adapter = adapter;
        this.models = models;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Forgets a drag in progress, as when the photos are set anew.
     */
    public void reset() {
        moved = false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start from the grid's long press, which leaves out the add button.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() >= models.size()) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || from >= models.size() || to >= models.size()) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(models, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(models, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        moved = true;
        return true;
    }

    /**
     * Photos are not swiped away (getMovementFlags allows no swipe), so this is never called.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && listener != null) {
            listener.onStateChanged(true);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (listener != null) {
            listener.onStateChanged(false);
            if (moved) {
                listener.onLayoutChanged();
            }
        }
        moved = false;
    }
}
