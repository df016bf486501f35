/*
 * A list row that shows a horizontal strip of labels which subclasses build from a LiveListModel
 * and style through the abstract hooks. setDatas clears and refills the labels list that
 * LabelAdapter was built with, refreshes the adapter, then scrolls near the position held by the
 * LabelFilter. Each LabelHolder stores its label as the view tag and colours it by
 * isLabelSelected. Taps on a label reach onLabelClick, while the show-all icon sends message 10104
 * with the whole labels list to the manager.
 */
package com.ixdevex.uplive.main.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.LabelFilter;
import unnamed.Logger2;

public abstract class BaseLiveListLabelListHolder<T> extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    public RecyclerView recyclerView;
    private ImageView showAllLabelView;
    public LabelAdapter adapter;
    public List<T> labels;
    public LabelFilter positionHelper;

    public abstract void onLabelClick(Object tag);

    public abstract String getLabelText(T t);

    public abstract List<T> buildLabels(LiveListModel liveListModel);

    public abstract boolean isLabelSelected(T t);

    /**
     * initView runs inside the constructor, so recyclerView, labels and adapter exist before any
     * setDatas call.
     */
    public BaseLiveListLabelListHolder(BaseDialogView manager, View itemView, LabelFilter positionHelper) {
        super(manager, itemView);
        this.positionHelper = positionHelper;
        initView(itemView);
    }

    @Override
    public void initView(View v) {
        this.recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        showAllLabelView = (ImageView) v.findViewById(R.id.ivShowAllLabel);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        // Orientation 0 is LinearLayoutManager's horizontal orientation.
        layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(layoutManager);
        // setDatas refills this same list instance in place, and the adapter below is constructed
        // with it.
        this.labels = new ArrayList();
        this.adapter = new LabelAdapter(this.labels, this.manager);
        this.recyclerView.setAdapter(this.adapter);
        // The show-all icon may be absent from the layout, in which case this row attaches no
        // click listener to it.
        if (this.showAllLabelView != null) {
            this.showAllLabelView.setOnClickListener(this);
        }
    }

    public class LabelAdapter extends RecyclerAdapter<T> {

        private LayoutInflater inflater;

        public LabelAdapter(List<T> datas, BaseDialogView manager) {
            super(datas, manager);
            inflater = LayoutInflater.from(manager.getContext());
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int position) {
            View itemView = inflater.inflate(R.layout.item_other_label, parent, false);
            return new LabelHolder(manager, itemView);
        }
    }

    public class LabelHolder extends RecyclerHolder<T> implements View.OnClickListener {
        private TextView labelView;

        public LabelHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void initView(View v) {
            super.initView(v);
            labelView = (TextView) v.findViewById(R.id.btnLabel);
            labelView.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull T label, int position) {
            super.setDatas(label);
            // The tag carries the label object so onClick can pass it to onLabelClick.
            labelView.setTag(label);
            labelView.setText(getLabelText(label));
            if (isLabelSelected(label)) {
                labelView.setTextColor(manager.getColor(R.color.label_select));
                labelView.setBackgroundResource(R.drawable.label_other_bg);
                // onLabelBound runs only for selected labels, and its default body does nothing.
                onLabelBound(label, position);
            } else {
                labelView.setTextColor(manager.getColor(R.color.label_default));
                labelView.setBackgroundResource(R.drawable.label_default_bg_for_live_list);
            }
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A view with no tag is ignored rather than reported to onLabelClick as null.
            if (null != v.getTag())
                onLabelClick(v.getTag());
        }
    }


    public void onLabelBound(@NonNull T label, int position) {

    }

    /**
     * Scrolls one step past the filter's position: toward the end when the position is at or
     * beyond the center, toward the start when it is before it, clamped to the list ends. Example:
     * center 3 and 8 labels give 6 for position 5, 7 for position 7 and 0 for position 1. A
     * negative position skips scrolling.
     */
    public void scrollToNextLabel() {
        try {
            if (positionHelper.getPosition() > -1) {
                if (positionHelper.getPosition() >= positionHelper.getCenter()) {
                    int nextP = positionHelper.getPosition() == labels.size() - 1 ? positionHelper.getPosition() : positionHelper.getPosition() + 1;
                    recyclerView.scrollToPosition(nextP);
                } else if (positionHelper.getPosition() < positionHelper.getCenter()) {
                    int nextP = positionHelper.getPosition() > 0 ? positionHelper.getPosition() - 1 : positionHelper.getPosition();
                    recyclerView.scrollToPosition(nextP);
                }
            }
        } catch (Exception e) {
            // Any exception from the filter or the scroll is logged and not rethrown.
            Logger2.logException(e);
        }
    }


    @Override
    public void setDatas(LiveListModel liveListModel) {
        // A null model keeps the previously shown labels.
        if (null == liveListModel) {
            return;
        }
        this.labels.clear();
        this.labels.addAll(buildLabels(liveListModel));
        this.adapter.notifyDataSetChanged();
        // Scrolling runs after the refresh so the target index exists in the adapter.
        scrollToNextLabel();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The message carries the live labels list itself, so later setDatas calls change what the
        // receiver sees.
        manager.sendMessage(manager.obtainMessage(10104, labels));
    }

}
