/*
 * Recycler holder that also finds the item view's FrameLayout with id container and exposes it.
 */
package com.ixdevex.uplive.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.aig.domino.R;

public class WrappedRecyclerHolder extends RecyclerHolder {

    public FrameLayout container;

    public WrappedRecyclerHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
    }

}
