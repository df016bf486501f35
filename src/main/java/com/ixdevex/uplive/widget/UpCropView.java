package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevex.uplive.profile.crop.UCropView;

/**
 * The crop view of the new crop screen: the same view as UCropView.
 */
public class UpCropView extends UCropView {

    public UpCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
