/*
 * startAnimation shows the view and animates it over 400 ms from 2.5 times its size and fully
 * transparent to normal size and opaque.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "checked" stamp on a check-in day card; startAnimation stamps it on: it appears large and
 * transparent and drops into place.
 */
public class CheckInFlagImageView extends AppCompatImageView {

    private static final long STAMP_MS = 400;

    public CheckInFlagImageView(Context context) {
        super(context);
    }

    public CheckInFlagImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckInFlagImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        setVisibility(View.VISIBLE);
        // Cancelling first lets a repeated call restart from the start values instead of from
        // wherever a running animation has got to.
        animate().cancel();
        setScaleX(2.5f);
        setScaleY(2.5f);
        setAlpha(0f);
        // OvershootInterpolator carries the scale a little past 1 before it settles, which gives
        // the drop into place.
        animate().scaleX(1f).scaleY(1f).alpha(1f)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(STAMP_MS)
                .start();
    }
}
