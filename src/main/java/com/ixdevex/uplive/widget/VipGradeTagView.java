/*
 * Shows a row of user badges: a VIP grade image, a member icon, a GVP icon and a family label.
 * setData and setGrade choose and show the grade image, while setShowMember, setGVP and setBrand
 * toggle their badges and make the whole row visible when showing one; none of them hides the row.
 * setShowMember reads the stored grade to set its left margin, so it should follow setGrade for
 * the spacing to match. Several visibility changes are also passed to VdsAgent.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.DensityUtils2;
import unnamed.ViewIds;

/**
 * Vip和品牌的view
 */
public class VipGradeTagView extends LinearLayout {
    private SimpleDraweeView vipView;
    private ImageView memberView;
    private ImageView memberGVPView;
    private FamilyMetal brandView;
    /**
     * Normalised grade: 0 also stands for no grade, since setGrade stores -1 as 0.
     */
    private int grade = 0;
    /**
     * Only read inside setGrade, so it must be set before the grade for it to take effect.
     */
    private boolean showVip0 = false;

    public VipGradeTagView(Context context) {
        this(context, null);
    }

    public VipGradeTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGradeTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.vip_grade_common_layout, this, true);
        vipView = findViewById(R.id.vipView);
        memberView = findViewById(R.id.memberView);
        memberGVPView = findViewById(R.id.memberGVPView);
        brandView = findViewById(R.id.fansgroupLabel);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewIds.Styleable.VipGrade, defStyleAttr, 0);
        // Attribute index 0, defaulting to -1, so without it the VIP image starts hidden.
        grade = typedArray.getInteger(0, -1);
        setGrade(grade);
        typedArray.recycle();
    }

    public FamilyMetal getFansGroupMemberMetal() {
        return brandView;
    }

    public int getGrade() {
        return grade;
    }

    public int getResIdByVipGrade(int grade) {
        try {
            // getIdentifier returns 0 rather than throwing when no vip_<grade> mipmap exists; the
            // vip_1 fallback only covers an exception.
            return getContext().getResources().getIdentifier("vip_" + grade, "mipmap", getContext().getPackageName());
        } catch (Exception e) {
            return R.mipmap.vip_1;
        }
    }

    public boolean isVip(String vipGrade) {
        if (TextUtils.isEmpty(vipGrade)) {
            return false;
        }

        // Example: "VIP3" counts as VIP, while "VIP0", "VIPX" and "3" do not.
        if (vipGrade.contains("VIP") == false) {
            return false;
        }

        String gradeStr = vipGrade.replace("VIP", "");
        if (!gradeStr.isEmpty() && TextUtils.isDigitsOnly(gradeStr) && Integer.valueOf(gradeStr) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setBrand(String familyName) {
        if (TextUtils.isEmpty(familyName)) {
            brandView.setVisibility(GONE);
            // Reports the visibility change to VdsAgent alongside the real call.
            VdsAgent.onSetViewVisibility(brandView, GONE);
        } else {
            brandView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(brandView, VISIBLE);
            brandView.setFamily(familyName);
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
        }
    }

    public void setBrandClickListener(OnClickListener clickListener) {
        brandView.setOnClickListener(clickListener);
    }

    public void setData(String vipGrade) {
        // An empty value hides the image but leaves the stored grade unchanged.
        if (TextUtils.isEmpty(vipGrade)) {
            vipView.setVisibility(GONE);
        } else {
            // Strips "VIP" and parses the rest: "VIP12" gives 12, which setGrade clamps to 10, and
            // anything non-numeric gives -1, which hides the image.
            String gradeStr = vipGrade.replace("VIP", "");
            int grade = -1;
            if (!gradeStr.isEmpty() && TextUtils.isDigitsOnly(gradeStr) == true) {
                grade = Integer.valueOf(gradeStr);
            } else {
                grade = -1;
            }
            setGrade(grade);
        }
    }

    public void setGVP(int role) {
        if (memberGVPView == null) {
            return;
        }
        // Any non-zero role shows the badge.
        if (role != 0) {
            memberGVPView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
        } else {
            memberGVPView.setVisibility(GONE);
        }
    }

    public void setGrade(@IntRange(from = -1, to = 10) int grade) {
        // Max 10, min -1
        if (grade > 10) {
            grade = 10;
        }
        if (grade < -1) {
            grade = -1;
        }
        // Grade -1 hides the image and is stored as 0; grade 0 shows only when showVip0 is set.
        // The image is loaded in every case, even while hidden.
        if (grade != -1) {
            vipView.setVisibility(VISIBLE);
            if (grade == 0 && showVip0 == false) {
                vipView.setVisibility(GONE);
            }
        } else {
            vipView.setVisibility(GONE);
            grade = 0;
        }

        this.grade = grade;
        vipView.setImageURI("res:///" + getResIdByVipGrade(grade));
    }

    public void setShowMember(int role) {
        if (memberView == null) {
            return;
        }
        if (role == 0) {
            memberView.setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
            memberView.setVisibility(VISIBLE);
            LayoutParams layoutParams = (LayoutParams) memberView.getLayoutParams();
            int magin = 0;
            // A 3dp gap is added only when a grade above 0 is stored, spacing the icon from the
            // VIP image.
            if (grade > 0) {
                magin = DensityUtils2.dpToPx(getContext(), 3.0f);
            }
            layoutParams.setMargins(magin, 0, 0, 0);
            // On API 17+ the start margin is set too, since it can take precedence over the left
            // margin.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(magin);
            }
        }
    }

    public void setShowVip0(boolean show) {
        showVip0 = show;
    }

    public void setVipVisibility(int visibility) {
        vipView.setVisibility(visibility);
    }
}
