package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView for list rows and dialogs: it is as tall as all its rows and does not scroll itself.
 */
public class UpGridView extends GridView {

    public UpGridView(Context context) {
        super(context);
    }

    public UpGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
