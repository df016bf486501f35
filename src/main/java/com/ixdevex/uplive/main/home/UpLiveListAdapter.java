package com.ixdevex.uplive.main.home;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.focus.FocusLiveListHolder;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.LabelFilter;
import unnamed.BaseDialogView;

/**
 * Extends the base live list adapter by one view type: the focus title row inflates
 * include_focus_live_list_title and is bound by a FocusLiveListHolder that shares the adapter's
 * manager.
 */
public class UpLiveListAdapter extends BaseLiveListAdapter {
    public UpLiveListAdapter(List<LiveListModel> list, BaseDialogView manager, String logTag, LabelFilter labelFilter) {
        super(list, manager, logTag, labelFilter);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LiveListItemModel.FOCUS_TITLE.getViewType()) {
            View viewMore = inflater.inflate(R.layout.include_focus_live_list_title, parent, false);
            return new FocusLiveListHolder(manager, viewMore);
        }
        // Every other view type, including ordinary live items, is created by the base adapter.
        return super.getViewHolder(parent, viewType);
    }
}
