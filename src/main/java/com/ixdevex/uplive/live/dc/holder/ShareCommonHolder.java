/*
 * Binds a list of ShareConfig entries to the rvShare RecyclerView, either as a four-column grid
 * (set up by the constructor) or as a horizontal row. The holder keeps its own copy of the items,
 * and each layout builds a ShareAdapter over that same list, so updateItems changes it in place
 * and notifies the current adapter. Each item holder inflates live_room_share_item, sets its
 * margins and width by orientation, and passes clicks to the holder's ShareActionListener with the
 * ShareConfig it last bound.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.ClickCallback;
import unnamed.ShareActionListener;
import unnamed.ShareConfig;

public class ShareCommonHolder {
    private BaseDialogView manager;
    private View rootView;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * A list owned by this holder; every adapter is given this same instance.
     */
    private List<ShareConfig> items;
    private final int spanCount = 4;
    private ShareAdapter adapter;
    private boolean horizontal = false;
    private ShareActionListener listener;

    /**
     * Copies the items, so later changes to the caller's list do not reach the adapter unless
     * passed through updateItems.
     */
    public ShareCommonHolder(BaseDialogView manager, View rootView, List<ShareConfig> items) {
        this.manager = manager;
        this.rootView = rootView;
        this.items = new ArrayList<>();
        this.items.addAll(items);
        initView();
    }

    public void initView() {
        recyclerView = rootView.findViewById(R.id.rvShare);
        initGrid();
    }

    /**
     * The adapter is always set, because the constructor calls initGrid through initView.
     */
    public void updateItems(List<ShareConfig> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The listener is read when a click happens, so setting it after the holders exist still takes
     * effect.
     */
    public void setListener(ShareActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces both the layout manager and the adapter, so holders created for the grid are not
     * reused with the new flag.
     */
    public void initHorizontal() {
        horizontal = true;
        layoutManager = new LinearLayoutManager(manager.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShareAdapter(items, manager, horizontal);
        recyclerView.setAdapter(adapter);
    }

    public void initGrid() {
        horizontal = false;
        layoutManager = new GridLayoutManager(manager.getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShareAdapter(items, manager, horizontal);
        recyclerView.setAdapter(adapter);
    }

    public class ShareAdapter extends RecyclerAdapter<ShareConfig> {
        public boolean horizontal;

        public ShareAdapter(List<ShareConfig> items, BaseDialogView manager, boolean hor) {
            super(items, manager);
            horizontal = hor;
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_room_share_item, parent, false);
            return new LiveShareItemHolder(manager, v, horizontal);
        }
    }

    public class LiveShareItemHolder extends RecyclerHolder<ShareConfig> {
        public TextView titleView;
        public View iconContainer;
        public SimpleDraweeView iconView;
        public View coinView;
        public boolean wrapContent;
        private ShareConfig item;

        public LiveShareItemHolder(BaseDialogView manager, View itemView, boolean wrapContent) {
            super(manager, itemView);
            this.wrapContent = wrapContent;
            initViews();
        }

        public void initViews() {
            // Uses the item stored by setDatas, so a click before the first bind passes null to
            // the listener.
            itemView.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    if (listener != null) {
                        listener.onShareClick(item);
                    }
                }
            });
            titleView = (TextView) itemView.findViewById(R.id.tvShareTitle);
            iconContainer = itemView.findViewById(R.id.flIcon);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.sdShareItem);
            coinView = itemView.findViewById(R.id.ivCoin);
            // Horizontal rows use 22dp margins on both sides of the icon, and the grid uses 10dp.
            int marginLeft = wrapContent ? manager.getDimenForPixSize(R.dimen.twenty_two_dp) : manager.getDimenForPixSize(R.dimen.tendp);
            LinearLayout.LayoutParams iconContainerLP = (LinearLayout.LayoutParams) iconContainer.getLayoutParams();
            iconContainerLP.leftMargin = marginLeft;
            iconContainerLP.rightMargin = marginLeft;
            iconContainer.setLayoutParams(iconContainerLP);

            // Because the view was inflated with a parent and not attached, its layout params
            // already exist. Wrap-content width suits the horizontal row, and match-parent fills a
            // grid cell.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(lp);
        }

        @Override
        public void setDatas(@NonNull ShareConfig model) {
            super.setDatas(model);
            this.item = model;
            titleView.setText(item.getResId());
            iconView.setImageURI(Uri.parse("res:///" + item.getImageId()));
            // The coin marker is shown only for enabled configs. GONE removes it from the layout,
            // so it takes no space.
            int visibility = item.isEnabled() ? View.VISIBLE : View.GONE;
            coinView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(coinView, visibility);
        }
    }
}
