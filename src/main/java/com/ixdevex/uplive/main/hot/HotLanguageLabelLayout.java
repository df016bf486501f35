package com.ixdevex.uplive.main.hot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of language labels in the hot list's filter dialogs; the dialogs fill it with their label views.
 */
public class HotLanguageLabelLayout extends LinearLayout {

    public HotLanguageLabelLayout(Context context) {
        super(context);
    }

    public HotLanguageLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotLanguageLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
