/*
 * Binds the dialog_enter_vip_limit layout, a LinearLayout root with an inner layoutLeft container
 * and three TextViews: txtLeft, txtMessage and txtRight. bind looks up the four children in that
 * order and constructs the binding only when all are present, otherwise throwing with the first
 * missing ID. inflate and inflateAndAttach inflate the layout file and finish through bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogEnterVipLimitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView txtLeft;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtRight;

    private DialogEnterVipLimitBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.layoutLeft = linearLayout2;
        this.txtLeft = textView;
        this.txtMessage = textView2;
        this.txtRight = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogEnterVipLimitBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the exception names the first absent view; for
        // example, a missing txtMessage leaves i as R.id.txtMessage and skips the txtRight lookup.
        int i = R.id.layoutLeft;
        // findViewById searches the whole subtree under the root, so a child nested inside another
        // container is still found.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.txtLeft;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.txtMessage;
                TextView textView2 = (TextView) view.findViewById(i);
                if (textView2 != null) {
                    i = R.id.txtRight;
                    TextView textView3 = (TextView) view.findViewById(i);
                    if (textView3 != null) {
                        // The root is cast to LinearLayout only after all four children are
                        // confirmed non-null.
                        return new DialogEnterVipLimitBinding((LinearLayout) view, linearLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        // Only reached on a failed lookup; getResourceName converts the numeric ID in i for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogEnterVipLimitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogEnterVipLimitBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, using viewGroup only for layout params, and added to it
        // only when z is true; a true z with a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_enter_vip_limit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
