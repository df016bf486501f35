/*
 * The constructor builds the dots from the adapter's page count at that moment, lights the pager's
 * current page, and then registers a listener that lights the newly selected page. The dots are
 * counted only here; later page selections only recolour them.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.DensityUtils2;

/**
 * The row of page dots under a gift page's inner pager: one dot per page, the current page's dot
 * lit. Built once the pager has its adapter; the dots follow the pager from then on. A single page
 * gets no dots.
 */
public class PagePointHelper {
    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private final Context context;

    public PagePointHelper(ViewPager viewPager, LinearLayout pointLayout, Context context) {
        this.viewPager = viewPager;
        this.pointLayout = pointLayout;
        this.context = context;
        // Must run before selectPoint, which colours only the dots already in the layout.
        buildPoints();
        selectPoint(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    private void buildPoints() {
        if (pointLayout == null) {
            return;
        }
        pointLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        // With zero or one page the layout stays empty, so selectPoint finds no dots to colour.
        if (count <= 1) {
            return;
        }
        // Each dot is 6dp with 3dp on each side, so the dots sit 12dp apart; three pages make a
        // row 36dp wide.
        int size = DensityUtils2.dp2px(context, 6);
        int margin = DensityUtils2.dp2px(context, 3);
        for (int i = 0; i < count; i++) {
            View point = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            pointLayout.addView(point, params);
        }
    }

    private void selectPoint(int position) {
        if (pointLayout == null) {
            return;
        }
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            // Every selection gives each dot a fresh oval: white for the selected position and
            // half-transparent white for the rest. For example, position 1 of 3 lights only the
            // middle dot, and a position outside the dots lights none.
            GradientDrawable point = new GradientDrawable();
            point.setShape(GradientDrawable.OVAL);
            point.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            pointLayout.getChildAt(i).setBackground(point);
        }
    }
}
