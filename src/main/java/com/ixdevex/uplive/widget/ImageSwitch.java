package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon with two states: normal, and switched (shown through the selected state of its
 * drawables). A click flips the state unless click switching is turned off, as for tabs whose
 * state the panel sets with setNormal.
 */
public class ImageSwitch extends AppCompatImageView {

    private boolean clickSwitch = true;

    public ImageSwitch(Context context) {
        this(context, null);
    }

    public ImageSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /**
     * Whether a click flips the state.
     */
    public void setClickSwitch(boolean clickSwitch) {
        this.clickSwitch = clickSwitch;
    }

    public void setNormal(boolean normal) {
        setSelected(!normal);
    }

    @Override
    public boolean performClick() {
        if (clickSwitch) {
            setSelected(!isSelected());
        }
        return super.performClick();
    }
}
