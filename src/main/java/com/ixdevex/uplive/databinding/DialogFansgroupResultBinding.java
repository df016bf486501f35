/*
 * Binds the dialog_fansgroup_result layout, a ConstraintLayout root with two images, ivTop and
 * ivTopBg, and four TextViews: txtBtn, txtDesc, txtDialogTips and viewBg. bind looks up the six
 * children in that order, stopping at the first one that is null and throwing with its resource
 * name. Both inflate entry points inflate the layout and return the result of bind, so every
 * binding they return has all fields set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogFansgroupResultBinding implements ViewBinding {
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView txtBtn;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtDialogTips;
    /**
     * viewBg is typed as a TextView, so its view in the layout must be a TextView or the cast in
     * bind fails.
     */
    @NonNull
    public final TextView viewBg;

    /**
     * Arguments are assigned by position, so bind must pass the two images first and then the four
     * TextViews in the order txtBtn, txtDesc, txtDialogTips, viewBg.
     */
    private DialogFansgroupResultBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = constraintLayout;
        this.ivTop = imageView;
        this.ivTopBg = imageView2;
        this.txtBtn = textView;
        this.txtDesc = textView2;
        this.txtDialogTips = textView3;
        this.viewBg = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogFansgroupResultBinding bind(@NonNull View view) {
        // i tracks the current ID so the thrown message can name it; if txtDesc is absent, i is
        // R.id.txtDesc and the txtDialogTips and viewBg lookups never run.
        int i = R.id.ivTop;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.ivTopBg;
            ImageView imageView2 = (ImageView) view.findViewById(i);
            if (imageView2 != null) {
                i = R.id.txtBtn;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    i = R.id.txtDesc;
                    TextView textView2 = (TextView) view.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.txtDialogTips;
                        TextView textView3 = (TextView) view.findViewById(i);
                        if (textView3 != null) {
                            i = R.id.viewBg;
                            TextView textView4 = (TextView) view.findViewById(i);
                            if (textView4 != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // have been found.
                                return new DialogFansgroupResultBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the ID in i into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFansgroupResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFansgroupResultBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, with viewGroup supplying only layout params; z controls
        // whether it is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_fansgroup_result, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
