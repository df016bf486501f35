/*
 * Shows a PK rank history page that mixes several kinds of row in one list. Each item's getType()
 * value is used as its view type, and getViewHolder maps that type to a layout and holder: a
 * recent-PK panel, a plain title, a history row, an empty notice or a bottom note. Of the inner
 * holders, only RecentHolder binds item data beyond the base class; the empty and bottom holders
 * set fixed text when they are built.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.profile.adapter.holder.PkRankHistoryHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.PkRankItem;
import unnamed.PkRecentPanel;

public class PkRankHistoryAdapter extends RecyclerAdapter<PkRankItem> {

    private LayoutInflater inflater;

    public PkRankHistoryAdapter(List<PkRankItem> data, BaseDialogView view) {
        super(data, view);

        // Built once from the view's context and reused for every row. Inflating with the parent
        // and attachToRoot false gives each row the RecyclerView's layout params.
        inflater = LayoutInflater.from(view.getContext());
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getType();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {

        RecyclerHolder holder = null;
        View view = null;
        // A type outside 10 to 14 leaves holder null, and null is returned.
        switch (viewType) {
            case 10:
                view = inflater.inflate(R.layout.live_pk_common_include, parent, false);
                holder = new RecentHolder(manager, view);
                break;

            case 11:
                view = inflater.inflate(R.layout.pk_rank_history_title, parent, false);
                // The title row has nothing of its own to bind, so the base holder is enough.
                holder = new RecyclerHolder(manager, view);
                break;

            case 12:
                view = inflater.inflate(R.layout.pk_rank_history_item, parent, false);
                holder = new PkRankHistoryHolder(manager, view);
                break;

            case 13:
                view = inflater.inflate(R.layout.pk_rank_history_empty, parent, false);
                holder = new EmptyHolder(manager, view);
                break;

            case 14:
                view = inflater.inflate(R.layout.pk_rank_history_bottom, parent, false);
                holder = new BottomHolder(manager, view);
                break;
        }

        return holder;
    }

    public class BottomHolder extends RecyclerHolder<PkRankItem> {

        public BottomHolder(BaseDialogView manager, View view) {
            super(manager, view);

            TextView txtDes = view.findViewById(R.id.txtDes);
            txtDes.setText(R.string.pk_result_bottom_desc);
        }
    }

    public class EmptyHolder extends RecyclerHolder<PkRankItem> {

        public EmptyHolder(BaseDialogView manager, View view) {
            super(manager, view);

            TextView txtDes = view.findViewById(R.id.txtDes);
            txtDes.setText(R.string.pk_history_empty);
        }
    }

    public class RecentHolder extends RecyclerHolder<PkRankItem> {

        private PkRecentPanel recentPanel;

        public RecentHolder(BaseDialogView manager, View view) {
            super(manager, view);

            recentPanel = new PkRecentPanel(view, manager);

            View pkRecent = view.findViewById(R.id.pkRecent);
            // The pkRecent view is hidden as soon as the holder is built, and the VdsAgent hook is
            // told of the change.
            pkRecent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(pkRecent, View.GONE);
        }

        @Override
        public void setDatas(@NonNull PkRankItem data) {
            super.setDatas(data);

            // Info and detail go to the panel only when pkInfo is present, while the summary is
            // set on every bind, even when it is null.
            if (data.getPkInfo() != null) {
                recentPanel.setPkInfo(data.getPkInfo());
                recentPanel.setPkDetail(data.getPkDetail());
            }
            recentPanel.setPkSummary(data.getPkSummary());
        }
    }
}
