/*
 * Binds the item_discover_country layout, whose root is a LinearLayout, to a Fresco
 * SimpleDraweeView, an ImageView and a TextView. Both inflate methods create the tree and delegate
 * to bind, which checks the three ids in order and throws, naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemDiscoverCountryBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SimpleDraweeView ivFlag;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView txtCountryName;
    
    private ItemDiscoverCountryBinding(@NonNull final LinearLayout rootLayout, @NonNull final SimpleDraweeView ivFlag, @NonNull final ImageView ivMore, @NonNull final TextView txtCountryName) {
        this.rootLayout = rootLayout;
        this.ivFlag = ivFlag;
        this.ivMore = ivMore;
        this.txtCountryName = txtCountryName;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
    
    @NonNull
    public static ItemDiscoverCountryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The item is inflated unattached first so that the returned view is its own root; if b is
     * true it is added afterwards, and viewGroup must then be non-null.
     */
    @NonNull
    public static ItemDiscoverCountryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_discover_country, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ItemDiscoverCountryBinding bind(@NonNull final View view) {
        // Checks run in the order ivFlag, ivMore, txtCountryName. If both ivMore and
        // txtCountryName are missing, the message names ivMore.
        int id = R.id.ivFlag;
        final SimpleDraweeView simpleDraweeView = (SimpleDraweeView)view.findViewById(R.id.ivFlag);
        if (simpleDraweeView != null) {
            id = R.id.ivMore;
            final ImageView imageView = (ImageView)view.findViewById(R.id.ivMore);
            if (imageView != null) {
                id = R.id.txtCountryName;
                final TextView textView = (TextView)view.findViewById(R.id.txtCountryName);
                if (textView != null) {
                    // The cast needs the root to be a LinearLayout, matching the return type of
                    // getRoot.
                    return new ItemDiscoverCountryBinding((LinearLayout)view, simpleDraweeView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
