package com.ixdevex.uplive.main.fansgroup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aig.domino.R;

/**
 * A fans group's medal: the group name on a background, next to the medal icon (fansgroup_metal,
 * whose root is the medal's fansContentLayout). Subclasses style the background and icon.
 */
public class FansGroupMedal extends FrameLayout {

    private final View bg;
    private final TextView groupNameText;
    private final ImageView metal;

    public FansGroupMedal(Context context) {
        this(context, null);
    }

    public FansGroupMedal(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansGroupMedal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View content = LayoutInflater.from(context).inflate(R.layout.fansgroup_metal, this, false);
        content.setId(R.id.fansContentLayout);
        addView(content);
        bg = content.findViewById(R.id.bg);
        groupNameText = content.findViewById(R.id.groupName);
        metal = content.findViewById(R.id.metal);
    }

    /**
     * The background behind the name.
     */
    protected View getBg() {
        return bg;
    }

    /**
     * The medal icon.
     */
    protected ImageView getMetal() {
        return metal;
    }

    public TextView getGroupNameText() {
        return groupNameText;
    }

    public void setGroupName(CharSequence name) {
        groupNameText.setText(name);
    }
}
