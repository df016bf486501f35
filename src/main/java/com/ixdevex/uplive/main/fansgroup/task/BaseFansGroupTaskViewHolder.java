package com.ixdevex.uplive.main.fansgroup.task;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the rows of the fans group task list (the header and the tasks).
 */
public abstract class BaseFansGroupTaskViewHolder extends RecyclerView.ViewHolder {

    public BaseFansGroupTaskViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
