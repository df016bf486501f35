/*
 * A list row that shows a horizontal strip of label cards taken from a LiveListModel's label
 * detail list. setDatas refills the shared labelDetails list and notifies LabelAdapter, which
 * inflates a LabelDetailHolder per item. Each card shows the label's large icon and name and keeps
 * the label as the container's tag. A tap on the card sends message 10108 with that label to the
 * manager.
 */
package com.ixdevex.uplive.main.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.Logger2;

public class DiscoverLabelListHolder extends RecyclerHolder<LiveListModel> {
    private RecyclerView recyclerView;
    private LabelAdapter adapter;
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetails;

    public DiscoverLabelListHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }


    @Override
    public void initView(View v) {
        this.recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        // Orientation 0 is LinearLayoutManager's horizontal orientation.
        layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(layoutManager);
        // This list is cleared and refilled in place by setDatas, and the adapter is constructed
        // with it.
        this.labelDetails = new ArrayList<>();
        this.adapter = new LabelAdapter(this.labelDetails, this.manager);
        this.recyclerView.setAdapter(this.adapter);
    }


    public class LabelDetailHolder extends RecyclerHolder<LabelDetailInfoOuterClass.LabelDetailInfo> implements View.OnClickListener {
        private View containerView;
        private View detailView;
        private SimpleDraweeView iconView;
        private TextView nameView;

        public LabelDetailHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void initView(View v) {
            super.initView(v);
            iconView = (SimpleDraweeView) v.findViewById(R.id.ivLabelIcon);
            nameView = (TextView) v.findViewById(R.id.txtLabelName);
            containerView = v.findViewById(R.id.layoutDiscoverLabel);
            detailView = v.findViewById(R.id.layoutLabelDetail);
            // Only the container listens for taps, and the tag set on it in setDatas is what
            // onClick reads.
            containerView.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull LabelDetailInfoOuterClass.LabelDetailInfo labelDetail, int position) {
            super.setDatas(labelDetail);
            containerView.setTag(labelDetail);
            iconView.setImageURI(labelDetail.getLargeIcon());
            nameView.setText(labelDetail.getName());
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The instanceof check also rejects a null tag, so only label objects reach
            // onLabelDetailClick.
            if (null != v.getTag() && v.getTag() instanceof LabelDetailInfoOuterClass.LabelDetailInfo) {
                onLabelDetailClick((LabelDetailInfoOuterClass.LabelDetailInfo) v.getTag());
            }
        }
    }


    private void onLabelDetailClick(LabelDetailInfoOuterClass.LabelDetailInfo labelDetail) {
        // Message 10108 carries the tapped label as its object.
        manager.sendMessage(manager.obtainMessage(10108, labelDetail));
    }

    public class LabelAdapter extends RecyclerAdapter<LabelDetailInfoOuterClass.LabelDetailInfo> {
        private LayoutInflater inflater;

        public LabelAdapter(List<LabelDetailInfoOuterClass.LabelDetailInfo> datas, BaseDialogView manager) {
            super(datas, manager);
            inflater = LayoutInflater.from(manager.getContext());
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int position) {
            View itemView = inflater.inflate(R.layout.item_discover_label, parent, false);
            return new LabelDetailHolder(manager, itemView);
        }
    }

    // Cycles through the four discover_label_bottom_bg_N drawables by position.
    private int getBottomBgResId(int position) {
        try {
            // Example: position 5 gives 5 % 4 + 1 = 2, so discover_label_bottom_bg_2.
            // getIdentifier returns 0 for a missing name rather than throwing, so the fallback
            // drawable covers only thrown exceptions.
            return manager.getContext().getResources().getIdentifier("discover_label_bottom_bg_" + (position % 4 + 1), "drawable", manager.getContext().getPackageName());
        } catch (Exception e) {
            Logger2.logException(e);
            return R.drawable.btn_label_round_corner_1;
        }
    }

    @Override
    public void setDatas(LiveListModel listModel) {
        // A null model leaves the current cards untouched.
        if (null == listModel) return;
        // Clearing before the emptiness check means a model with no label details empties the
        // strip instead of keeping old cards.
        this.labelDetails.clear();
        if (AppUtil.isListNotEmpty(listModel.getLabelDetailInfoList())) {
            this.labelDetails.clear();
            this.labelDetails.addAll(listModel.getLabelDetailInfoList());
        }
        this.adapter.notifyDataSetChanged();
    }
}
