/*
 * Maps a grade to a mipmap named vip_ plus the grade, looked up by name at run time, and shows the
 * image only when that resource exists.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The VIP grade a gift needs, as the vip_&lt;grade&gt; badge; grade 0 or a grade without a badge
 * hides it.
 */
public class GiftVipBadge extends AppCompatImageView {

    public GiftVipBadge(Context context) {
        super(context);
    }

    public GiftVipBadge(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftVipBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGrade(int grade) {
        // getIdentifier returns 0 for a missing resource, so grade 3 without a vip_3 mipmap lands
        // in the same hidden branch as grade 0 or a negative grade.
        int resId = grade > 0
                ? getResources().getIdentifier("vip_" + grade, "mipmap", getContext().getPackageName())
                : 0;
        if (resId == 0) {
            // The drawable is cleared as well as hidden, so no earlier grade's image stays
            // attached.
            setImageDrawable(null);
            setVisibility(View.GONE);
        } else {
            setImageResource(resId);
            setVisibility(View.VISIBLE);
        }
    }
}
