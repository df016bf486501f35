package com.ixdevex.uplive.widget;

/**
 * Told when a pager adapter has created the page for a position.
 */
public interface PageAdapterListener<T> {

    void onCreateView(int position, T page);
}
