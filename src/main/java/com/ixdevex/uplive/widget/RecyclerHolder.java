package com.ixdevex.uplive.widget;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseDialogView;

/**
 * Base row holder of RecyclerAdapter: keeps the page that owns the list and the item last bound.
 * The adapter binds through setDatas(data, position, count), which by default passes on to
 * setDatas(data, position) and then setDatas(data), so a row overrides the form it needs.
 */
public class RecyclerHolder<T> extends RecyclerView.ViewHolder {

    public BaseDialogView manager;
    public T data;

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    public RecyclerHolder(BaseDialogView manager, View itemView) {
        super(itemView);
        this.manager = manager;
    }

    /**
     * Hook for subclasses to look up their child views.
     */
    public void initView(View view) {
    }

    public void setDatas(@NonNull T data) {
        this.data = data;
    }

    /**
     * position is the item's index in the adapter's items.
     */
    public void setDatas(@NonNull T data, int position) {
        setDatas(data);
    }

    /**
     * count is the number of items in the adapter.
     */
    public void setDatas(@NonNull T data, int position, int count) {
        setDatas(data, position);
    }

    /**
     * Told by the adapter when the configuration (orientation, screen size) changed.
     */
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
