/*
 * Places conference seat views at fixed positions: each child keeps its measured size and goes
 * either into a three-column grid by index or at the left and top of a SeatBounds tag. The group
 * takes the full size its parent offers.
 */
package com.ixdevex.uplive.live.conference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;

import unnamed.LiveMultiHolder;

public class MultiConferenceViewGroup extends ViewGroup {

    public MultiConferenceViewGroup(Context context) {
        super(context);
    }

    /**
     * Example: the fifth child (index 4) sized 100x120 goes to column 1, row 1, at left 100 and
     * top 120; the incoming bounds are overwritten and unused.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for(int i = 0; i < getChildCount(); i++){
            View v = getChildAt(i);

            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();

            l = (i % 3) * w;
            t = (i / 3) * h;

            // A SeatBounds tag sets only the position; width and height still come from
            // measurement.
            if (null != v.getTag(R.id.multi_item_position) && v.getTag(R.id.multi_item_position) instanceof LiveMultiHolder.SeatBounds) {
                LiveMultiHolder.SeatBounds bounds = (LiveMultiHolder.SeatBounds) v.getTag(R.id.multi_item_position);
                l = bounds.left;
                t = bounds.top;
            }

            r = l + w;
            b = t + h;

            v.layout(l, t, r, b);
        }
    }

    /**
     * Takes the spec sizes whatever the mode, so under WRAP_CONTENT the group still fills the
     * available space; children are measured with the parent's specs.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public MultiConferenceViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiConferenceViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
