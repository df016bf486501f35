package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The room's message input. setSelectLabel marks it for the loud-speaker send type, through the
 * activated state of its background.
 */
public class LiveEnterEditText extends AppCompatEditText {

    public LiveEnterEditText(Context context) {
        super(context);
    }

    public LiveEnterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEnterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectLabel(boolean selected) {
        setActivated(selected);
    }
}
