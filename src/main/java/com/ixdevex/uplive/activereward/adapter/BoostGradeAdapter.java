/*
 * Shows one fixed-width column per privilege of an activity level in the buy dialog. Its item
 * views are built in code instead of inflated: a vertical LinearLayout with a square picture, a
 * one-line name and an amount. The backing list is returned as is by getItems, so the dialog adds
 * to it directly and then has to notify the adapter itself.
 */
package com.ixdevex.uplive.activereward.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.activereward.model.PrivilegeConfigModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

/**
 * The privileges of an activity level in the buy dialog, one column each: the goods' picture, its
 * name and how many come with it. The dialog fills items and then notifies the change.
 */
public class BoostGradeAdapter extends RecyclerView.Adapter<BoostGradeAdapter.ItemHolder> {
    /**
     * The same list getItems hands out; changing it without a notify call leaves the rows stale.
     */
    private final List<PrivilegeConfigModel> items = new ArrayList<>();

    public List<PrivilegeConfigModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each column is 112dp wide, and its picture is 56dp square.
        layout.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dpToPx(parent.getContext(), 112f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int iconSize = DensityUtils.dpToPx(parent.getContext(), 56f);
        SimpleDraweeView icon = new SimpleDraweeView(parent.getContext());
        layout.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER);
        // A long name stays on one line and ends with an ellipsis.
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        layout.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView amount = new TextView(parent.getContext());
        amount.setGravity(Gravity.CENTER);
        layout.addView(amount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(layout, icon, name, amount);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        PrivilegeConfigModel item = items.get(position);
        // With an empty or null URL the picture is not set.
        if (!TextUtils.isEmpty(item.getGoodsUrl())) {
            holder.icon.setImageURI(item.getGoodsUrl());
        }
        holder.name.setText(item.getGoodsName());
        // An amount of 5 shows as "x5".
        holder.amount.setText("x" + item.getGoodsAmount());
    }

    /**
     * Keeps the three child views so binding doesn't search for them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView icon;
        final TextView name;
        final TextView amount;

        ItemHolder(LinearLayout itemView, SimpleDraweeView icon, TextView name, TextView amount) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.amount = amount;
        }
    }
}
