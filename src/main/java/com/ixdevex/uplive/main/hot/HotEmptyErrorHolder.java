package com.ixdevex.uplive.main.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;
import unnamed.LabelFilter;

/**
 * Empty or error row of a live list. The two-argument form is the "no live for this filter" row
 * (common_error_social_empty); the three-argument form is the language-empty row (true) or the
 * load-error row (false). The retry button asks the page to load again (message 10122), and the
 * start-live button, where the layout has one, asks it to start a live (message 10124).
 */
public class HotEmptyErrorHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    private ImageView image;
    private TextView description;
    private TextView tryButton;
    private TextView startLiveButton;
    /**
     * True for the empty variants, false for the load-error row.
     */
    private boolean emptyMode;
    private LabelFilter labelFilter;

    public HotEmptyErrorHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        emptyMode = true;
        initView(itemView);
    }

    public HotEmptyErrorHolder(BaseDialogView manager, View itemView, boolean isEmptyMode) {
        super(manager, itemView);
        // Must be set before initView, which picks the texts by mode.
        emptyMode = isEmptyMode;
        initView(itemView);
    }

    public void setLabelFilter(LabelFilter labelFilter) {
        this.labelFilter = labelFilter;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        image = (ImageView) itemView.findViewById(R.id.ivImage);
        description = (TextView) itemView.findViewById(R.id.txtDes);
        tryButton = (TextView) itemView.findViewById(R.id.txtTry);
        startLiveButton = (TextView) itemView.findViewById(R.id.nowStartLive);

        if (emptyMode) {
            description.setText(R.string.empty);
            image.setImageResource(R.mipmap.error_empty);
            tryButton.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tryButton, View.GONE);
        } else {
            description.setText(R.string.net_error);
            tryButton.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tryButton, View.VISIBLE);
        }
        tryButton.setOnClickListener(this);
        if (startLiveButton != null) {
            startLiveButton.setOnClickListener(this);
        }

        View parent = itemView.findViewById(R.id.layoutError);
        parent.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(parent, View.VISIBLE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.nowStartLive) {
            manager.sendEmptyMessage(10124);
        } else if (v.getId() == R.id.txtTry) {
            manager.sendEmptyMessage(10122);
        }
    }
}
