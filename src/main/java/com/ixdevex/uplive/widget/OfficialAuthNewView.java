package com.ixdevex.uplive.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One official certification of a user: the certification's icon (the official_auth_&lt;id&gt;
 * mipmap, when the app has one) and its text, from official_auth.
 */
public class OfficialAuthNewView extends LinearLayout {

    private final SimpleDraweeView iconView;
    private final TextView textView;

    public OfficialAuthNewView(Context context) {
        this(context, null);
    }

    public OfficialAuthNewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfficialAuthNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View content = LayoutInflater.from(context).inflate(R.layout.official_auth, this, false);
        addView(content);
        iconView = content.findViewById(R.id.ivOfficialAuth);
        textView = content.findViewById(R.id.txtOfficialAuth);
    }

    /**
     * Shows the certification with its icon sized by the two dimension resources. Returns whether
     * there is one to show (an id above 0 and some text); otherwise the view is hidden.
     */
    public boolean setOfficialAuthContent(String content, int authId, int iconWidthRes, int iconHeightRes) {
        if (!bindText(content, authId)) {
            return false;
        }
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        params.width = getResources().getDimensionPixelSize(iconWidthRes);
        params.height = getResources().getDimensionPixelSize(iconHeightRes);
        iconView.setLayoutParams(params);
        int iconRes = getResources().getIdentifier("official_auth_" + authId, "mipmap", getContext().getPackageName());
        if (iconRes != 0) {
            iconView.setActualImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Like setOfficialAuthContent, with the text alone.
     */
    public boolean setOfficialAuthContentOnly(String content, int authId) {
        if (!bindText(content, authId)) {
            return false;
        }
        iconView.setVisibility(View.GONE);
        return true;
    }

    private boolean bindText(String content, int authId) {
        if (authId <= 0 || TextUtils.isEmpty(content)) {
            setVisibility(View.GONE);
            return false;
        }
        textView.setText(content);
        setVisibility(View.VISIBLE);
        return true;
    }
}
