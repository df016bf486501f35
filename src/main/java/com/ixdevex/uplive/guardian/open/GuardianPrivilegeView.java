/*
 * Vertical compound view that inflates a text-plus-icon layout and shows one privilege as granted
 * or not granted. The constructor reads the text, two icon resources and the granted flag from
 * XML. Every later change goes through updateAppearance, which picks the text color and the icon
 * from the flag.
 */
package com.ixdevex.uplive.guardian.open;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aig.domino.R;

import unnamed.ViewIds;

public class GuardianPrivilegeView extends LinearLayout {

    private TextView privilegeText;
    private ImageView privilegeIcon;

    private boolean hadPrivilege; // 是否有特权
    private int onIconRes, offIconRes; // 开通特权和未开通特权的图标

    public GuardianPrivilegeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuardianPrivilegeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.guardian_privilege, this);
        privilegeText = findViewById(R.id.txtPrivilegeText);
        privilegeIcon = findViewById(R.id.ivPrivilegeIcon);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, ViewIds.styleable.GuardianPrivilegeView);
        // 属性顺序：文字、未开通图标、已开通图标、是否有特权
        CharSequence text = typeArray.getText(0);
        offIconRes = typeArray.getResourceId(1, 0);
        onIconRes = typeArray.getResourceId(2, 0);
        // A missing flag counts as granted, and missing icons read as 0.
        hadPrivilege = typeArray.getBoolean(3, true);
        typeArray.recycle();
        // An empty or missing text keeps whatever text the inflated layout already shows.
        if (!TextUtils.isEmpty(text)) {
            privilegeText.setText(text);
        }
        updateAppearance();
    }

    /**
     * 设置是否有此特权
     */
    public void setHadPrivilege(boolean hadP) {
        this.hadPrivilege = hadP;
        updateAppearance();
    }

    private void updateAppearance() {
        if (privilegeIcon != null && privilegeText != null) {
            if (!hadPrivilege) {
                privilegeText.setTextColor(getResources().getColor(R.color.txt_black_9_white));
                // A resource id of 0 skips the icon update and leaves the previous image in place.
                if (offIconRes > 0) {
                    privilegeIcon.setImageResource(offIconRes);
                }
            } else {
                privilegeText.setTextColor(getResources().getColor(R.color.txt_black_3_white));
                if (onIconRes > 0) {
                    privilegeIcon.setImageResource(onIconRes);
                }
            }
        }
    }

    /**
     * Replaces only the granted icon and redraws; the new icon shows only while hadPrivilege is
     * true.
     */
    public void setImageSelect(int resId) {
        this.onIconRes = resId;
        updateAppearance();
    }
}
