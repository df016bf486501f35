/*
 * Binds one banner entry to a row: a clickable image sized to a 750:260 design ratio, a status
 * label and colour taken from the entry's active label, and a begin-end date range. View
 * references are looked up once in the constructor, and setDatas fills them for each position. The
 * image's tag carries the bound model, so onClick can route the tap through
 * BannerModel.jumpByType. The image size is recomputed when the configuration changes.
 */
package com.ixdevex.uplive.main.banner;

import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BaseDialogView;
import unnamed.GenderUtil;

public class BannerHolder extends RecyclerHolder<BannerModel> implements View.OnClickListener {

    private SimpleDraweeView bannerImage;
    private TextView statusView;
    private TextView timeView;
    private TextView lineView;

    public BannerHolder(BaseDialogView dialogView, View itemView) {
        super(dialogView, itemView);
        initViews(itemView);
    }

    /**
     * Timestamps are read as seconds and multiplied by 1000. For example, 86400 becomes 01/02 when
     * the default time zone is UTC. Locale.US fixes the digit style.
     */
    private String formatDate(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.US);
        return dateFormat.format(new Date(timestamp * 1000));
    }

    /**
     * Maps label 0 to the expired text, 1 to the in-progress text and 2 to the not-started text.
     * An empty label, a non-numeric label or any other number falls back to the expired text.
     */
    private int statusTextRes(String activeLabel) {
        try {
            if (TextUtils.isEmpty(activeLabel)) {
                return R.string.active_banner_over;
            }

            int activeStatus = Integer.parseInt(activeLabel);
            if (activeStatus == 0) {                //过期
                return R.string.active_banner_over;
            } else if (activeStatus == 1) {         //进行中
                return R.string.active_banner_ing;
            } else if (activeStatus == 2) {         //未开始
                return R.string.active_banner_not_start;
            }
        } catch (Exception e) {
        }

        return R.string.active_banner_over;
    }

    /**
     * Colour counterpart of statusTextRes with the same fallback. Unknown or unparsable labels get
     * txt_black_9, the same colour as expired.
     */
    private int statusColorRes(String activeLabel) {
        try {
            if (TextUtils.isEmpty(activeLabel)) {
                return R.color.txt_black_9;
            }

            int activeStatus = Integer.parseInt(activeLabel);
            if (activeStatus == 0) {                //过期
                return R.color.txt_black_9;
            } else if (activeStatus == 1) {         //进行中
                return R.color.colorPrimaryDark;
            } else if (activeStatus == 2) {         //未开始
                return R.color.active_not_start;
            }
        } catch (Exception e) {
        }

        return R.color.txt_black_9;
    }

    private void initViews(View itemView) {

        bannerImage = itemView.findViewById(R.id.ivBanner);
        lineView = itemView.findViewById(R.id.line);

        statusView = itemView.findViewById(R.id.txtStatus);
        timeView = itemView.findViewById(R.id.txtTime);

        // Width is the screen width minus thirty_dp, and height keeps the 750:260 ratio. A 1080 px
        // screen with 30 dp at 90 px gives 990 by 343. Multiplying before dividing keeps
        // precision, and the integer division truncates 343.2 to 343.
        int viewWidth = GenderUtil.getScreenWidth(manager.getContext())
                - manager.getDimenForPixSize(R.dimen.thirty_dp);
        int viewHeight = viewWidth * 260 / 750;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewWidth, viewHeight);
        bannerImage.setLayoutParams(params);

        bannerImage.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull BannerModel data, int position) {
        // Only the first row shows the separator line. Each visibility change is also reported to
        // the GrowingIO agent.
        if (position == 0) {
            lineView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lineView, View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(lineView, View.GONE);
        }

        bannerImage.setImageURI(Uri.parse(data.getImages()));
        // onClick reads this tag back, so it has to be set on every bind for a recycled row to
        // open its current banner.
        bannerImage.setTag(data);

        statusView.setText(statusTextRes(data.getActiveLabel()));
        statusView.setTextColor(manager.getColor(statusColorRes(data.getActiveLabel())));
        // Produces a range such as 03/01-03/15 from the begin and end seconds.
        timeView.setText(formatDate(data.getActiveBeginTime()) + "-" + formatDate(data.getActiveEndTime()));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == bannerImage && v.getTag() != null && v.getTag() instanceof BannerModel) {
            BannerModel.jumpByType(manager, (BannerModel) v.getTag(), 0L, 0L);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Same sizing as initViews, run again because the screen width changes after rotation.
        int viewWidth = GenderUtil.getScreenWidth(manager.getContext())
                - manager.getDimenForPixSize(R.dimen.thirty_dp);
        int viewHeight = viewWidth * 260 / 750;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewWidth, viewHeight);
        bannerImage.setLayoutParams(params);
    }
}
