/*
 * Binds one menu entry to an icon cell: the item's icon resource, its label or name resource, a
 * badge flag, and an enabled flag that both dims the icon and gates taps. The whole cell is the
 * click target, and a tap passes the bound item to PopItemAdapter's ItemListener. Getters expose
 * the views so callers can adjust the cell's look.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;
import unnamed.MoreItem;

/**
 * An icon cell of a room's pop-up menus (pop_common_item, more_pop_item): the icon, the name and
 * a badge. A tap on an enabled item hands it to the listener.
 */
public class IconItemBaseHolder extends RecyclerHolder<MoreItem> implements View.OnClickListener {

    /**
     * May be null, and taps are then ignored.
     */
    private final PopItemAdapter.ItemListener listener;
    private final View contentView;
    private final ImageView iconView;
    private final TextView titleView;
    private final View badgeView;

    public IconItemBaseHolder(BaseDialogView manager, View itemView, PopItemAdapter.ItemListener listener) {
        super(manager, itemView);
        this.listener = listener;
        contentView = itemView.findViewById(R.id.llItem);
        iconView = itemView.findViewById(R.id.sdIcon);
        titleView = itemView.findViewById(R.id.tvName);
        badgeView = itemView.findViewById(R.id.ivBadge);
        itemView.setOnClickListener(this);
    }

    public View getRootView() {
        return itemView;
    }

    public View getContentView() {
        return contentView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void setDatas(@NonNull MoreItem item, int position) {
        // The base holder's one-argument bind runs first; the position is not used beyond this
        // call.
        setDatas(item);
        // A resource id of 0 leaves the icon view showing whatever it already had.
        if (item.getIconRes() != 0) {
            iconView.setImageResource(item.getIconRes());
        }
        // A non-empty text label takes priority over the name resource; with neither, the title
        // keeps its previous text.
        if (!TextUtils.isEmpty(item.getLabel())) {
            titleView.setText(item.getLabel());
        } else if (item.getNameRes() != 0) {
            titleView.setText(item.getNameRes());
        }
        int badgeVisibility = item.isShowBadge() ? View.VISIBLE : View.GONE;
        badgeView.setVisibility(badgeVisibility);
        VdsAgent.onSetViewVisibility(badgeView, badgeVisibility);
        // A disabled item is greyed out.
        iconView.setAlpha(item.isEnabled() ? 1.0f : 0.4f);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A disabled item, or a holder with no bound item, takes the tap without calling the
        // listener.
        if (listener != null && data != null && data.isEnabled()) {
            listener.onItemSelected(data);
        }
    }
}
