package com.ixdevex.uplive.widget;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.BaseDialogView;

/**
 * Base list adapter: holds the items and the owning page, creates rows through getViewHolder and
 * binds the item at getPosition(position) to its RecyclerHolder. An optional header view takes the
 * first row and an optional footer view the last one.
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    public static final int TYPE_HEADER = 100000;
    public static final int TYPE_FOOTER = 100001;

    public List<T> datas;
    public BaseDialogView manager;
    private View headerView;
    private View footerView;
    private RecyclerView recyclerView;

    /**
     * Rows that must follow the page's resume and stop, such as auto-playing banners.
     */
    public interface OnStateUpdateListener {
        void onResume();

        void onStop();
    }

    public RecyclerAdapter(List<T> datas) {
        this.datas = datas;
    }

    public RecyclerAdapter(List<T> datas, BaseDialogView manager) {
        this.datas = datas;
        this.manager = manager;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Shows view as the first row; null removes the header.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    /**
     * Shows view as the last row; null removes the footer.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = datas == null ? 0 : datas.size();
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Maps an adapter position to the index of its item in datas.
     */
    public int getPosition(int position) {
        return headerView != null ? position - 1 : position;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER && headerView != null) {
            return new RecyclerHolder<T>(manager, detach(headerView));
        }
        if (viewType == TYPE_FOOTER && footerView != null) {
            return new RecyclerHolder<T>(manager, detach(footerView));
        }
        return getViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Subclasses return the holder for viewType. An unknown type gets an empty row.
     */
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder<T>(manager, new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Only the header and footer views set here are left unbound; a subclass may use these
        // type values for its own rows.
        if ((viewType == TYPE_HEADER && headerView != null) || (viewType == TYPE_FOOTER && footerView != null)) {
            return;
        }
        bindHolder(holder, position);
    }

    /**
     * Hands the item at getPosition(position) to the holder, with its index and the item count.
     * Returns false when there is no such item.
     */
    @SuppressWarnings("unchecked")
    public boolean bindHolder(RecyclerHolder<?> holder, int position) {
        int index = getPosition(position);
        if (datas == null || index < 0 || index >= datas.size()) {
            return false;
        }
        T item = datas.get(index);
        if (item == null) {
            return false;
        }
        ((RecyclerHolder<T>) holder).setDatas(item, index, datas.size());
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /**
     * Tells the rows on screen that the configuration changed.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof RecyclerHolder) {
                ((RecyclerHolder<?>) holder).onConfigurationChanged(newConfig);
            }
        }
    }
}
