/*
 * Binds the pack_use_response_dialog layout, whose LinearLayout root holds a button, a
 * SimpleDraweeView icon, a nested LinearLayout and four TextViews. bind resolves all seven
 * children in a fixed order and returns a binding only when every one is present; otherwise it
 * throws before constructing anything. inflate and inflateAttach create the tree from the layout
 * resource and route through bind, and getRoot exposes the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PackUseResponseDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnKnow;
    @NonNull
    public final TextView description;
    @NonNull
    public final SimpleDraweeView giftIcon;
    @NonNull
    public final TextView know;
    @NonNull
    public final TextView name;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView vipDetail;
    @NonNull
    public final LinearLayout vipLayout;

    /**
     * Parameters arrive in bind's lookup order, not field declaration order. The nested
     * LinearLayout comes third, and the TextViews follow in tvDes, tvKnow, tvName, tvVipDetail
     * order, mapping to description, know, name and vipDetail.
     */
    private PackUseResponseDialogBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull SimpleDraweeView simpleDraweeView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.btnKnow = button;
        this.giftIcon = simpleDraweeView;
        this.vipLayout = linearLayout2;
        this.description = textView;
        this.know = textView2;
        this.name = textView3;
        this.vipDetail = textView4;
    }

    @NonNull
    public static PackUseResponseDialogBinding bind(@NonNull View view) {
        // The field btnKnow is resolved from R.id.btnKnow1, not from an ID named btnKnow. Any
        // layout change must keep that ID or bind throws.
        int i = R.id.btnKnow1;
        Button button = (Button) view.findViewById(R.id.btnKnow1);
        if (button != null) {
            i = R.id.giftIcon;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.giftIcon);
            if (simpleDraweeView != null) {
                // The llVip container is exposed as vipLayout, and tvVipDetail later becomes
                // vipDetail, so field names differ from the layout IDs here.
                i = R.id.llVip;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llVip);
                if (linearLayout != null) {
                    i = R.id.tvDes;
                    TextView textView = (TextView) view.findViewById(R.id.tvDes);
                    if (textView != null) {
                        i = R.id.tvKnow;
                        TextView textView2 = (TextView) view.findViewById(R.id.tvKnow);
                        if (textView2 != null) {
                            i = R.id.tvName;
                            TextView textView3 = (TextView) view.findViewById(R.id.tvName);
                            if (textView3 != null) {
                                i = R.id.tvVipDetail;
                                TextView textView4 = (TextView) view.findViewById(R.id.tvVipDetail);
                                if (textView4 != null) {
                                    return new PackUseResponseDialogBinding((LinearLayout) view, button, simpleDraweeView, linearLayout, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with i still holding that lookup's ID. For
        // example, a layout lacking tvKnow throws naming tvKnow, even though the four earlier
        // views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PackUseResponseDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PackUseResponseDialogBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, since addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.pack_use_response_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
