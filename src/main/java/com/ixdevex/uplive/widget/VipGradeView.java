/*
 * Draws a VIP grade label from three pieces: a left cap, centre text and a right cap. setGrade
 * clamps the grade to 0-10 and picks text, colour and images for grade 0 or for higher grades;
 * setGradeNew applies setGrade and then restyles for the message-list look. The styles share
 * views, so a later plain setGrade resets text, colours and cap images but not the hidden right
 * cap, padding, text size or margin left by setGradeNew.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;

import unnamed.ViewIds;

/**
 * 显示VIP等级的标签
 */
public class VipGradeView extends LinearLayout {
    private ImageView mLeft;
    private ImageView mRight;
    private TextView mCenter;
    /**
     * Clamped to 0-10 by setGrade.
     */
    public int grade = 1;
    /**
     * The view itself: inflating with attachToRoot true returns the root passed in.
     */
    private LinearLayout vipContentView;
    public final static int STYLE_NORMAL     = 1;//默认样式或者老样式
    public final static int STYLE_MSG_LIST_NEW     = 2;//消息列表改版样式

    /**
     * Any style other than STYLE_MSG_LIST_NEW falls back to the plain setGrade.
     */
    public void setGrade(int style, int grade) {
        if(STYLE_MSG_LIST_NEW == style) {
            setGradeNew(grade);
        }else {
            setGrade(grade);
        }
    }


    public void setGradeNew(@IntRange(from = 0, to = 10) int grade) {
        // Run first so the text and grade are set; the lines below then override its centre
        // background, text colour and left image.
        setGrade(grade);

        int three_dp = getContext().getResources().getDimensionPixelSize(R.dimen.three_dp);

        mCenter.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));//背景
        vipContentView.setBackgroundResource(R.drawable.vip_bg_new);

        mRight.setVisibility(View.GONE);//右

        mLeft.setImageResource(R.mipmap.vip_icon_rank);//icon
        mCenter.setTextColor(getContext().getResources().getColor(R.color.vip_new_txt));//文字色
        mCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);//10sp

        LinearLayout.LayoutParams mL2R_params = (LinearLayout.LayoutParams) mCenter.getLayoutParams();
        mL2R_params.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.two_dp));

        vipContentView.setPadding(three_dp,0,three_dp,0);
        vipContentView.setGravity(Gravity.CENTER_VERTICAL);

    }

    public VipGradeView(Context context) {
        this(context, null);
    }

    public VipGradeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vipContentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vip_grade_layout, this, true);
        mLeft = findViewById(R.id.left);
        mRight = findViewById(R.id.right);
        mCenter = findViewById(R.id.center);
        mCenter.setTypeface(Typeface.DEFAULT_BOLD);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewIds.Styleable.VipGrade, defStyleAttr, 0);
        // Attribute index 0, defaulting to grade 0.
        grade = typedArray.getInteger(0, 0);
        setGrade(grade);
        typedArray.recycle();
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(@IntRange(from = 0, to = 10) int grade) {
        // Max 10, min 0
        if (grade < 0) {
            grade = 0;
        } else if (grade > 10) {
            grade = 10;
        }

        this.grade = grade;
        // Grade 0 shows plain "VIP" in white; 1-10 show, for example, "VIP5" in yellow with the
        // gt1 images, and 15 becomes "VIP10".
        if (grade == 0) {
            mCenter.setText("VIP");
            mCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mCenter.setBackgroundResource(R.mipmap.vip_chat_0_center);
            mLeft.setImageResource(R.mipmap.vip_chat_0_left);
            mRight.setImageResource(R.mipmap.vip_chat_0_right);
        } else {
            mCenter.setText("VIP" + grade);
            mCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.vip_yellow));
            mCenter.setBackgroundResource(R.mipmap.vip_chat_gt1_center);
            mLeft.setImageResource(R.mipmap.vip_chat_gt1_left);
            mRight.setImageResource(R.mipmap.vip_chat_gt1_right);
        }
    }
}
