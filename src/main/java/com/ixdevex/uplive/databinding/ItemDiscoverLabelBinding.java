/*
 * Binds the item_discover_label layout, rooted in a FrameLayout, to a SimpleDraweeView, a
 * LinearLayout and a TextView. The inflate methods create the tree and pass its root to bind,
 * which resolves the three ids in order. A binding exists only when all three were found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemDiscoverLabelBinding implements ViewBinding
{
    /**
     * Outer FrameLayout. layoutDiscoverLabel is a separate view inside it, because a root carrying
     * that id would fail the LinearLayout cast in bind.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final SimpleDraweeView ivLabelIcon;
    @NonNull
    public final LinearLayout layoutDiscoverLabel;
    @NonNull
    public final TextView txtLabelName;
    
    private ItemDiscoverLabelBinding(@NonNull final FrameLayout rootLayout, @NonNull final SimpleDraweeView ivLabelIcon, @NonNull final LinearLayout layoutDiscoverLabel, @NonNull final TextView txtLabelName) {
        this.rootLayout = rootLayout;
        this.ivLabelIcon = ivLabelIcon;
        this.layoutDiscoverLabel = layoutDiscoverLabel;
        this.txtLabelName = txtLabelName;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
    
    @NonNull
    public static ItemDiscoverLabelBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Without a parent, the root keeps no parent LayoutParams and stays detached.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemDiscoverLabelBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so that the item, not viewGroup, comes back; a true b then adds it
        // by hand and needs viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.item_discover_label, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ItemDiscoverLabelBinding bind(@NonNull final View view) {
        // id tracks the lookup in progress: a layout lacking only txtLabelName passes the first
        // two checks and reports R.id.txtLabelName.
        int id = R.id.ivLabelIcon;
        final SimpleDraweeView simpleDraweeView = (SimpleDraweeView)view.findViewById(R.id.ivLabelIcon);
        if (simpleDraweeView != null) {
            id = R.id.layoutDiscoverLabel;
            final LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.layoutDiscoverLabel);
            if (linearLayout != null) {
                id = R.id.txtLabelName;
                final TextView textView = (TextView)view.findViewById(R.id.txtLabelName);
                if (textView != null) {
                    return new ItemDiscoverLabelBinding((FrameLayout)view, simpleDraweeView, linearLayout, textView);
                }
            }
        }
        // A missing view surfaces as a NullPointerException with the full resource name of its id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
