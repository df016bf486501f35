package com.ixdevex.uplive.widget;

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
 * A family's brand badge: the family card icon and the brand name on the card. The live-room look
 * (family_metal_new) is chosen at construction or later by setViewWhenLiveRoom.
 */
public class FamilyMetal extends FrameLayout {

    private TextView groupName;
    private ImageView metal;
    private View content;
    private String brand;

    public FamilyMetal(Context context) {
        this(context, false);
    }

    /**
     * @param liveRoom whether to use the live-room look
     */
    public FamilyMetal(Context context, boolean liveRoom) {
        super(context);
        inflateContent(liveRoom);
    }

    public FamilyMetal(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyMetal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateContent(false);
    }

    private void inflateContent(boolean liveRoom) {
        removeAllViews();
        content = LayoutInflater.from(getContext()).inflate(liveRoom ? R.layout.family_metal_new : R.layout.family_metal, this, false);
        addView(content);
        groupName = content.findViewById(R.id.groupName);
        metal = content.findViewById(R.id.metal);
        if (brand != null) {
            setFamily(brand);
        }
    }

    /**
     * Switches to the live-room look, keeping the brand shown.
     */
    public void setViewWhenLiveRoom() {
        inflateContent(true);
    }

    public void setFamily(String brand) {
        this.brand = brand;
        groupName.setText(brand);
        metal.setImageResource(R.mipmap.icon_familycard01);
        content.setBackgroundResource(R.mipmap.icon_familycard02);
    }
}
