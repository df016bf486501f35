/*
 * Adapter for a recycler list of banner entries. Each row inflates the item_banner layout and is
 * bound by a BannerHolder, which receives the adapter's manager so rows can reach the context,
 * resources and navigation.
 */
package com.ixdevex.uplive.main.banner;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class BannerAdapter extends RecyclerAdapter<BannerModel> {
    public BannerAdapter(List<BannerModel> list, BaseDialogView dialogView) {
        super(list, dialogView);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_banner, null);
        return new BannerHolder(manager, view);
    }

}
