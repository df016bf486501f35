/*
 * Adds one hook in front of RecyclerView's touch dispatch: a listener set through setListener sees
 * every MotionEvent first and can consume it. Only one listener is held, so a later setListener
 * replaces it and null removes it.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView. Its page can look at every touch first and block it.
 */
public class UpRecyclerView extends RecyclerView {

    private IDispatchTouchListener listener;

    public interface IDispatchTouchListener {
        /**
         * True swallows the touch before the list sees it.
         */
        boolean onTouch(MotionEvent ev);
    }

    public UpRecyclerView(@NonNull Context context) {
        super(context);
    }

    public UpRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UpRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(IDispatchTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the event as consumed, so neither the list nor its item views
        // receive it. With false or no listener, normal dispatch runs.
        if (listener != null && listener.onTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
