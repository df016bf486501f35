/*
 * Binds the item_diamond_new layout. Both inflate methods hand the root to bind, which finds ten
 * child views in a fixed order and builds the binding only when all of them are present. It holds
 * fewer fields than the item_diamond binding: txtBuy, txtDiscount, layoutDiscount, layoutPrice1
 * and txtSymbol1 have no counterpart here, so code moved from that binding to this one must drop
 * them.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemDiamondNewBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SimpleDraweeView ivDiamond;
    @NonNull
    public final ImageView ivDiscount;
    @NonNull
    public final View layoutBg;
    @NonNull
    public final LinearLayout layoutPriceCurrent;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtDes;
    @NonNull
    public final TextView txtLimit;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtPrice1;
    @NonNull
    public final TextView txtSymbol;
    
    private ItemDiamondNewBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final SimpleDraweeView ivDiamond, @NonNull final ImageView ivDiscount, @NonNull final View layoutBg, @NonNull final LinearLayout layoutPriceCurrent, @NonNull final TextView txtCount, @NonNull final TextView txtDes, @NonNull final TextView txtLimit, @NonNull final TextView txtPrice, @NonNull final TextView txtPrice1, @NonNull final TextView txtSymbol) {
        this.rootLayout = rootLayout;
        this.ivDiamond = ivDiamond;
        this.ivDiscount = ivDiscount;
        this.layoutBg = layoutBg;
        this.layoutPriceCurrent = layoutPriceCurrent;
        this.txtCount = txtCount;
        this.txtDes = txtDes;
        this.txtLimit = txtLimit;
        this.txtPrice = txtPrice;
        this.txtPrice1 = txtPrice1;
        this.txtSymbol = txtSymbol;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
    
    @NonNull
    public static ItemDiamondNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemDiamondNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false even when attaching, so inflate returns the item root and not
        // the parent; with true, bind would search and cast the parent instead.
        final View inflate = layoutInflater.inflate(R.layout.item_diamond_new, viewGroup, false);
        // A true b needs a non-null viewGroup.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ItemDiamondNewBinding bind(@NonNull final View view) {
        // id is reassigned before each lookup, so a failure reports the view being sought. For
        // example, a missing txtPrice1 leaves id at R.id.txtPrice1 once txtPrice has passed.
        int id = R.id.ivDiamond;
        final SimpleDraweeView simpleDraweeView = (SimpleDraweeView)view.findViewById(R.id.ivDiamond);
        if (simpleDraweeView != null) {
            id = R.id.ivDiscount;
            final ImageView imageView = (ImageView)view.findViewById(R.id.ivDiscount);
            if (imageView != null) {
                id = R.id.layoutBg;
                final View layoutBg = view.findViewById(R.id.layoutBg);
                if (layoutBg != null) {
                    id = R.id.layoutPriceCurrent;
                    final LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.layoutPriceCurrent);
                    if (linearLayout != null) {
                        id = R.id.txtCount;
                        final TextView textView = (TextView)view.findViewById(R.id.txtCount);
                        if (textView != null) {
                            id = R.id.txtDes;
                            final TextView textView2 = (TextView)view.findViewById(R.id.txtDes);
                            if (textView2 != null) {
                                id = R.id.txtLimit;
                                final TextView textView3 = (TextView)view.findViewById(R.id.txtLimit);
                                if (textView3 != null) {
                                    id = R.id.txtPrice;
                                    final TextView textView4 = (TextView)view.findViewById(R.id.txtPrice);
                                    if (textView4 != null) {
                                        id = R.id.txtPrice1;
                                        final TextView textView5 = (TextView)view.findViewById(R.id.txtPrice1);
                                        if (textView5 != null) {
                                            id = R.id.txtSymbol;
                                            final TextView textView6 = (TextView)view.findViewById(R.id.txtSymbol);
                                            if (textView6 != null) {
                                                // The root is cast only after all ten children
                                                // exist; a root of another type throws
                                                // ClassCastException here rather than the
                                                // NullPointerException below.
                                                return new ItemDiamondNewBinding((ConstraintLayout)view, simpleDraweeView, imageView, layoutBg, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the missing id, resolved through the
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
