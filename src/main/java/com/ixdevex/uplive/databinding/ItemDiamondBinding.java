/*
 * Binds the item_diamond layout to typed fields, so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an existing root straight to bind. bind looks up the fifteen child views in
 * a fixed order and builds the binding only when every lookup succeeds. If a lookup fails, it
 * throws and names the first id that was not found. getRoot returns the same ConstraintLayout that
 * bind received.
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

public final class ItemDiamondBinding implements ViewBinding
{
    /**
     * Top of the inflated tree; this is the very view passed to bind, cast to ConstraintLayout, so
     * getRoot hands back the item itself rather than a child.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every public field is final and non-null after construction, because bind reaches the
     * constructor only once each lookup has returned a view.
     */
    @NonNull
    public final SimpleDraweeView ivDiamond;
    @NonNull
    public final ImageView ivDiscount;
    @NonNull
    public final View layoutBg;
    @NonNull
    public final LinearLayout layoutDiscount;
    @NonNull
    public final ConstraintLayout layoutPrice1;
    @NonNull
    public final LinearLayout layoutPriceCurrent;
    @NonNull
    public final TextView txtBuy;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtDes;
    @NonNull
    public final TextView txtDiscount;
    @NonNull
    public final TextView txtLimit;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtPrice1;
    @NonNull
    public final TextView txtSymbol;
    @NonNull
    public final TextView txtSymbol1;
    
    /**
     * Private so that instances come only from bind, which has already checked each argument;
     * arguments arrive in the same order bind looked them up.
     */
    private ItemDiamondBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final SimpleDraweeView ivDiamond, @NonNull final ImageView ivDiscount, @NonNull final View layoutBg, @NonNull final LinearLayout layoutDiscount, @NonNull final ConstraintLayout layoutPrice1, @NonNull final LinearLayout layoutPriceCurrent, @NonNull final TextView txtBuy, @NonNull final TextView txtCount, @NonNull final TextView txtDes, @NonNull final TextView txtDiscount, @NonNull final TextView txtLimit, @NonNull final TextView txtPrice, @NonNull final TextView txtPrice1, @NonNull final TextView txtSymbol, @NonNull final TextView txtSymbol1) {
        this.rootLayout = rootLayout;
        this.ivDiamond = ivDiamond;
        this.ivDiscount = ivDiscount;
        this.layoutBg = layoutBg;
        this.layoutDiscount = layoutDiscount;
        this.layoutPrice1 = layoutPrice1;
        this.layoutPriceCurrent = layoutPriceCurrent;
        this.txtBuy = txtBuy;
        this.txtCount = txtCount;
        this.txtDes = txtDes;
        this.txtDiscount = txtDiscount;
        this.txtLimit = txtLimit;
        this.txtPrice = txtPrice;
        this.txtPrice1 = txtPrice1;
        this.txtSymbol = txtSymbol;
        this.txtSymbol1 = txtSymbol1;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
    
    /**
     * Form with no parent: the root's layout_ attributes get no parent LayoutParams and the view
     * stays detached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemDiamondBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The parent, when given, supplies LayoutParams for the root, and the flag decides whether the
     * new root is also added to it. A true flag with a null parent fails with a
     * NullPointerException at addView.
     */
    @NonNull
    public static ItemDiamondBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Always inflates with attachToRoot false, so the call returns the item's own root rather
        // than the parent, which is the view bind must receive; attaching is done by hand below.
        final View inflate = layoutInflater.inflate(R.layout.item_diamond, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Works on any view whose subtree holds these ids, for example a root inflated earlier.
     * findViewById searches the view itself and all its descendants, so the ids may sit at any
     * depth. The root must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ItemDiamondBinding bind(@NonNull final View view) {
        // id always holds the view being looked up, so the error below names exactly the lookup
        // that returned null. Example: if txtDes and txtLimit are both absent, the chain stops at
        // txtDes with id set to R.id.txtDes, and txtLimit is never checked.
        int id = R.id.ivDiamond;
        final SimpleDraweeView simpleDraweeView = (SimpleDraweeView)view.findViewById(R.id.ivDiamond);
        if (simpleDraweeView != null) {
            id = R.id.ivDiscount;
            final ImageView imageView = (ImageView)view.findViewById(R.id.ivDiscount);
            if (imageView != null) {
                id = R.id.layoutBg;
                final View layoutBg = view.findViewById(R.id.layoutBg);
                if (layoutBg != null) {
                    id = R.id.layoutDiscount;
                    final LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.layoutDiscount);
                    if (linearLayout != null) {
                        id = R.id.layoutPrice1;
                        final ConstraintLayout constraintLayout = (ConstraintLayout)view.findViewById(R.id.layoutPrice1);
                        if (constraintLayout != null) {
                            id = R.id.layoutPriceCurrent;
                            final LinearLayout linearLayout2 = (LinearLayout)view.findViewById(R.id.layoutPriceCurrent);
                            if (linearLayout2 != null) {
                                id = R.id.txtBuy;
                                final TextView textView = (TextView)view.findViewById(R.id.txtBuy);
                                if (textView != null) {
                                    id = R.id.txtCount;
                                    final TextView textView2 = (TextView)view.findViewById(R.id.txtCount);
                                    if (textView2 != null) {
                                        id = R.id.txtDes;
                                        final TextView textView3 = (TextView)view.findViewById(R.id.txtDes);
                                        if (textView3 != null) {
                                            id = R.id.txtDiscount;
                                            final TextView textView4 = (TextView)view.findViewById(R.id.txtDiscount);
                                            if (textView4 != null) {
                                                id = R.id.txtLimit;
                                                final TextView textView5 = (TextView)view.findViewById(R.id.txtLimit);
                                                if (textView5 != null) {
                                                    id = R.id.txtPrice;
                                                    final TextView textView6 = (TextView)view.findViewById(R.id.txtPrice);
                                                    if (textView6 != null) {
                                                        id = R.id.txtPrice1;
                                                        final TextView textView7 = (TextView)view.findViewById(R.id.txtPrice1);
                                                        if (textView7 != null) {
                                                            id = R.id.txtSymbol;
                                                            final TextView textView8 = (TextView)view.findViewById(R.id.txtSymbol);
                                                            if (textView8 != null) {
                                                                id = R.id.txtSymbol1;
                                                                final TextView textView9 = (TextView)view.findViewById(R.id.txtSymbol1);
                                                                if (textView9 != null) {
                                                                    return new ItemDiamondBinding((ConstraintLayout)view, simpleDraweeView, imageView, layoutBg, linearLayout, constraintLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported; getResourceName turns the int id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
