/*
 * Turns a list of FollowUserModel into search result rows, and getViewHolder builds each row as a
 * SearchUserHolder from the item_fans_list layout. Callers set the showTitle flag. It shifts the
 * data index for rows of view type 4, and it turns on click tracking for holders created while it
 * is set.
 */
package com.ixdevex.uplive.main.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class SearchUserAdapter extends RecyclerAdapter<FollowUserModel> {
    private boolean showTitle = false;

    public SearchUserAdapter(List<FollowUserModel> data, BaseDialogView dialogView) {
        super(data, dialogView);
    }

    private RecyclerHolder createTitleHolder() {
        View mView = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_search_recommend_title, null, false);
        RecyclerHolder recyclerHolder = new RecyclerHolder(mView);
        return recyclerHolder;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (showTitle && count == 0) {
            return 0;
        }
        return count;
    }

    @Override
    public int getPosition(int position) {
        // item view type 4 is offset by the title row
        if (showTitle && getItemViewType(position) == 4) {
            // For example, with the title shown, a type 4 row at adapter position 3 reads data
            // index 2.
            return position - 1;
        }
        return super.getPosition(position);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes of the layout's root view are not applied
        // against the parent.
        View view = View.inflate(parent.getContext(), R.layout.item_fans_list, null);
        SearchUserHolder holder = new SearchUserHolder(manager, view);
        // The flag is copied when the holder is created, so a later change to showTitle reaches
        // only holders created after it.
        holder.setTrackClick(showTitle);
        return holder;
    }
}
