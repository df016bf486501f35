package com.ixdevex.uplive.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseDialogView;

/**
 * Base row holder of RecyclerAdapter: keeps the page that owns the list and the item last bound.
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
}
