package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The room's message list; it reports its scroll state to the listener given by setListener.
 */
public class LiveListView extends ListView {

    private LiveFrameLayout.StateListener listener;

    public LiveListView(Context context) {
        super(context);
    }

    public LiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(LiveFrameLayout.StateListener listener) {
        this.listener = listener;
    }

    /**
     * The list's scroll state changed (AbsListView's SCROLL_STATE values).
     */
    public void setState(int state) {
        if (listener != null) {
            listener.onScrollStateChanged(state);
        }
    }
}
